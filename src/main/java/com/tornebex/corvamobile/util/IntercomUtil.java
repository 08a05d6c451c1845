/*
 * Computes an HMAC-SHA256 of the user id's decimal text, keyed with the configured secret, and
 * returns it as lowercase hex; any exception yields an empty string.
 */
package com.tornebex.corvamobile.util;

import com.tornebex.corvamobile.Secrets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class IntercomUtil {

    public static String userHash(int userId) {
        try {
            String msg = String.valueOf(userId);
            String secret = Secrets.INTERCOM_SECRET();
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(secret.getBytes(), "HmacSHA256");
            sha256_HMAC.init(secret_key);

            byte[] array = sha256_HMAC.doFinal(msg.getBytes());
            StringBuffer sb = new StringBuffer();
            for (byte b : array) {
                // Each byte becomes two hex digits, so the 32-byte MAC gives a 64-character
                // string.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}

package com.tornebex.corvamobile.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.ImageView;

import com.tornebex.corvamobile.Constants;
import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.models.chat.users.User;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Small helpers shared by the screens: device checks, names, avatars and the SSO redirect.
 */
public class Utils {

    /**
     * Places where a su binary is installed on rooted devices.
     */
    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
    };

    /**
     * Large and extra-large screens (about 7 inches and up) count as tablets.
     */
    public static boolean isTablet(Context context) {
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isRootOrEmulator() {
        return isRooted() || isEmulator();
    }

    /**
     * A build signed with test keys (a custom ROM) or a su binary in one of the usual places.
     */
    private static boolean isRooted() {
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The build values of the Android SDK emulator (goldfish and ranchu hardware, generic and
     * sdk_gphone builds) and of Genymotion (vbox86 hardware).
     */
    private static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.HARDWARE.contains("vbox86")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || Build.PRODUCT.contains("sdk_gphone")
                || "google_sdk".equals(Build.PRODUCT)
                || "sdk".equals(Build.PRODUCT);
    }

    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * "First Last" of a chat user; a missing part is left out.
     */
    public static String getFullName(User user) {
        String name = "";
        if (user.firstName != null && !user.firstName.isEmpty()) {
            name += user.firstName.trim();
        }
        if (user.lastName != null && !user.lastName.isEmpty()) {
            if (!name.isEmpty()) {
                name += " ";
            }
            name += user.lastName.trim();
        }
        return name;
    }

    public static String getFullName(UserInfo userInfo) {
        return userInfo.getFullName();
    }

    private static Picasso picasso;

    public static synchronized Picasso getPicasso(Context context) {
        if (picasso == null) {
            picasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
        return picasso;
    }

    /**
     * Loads the photo when there is one. Otherwise, and while the photo loads or when it fails,
     * the generated avatar with the name's initials is shown.
     */
    public static void loadAvatar(Context context, String name, String photoUrl, ImageView imageView) {
        BitmapDrawable generatedAvatar = new BitmapDrawable(context.getResources(), GeneratedAvatar.get(name));

        if (photoUrl == null || photoUrl.isEmpty()) {
            imageView.setImageDrawable(generatedAvatar);
            return;
        }

        // One Picasso built here and shared by all calls: Picasso.get() needs the library's own
        // provider in the manifest.
        getPicasso(context)
                .load(photoUrl)
                .placeholder(generatedAvatar)
                .error(generatedAvatar)
                .into(imageView);
    }

    /**
     * Opens the dialer with the support number filled in; the user still places the call.
     */
    public static void callSupport(Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(Constants.SUPPORT_PHONE_URI));
        context.startActivity(intent);
    }

    /**
     * Upper-cases the first letter of every word and keeps the rest as written, e.g. "acme sso"
     * gives "Acme Sso" and "ADFS" stays "ADFS".
     */
    public static String capitalizeString(String string) {
        char[] chars = string.toCharArray();
        boolean wordStart = true;
        for (int i = 0; i < chars.length; i++) {
            if (Character.isWhitespace(chars[i])) {
                wordStart = true;
            } else if (wordStart) {
                chars[i] = Character.toUpperCase(chars[i]);
                wordStart = false;
            }
        }
        return String.valueOf(chars);
    }

    /**
     * The SSO provider redirects to
     * tornebex://.../callback#access_token=...&token_type=Bearer&expires_in=..., with the token in
     * the fragment. Returns null when the fragment has no access_token.
     */
    public static String parseAcessTokenFromUri(String uri) {
        String fragment = Uri.parse(uri).getEncodedFragment();
        if (fragment == null) {
            return null;
        }
        for (String parameter : fragment.split("&")) {
            int separator = parameter.indexOf('=');
            if (separator > 0 && parameter.substring(0, separator).equals("access_token")) {
                String token = Uri.decode(parameter.substring(separator + 1));
                return token.isEmpty() ? null : token;
            }
        }
        return null;
    }
}

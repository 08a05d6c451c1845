package com.tornebex.corvamobile;

import java.nio.charset.StandardCharsets;

public final class Secrets {

	private final static byte[] salt = new byte[] { };

	/**
	 * Retrieve INTERCOM_API_KEY
	 */
	public static String INTERCOM_API_KEY() {
		return decode(new byte[] { }, salt, 42);
	}

	/**
	 * Retrieve VITALLY_API_KEY
	 */
	public static String VITALLY_API_KEY() {
		return decode(new byte[] { }, salt, 1);
	}

	/**
	 * Retrieve AUTH0_CLIENT_ID
	 */
	public static String AUTH0_CLIENT_ID() {
		return decode(new byte[] { }, salt, 751);
	}

	/**
	 * Retrieve STATUSPAGE_IO_API_KEY
	 */
	public static String STATUSPAGE_IO_API_KEY() {
		return decode(new byte[] { }, salt, 797);
	}

	/**
	 * Retrieve INTERCOM_SECRET
	 */
	public static String INTERCOM_SECRET() {
		return decode(new byte[] { }, salt, 509);
	}

	/**
	 * Retrieve MIXPANEL_API_KEY
	 */
	public static String MIXPANEL_API_KEY() {
		return decode(new byte[] { }, salt, 723);
	}

	/**
	 * Retrieve INTERCOM_APP_ID
	 */
	public static String INTERCOM_APP_ID() {
		return decode(new byte[] { }, salt, 304);
	}

	// Decode the encoded byte array using the key and offset
	private static String decode(byte[] encoded, byte[] key, int offset) {

		// XOR encoded with the key and offset to decode it
		for (int i = 0; i < encoded.length; i++) {
			encoded[i] = (byte) (encoded[i] ^ key[(i + offset) % key.length]);
		}

		return new String(encoded, StandardCharsets.UTF_8);
	}
}

/*
 * Keeps the user's biometric setting as an int in private shared preferences and answers device
 * capability questions through BiometricManager. The capability checks and the enrollment intent
 * all use the same authenticator flags from getBiometricFlags, weak biometrics or device
 * credential.
 */
package com.tornebex.corvamobile.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.biometric.BiometricManager;

public class BiometricAuthUtil {

    /**
     * Stored under one preferences key; when nothing has been stored yet, getBiometricAuthState
     * returns this not-configured value.
     */
    public static int BIOMETRIC_STATE_NOT_CONFIGURED = 0;
    public static int BIOMETRIC_STATE_ENABLED = 1;
    public static int BIOMETRIC_STATE_DISABLED = -1;

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("_tornebex_biometric" , Context.MODE_PRIVATE);
    }

    public static int getBiometricAuthState(Context context) {
        return getSharedPreferences(context).getInt("_tornebex_biometric_state", BIOMETRIC_STATE_NOT_CONFIGURED);
    }

    public static void setBiometricAuthState(Context context, int state) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putInt("_tornebex_biometric_state", state);
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a following get already sees the new state.
        editor.apply();
    }

    public static boolean isBiometricAuthSupported(Context context) {
        BiometricManager biometricManager = BiometricManager.from(context);
        int canAuthenticate = biometricManager.canAuthenticate(getBiometricFlags());

        // Counts a device with no enrolled authenticator as supported, alongside one that can
        // authenticate now.
        return canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS ||
                canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
    }

    public static boolean isBiometricEnrolled(Context context) {
        BiometricManager biometricManager = BiometricManager.from(context);
        int canAuthenticate = biometricManager.canAuthenticate(getBiometricFlags());

        // True for every result except NONE_ENROLLED, including hardware-unavailable errors.
        return canAuthenticate != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
    }

    public static Intent getBiometricEnrollIntent() {
        Intent intent = new Intent(Settings.ACTION_BIOMETRIC_ENROLL);
        intent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, getBiometricFlags());

        return intent;
    }

    public static int getBiometricFlags() {
        return BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL;
    }


}

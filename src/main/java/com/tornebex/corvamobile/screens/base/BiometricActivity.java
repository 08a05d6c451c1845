/*
 * Locks the screen behind a biometric prompt on API 30 and above. onCreate builds the prompt, and
 * 500 ms after each resume, if the application's isAppLocked flag is set,
 * requestBiometricAuthentication runs a chain of checks. An unconfigured state first asks through
 * a dialog whether to use biometrics, and that choice is stored. An unlock that fails offers retry
 * or sign-out. onPause cancels a pending request and dismisses any open dialog.
 */
package com.tornebex.corvamobile.screens.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.screens.startup.LoginActivity;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.util.BiometricAuthUtil;

import io.intercom.android.sdk.Intercom;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public abstract class BiometricActivity<T extends ViewModel> extends BaseDaggerActivity<T> {
    private BiometricPrompt biometricPrompt;
    /**
     * True only while the prompt was opened from the setup dialog's Use button; the callbacks read
     * it to decide whether to store a new auth state or to treat the result as an unlock.
     */
    private boolean isAuthConfigurationRequest = false;

    @Inject
    protected AnalyticsService analyticsService;
    @Inject
    protected LoginRepository loginRepository;

    private AlertDialog currentAlertDialog;
    /**
     * Created while the activity is constructed on the main thread, so its delayed runnables run
     * on the main looper.
     */
    private final Handler authRequestHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The prompt exists only on API 30 and above; every path to showBiometricAuthPrompt starts
        // from the equally guarded onResume, so it is not used while null.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            createBiometricPrompt();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Passing null removes every pending runnable, so pausing within the 500 ms window cancels
        // the unlock request; the open dialog is dismissed so it does not outlive the paused
        // screen.
        authRequestHandler.removeCallbacksAndMessages(null);
        if (currentAlertDialog != null) {
            currentAlertDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Ask for authentication shortly after resuming, if the app is locked
            authRequestHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TornebexApplication.sharedInstance().isAppLocked) {
                        requestBiometricAuthentication();
                    }
                }
            }, 500);
        }
    }

    private void logOut() {
        // Ends the analytics, Intercom and socket sessions before clearing stored login, then
        // replaces the whole task with LoginActivity.
        analyticsService.signOut();
        Intercom.client().logout();
        TornebexApplication.sharedInstance().stopSocketService();
        loginRepository.logOut();

        Intent intent = new Intent(BiometricActivity.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void showBiometricAuthPrompt() {
        // With no biometric enrolled, the user is sent to enrollment settings and no prompt opens;
        // the check repeats on a later resume while the app is still locked.
        if (!BiometricAuthUtil.isBiometricEnrolled(this)) {
            startActivity(BiometricAuthUtil.getBiometricEnrollIntent());
            return;
        }

        // With confirmation not required, a passive match such as a face finishes without an extra
        // confirm tap.
        BiometricPrompt.PromptInfo promptInfo =
                new BiometricPrompt.PromptInfo.Builder()
                        .setTitle("Authenticate to proceed")
                        .setSubtitle("Proceed using your biometric credential")
                        .setDescription("Description")
                        .setAllowedAuthenticators(BiometricAuthUtil.getBiometricFlags())
                        .setConfirmationRequired(false)
                        .build();
        biometricPrompt.authenticate(promptInfo);
    }

    private void requestBiometricAuthConfiguration() {
        currentAlertDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle("Authentication")
                .setMessage("Would you like to use your face or fingerprint credential to stay more secure with Tornebex? You can change this later in settings")
                .setPositiveButton("Use", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Set before the prompt opens so its result is stored as ENABLED or
                        // DISABLED instead of only unlocking.
                        isAuthConfigurationRequest = true;
                        showBiometricAuthPrompt();
                    }
                })
                .setNegativeButton("Don't use", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Declining stores DISABLED, so later resumes return early in
                        // requestBiometricAuthentication and this dialog stops appearing until
                        // that state changes.
                        BiometricAuthUtil.setBiometricAuthState(BiometricActivity.this, BiometricAuthUtil.BIOMETRIC_STATE_DISABLED);
                    }
                }).create();
        currentAlertDialog.show();
    }

    private void requestBiometricAuthentication() {
        // The checks run in order: logged out, unsupported hardware or a DISABLED state end
        // silently, NOT_CONFIGURED asks first, and any other state opens the prompt as an unlock.
        if (!loginRepository.isLoggedIn()) {
            return;
        }
        if (!BiometricAuthUtil.isBiometricAuthSupported(this)) {
            return;
        }

        int authState = BiometricAuthUtil.getBiometricAuthState(this);
        if (authState == BiometricAuthUtil.BIOMETRIC_STATE_DISABLED) {
            return;
        }
        if (authState == BiometricAuthUtil.BIOMETRIC_STATE_NOT_CONFIGURED) {
            requestBiometricAuthConfiguration();
            return;
        }

        isAuthConfigurationRequest = false;
        showBiometricAuthPrompt();
    }

    private void showBiometricFailure() {
        // Not cancelable, so the user must either retry, which repeats every check in
        // requestBiometricAuthentication, or sign out.
        currentAlertDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle("Authentication")
                .setMessage("Error authenticating you as a device owner")
                .setCancelable(false)
                .setPositiveButton("Try again", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        requestBiometricAuthentication();
                    }
                })
                .setNegativeButton("Sign out", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        logOut();
                    }
                }).create();
        currentAlertDialog.show();
    }

    private void createBiometricPrompt() {
        // The main executor runs the callbacks on the UI thread, so they can show dialogs
        // directly.
        Executor executor = ContextCompat.getMainExecutor(this);
        biometricPrompt = new BiometricPrompt(BiometricActivity.this,
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // A face or finger not recognized leaves the prompt open for another attempt;
                // only the prompt's final failure arrives here.
                if (isAuthConfigurationRequest) {
                    // A failed or cancelled setup stores DISABLED instead of showing the failure
                    // dialog.
                    BiometricAuthUtil.setBiometricAuthState(BiometricActivity.this, BiometricAuthUtil.BIOMETRIC_STATE_DISABLED);
                }
                else {
                    showBiometricFailure();
                }
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // Any success unlocks the app; only a setup prompt also stores ENABLED.
                TornebexApplication.sharedInstance().isAppLocked = false;
                if (isAuthConfigurationRequest) {
                    BiometricAuthUtil.setBiometricAuthState(BiometricActivity.this, BiometricAuthUtil.BIOMETRIC_STATE_ENABLED);
                }
            }
        });
    }
}

/*
 * Settings screen with three switches: two server-side notification preferences and a local
 * biometric-lock setting. On first view creation it hides the content, fetches Preferences from
 * ApiManager, and reveals the content only after the switches are set. Every toggle sends the
 * whole Preferences object back and then fetches again, so the switches are reset from the
 * server's reply. The biometric row appears only on API R and later on devices that support it.
 * Turning that switch on opens a BiometricPrompt whose callbacks store the state through
 * BiometricAuthUtil and set the switch.
 */
package com.tornebex.corvamobile.screens.settings;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.Preferences;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.screens.base.BaseFragment;
import com.tornebex.corvamobile.util.BiometricAuthUtil;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class SettingsPushNotificationsFragment extends BaseFragment<SettingsViewModel> {

    /**
     * Cached root view, so binding, listeners and the first fetch happen once per fragment
     * instance.
     */
    View view;

    @Inject
    SettingsViewModel viewModel;

    @Inject
    ApiManager apiManager;

    @BindView(R.id.settingsPushes_contentLayout)
    View contentView;

    @BindView(R.id.settingsPushes_general)
    View generalSettingsView;

    @BindView(R.id.settingsPushes_biometricSwitch)
    Switch biometricSwitch;

    @BindView(R.id.settingsPushes_pushNotificationsSwitch)
    Switch pushesSwitch;

    @BindView(R.id.settingsPushes_messagingNotificationsSwitch)
    Switch messagingSwitch;

    @BindView(R.id.settingsPushes_loadingProgressWheel)
    ProgressBar progressWheel;

    /**
     * Created only in the supported biometric branch of initView, the same branch that registers
     * the only caller of showBiometricAuthPrompt, so it is set whenever the prompt is shown.
     */
    private BiometricPrompt biometricPrompt;

    @Override
    public SettingsViewModel getViewModel() {
        // Replaces the injected viewModel with the instance kept by this fragment's
        // ViewModelProvider, so later reads of the field see that instance.
        viewModel = ViewModelProviders.of(this, viewModelProviderFactory()).get(SettingsViewModel.class);

        return viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_settings_push_notifications, container, false);
            // Binding must come before initView, which reads every bound view.
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    private void initView() {
        // Hides the switches until preferences arrive, so the user cannot toggle default values
        // that the server never sent.
        contentView.setVisibility(View.INVISIBLE);
        getUserInfo();

        // Requiring R also meets the M and Q levels that createBiometricPrompt and
        // showBiometricAuthPrompt declare.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!BiometricAuthUtil.isBiometricAuthSupported(getActivity())) {
                generalSettingsView.setVisibility(View.GONE);
            } else {
                createBiometricPrompt();

                int state = BiometricAuthUtil.getBiometricAuthState(getActivity());
                // Set before the listener is attached, so restoring the stored state does not open
                // a prompt.
                biometricSwitch.setChecked(state == BiometricAuthUtil.BIOMETRIC_STATE_ENABLED);

                biometricSwitch.setOnCheckedChangeListener((compoundButton, state1) -> {
                    if (state1) {
                        showBiometricAuthPrompt();
                    } else {
                        // Turning the switch off only stores DISABLED locally, with no prompt.
                        BiometricAuthUtil.setBiometricAuthState(getActivity(), BiometricAuthUtil.BIOMETRIC_STATE_DISABLED);
                    }
                });
            }
        } else {
            generalSettingsView.setVisibility(View.GONE);
        }
    }

    private void showProgressWheel() {
        progressWheel.setVisibility(View.VISIBLE);
    }

    private void hideProgressWheel() {
        progressWheel.setVisibility(View.GONE);
    }

    private void getUserInfo() {
        // Stays visible until one of the two callbacks hides it.
        showProgressWheel();
        apiManager.getPreferences(new ApiManager.OnResponseListener<Preferences>() {
            @Override
            public void onResponse(Preferences preferences) {
                hideProgressWheel();
                // The listener is detached before setChecked so that applying the server value
                // does not call updateUserInfo. Otherwise each reload would trigger another update
                // and another reload, without end.
                pushesSwitch.setOnCheckedChangeListener(null);
                pushesSwitch.setChecked(preferences.push_notifications_enabled);
                pushesSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
                    // Both lambdas change the same Preferences object from this response, so one
                    // toggle also sends the other switch's current value. For example, with pushes
                    // true and messaging false, turning messaging on sends push true and messaging
                    // true.
                    preferences.push_notifications_enabled = b;
                    updateUserInfo(preferences);
                });

                messagingSwitch.setOnCheckedChangeListener(null);
                messagingSwitch.setChecked(preferences.messaging_notifications_enabled);
                messagingSwitch.setOnCheckedChangeListener((compoundButton, state) -> {
                    preferences.messaging_notifications_enabled = state;
                    updateUserInfo(preferences);
                });

                // Shown only now, when both switches hold the server's values.
                contentView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String error) {
                hideProgressWheel();
                // The user has already left the screen: there is nothing to go back from.
                if (getView() == null) {
                    return;
                }

                Toast.makeText(getContext(), getString(R.string.default_error_message), Toast.LENGTH_LONG).show();
                Navigation.findNavController(getView()).navigateUp();
            }
        });
    }

    private void updateUserInfo(Preferences preferences) {
        if (preferences == null) {
            return;
        }

        // Reload the preferences afterwards, whether the update succeeded or not
        apiManager.updatePreferences(preferences, new ApiManager.OnResponseListener<Map<String, Object>>() {
            @Override
            public void onResponse(Map<String, Object> response) {
                getUserInfo();
            }

            @Override
            public void onFailure(String error) {
                // After a failed update the reload resets the switch to the value the server still
                // holds, so the toggle appears to undo itself.
                getUserInfo();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void createBiometricPrompt() {
        // The main executor runs the callbacks on the UI thread, where they are allowed to touch
        // biometricSwitch.
        Executor executor = ContextCompat.getMainExecutor(getContext());
        biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Only the prompt's final failure arrives here; a single miss leaves it open.
                // setChecked(false) fires the switch listener, which writes DISABLED a second
                // time.
                BiometricAuthUtil.setBiometricAuthState(getContext(), BiometricAuthUtil.BIOMETRIC_STATE_DISABLED);
                biometricSwitch.setChecked(false);
            }

            @RequiresApi(api = Build.VERSION_CODES.R)
            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // A successful prompt also clears the application-wide isAppLocked flag.
                TornebexApplication.sharedInstance().isAppLocked = false;
                BiometricAuthUtil.setBiometricAuthState(getContext(), BiometricAuthUtil.BIOMETRIC_STATE_ENABLED);
                // The switch is already checked here; CompoundButton does not notify when the
                // value is unchanged, so no second prompt opens.
                biometricSwitch.setChecked(true);
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void showBiometricAuthPrompt() {
        // With nothing enrolled, the enrollment screen opens instead. Nothing is stored as
        // ENABLED, so the switch goes back off, ready to be turned on once a biometric is enrolled.
        if (!BiometricAuthUtil.isBiometricEnrolled(getContext())) {
            startActivity(BiometricAuthUtil.getBiometricEnrollIntent());
            // This fires the switch listener with false, which stores DISABLED.
            biometricSwitch.setChecked(false);
            return;
        }

        // Confirmation is not required, so passive biometrics can succeed without an extra tap.
        // The allowed authenticators come from BiometricAuthUtil.getBiometricFlags.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Authenticate to proceed")
                .setSubtitle("Proceed using your biometric credential")
                .setDescription("Description")
                .setAllowedAuthenticators(BiometricAuthUtil.getBiometricFlags())
                .setConfirmationRequired(false)
                .build();
        // The result arrives later through the callbacks above, and the switch stays checked while
        // the prompt is open.
        biometricPrompt.authenticate(promptInfo);
    }
}

/*
 * Signs in, opens the profile tab and then the settings screen. It checks the profile rows, the
 * push preference switches and how they save, load failures, and the biometric switch. The helpers
 * chain: profile signs in and selects the profile tab. pushPreferences goes on to SettingsActivity
 * and its push notifications row, running the caller's Runnable in between so tokens can be
 * spoiled first. Assertions read views, toasts, started intents, the biometric state and the
 * preferences stored for the user on the test server.
 */
package com.tornebex.corvamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.settings.SettingsActivity;
import com.tornebex.corvamobile.screens.settings.SettingsPushNotificationsFragment;
import com.tornebex.corvamobile.util.BiometricAuthUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile and the settings it opens.
 */
public class ProfileSettingsTest extends AppTestBase {

    /**
     * Account without a profile photo, used by each settings test here.
     */
    private static final String DAN = "dan.driller@acme-energy.example";

    @Test
    public void profileShowsTheUserAndItsRowsLeadOn() {
        MainActivityNew main = profile("ava.admin@acme-energy.example", "Admin#2024");
        assertEquals("Ava Admin", text(main, R.id.profile_userNameText));
        assertEquals("ava.admin@acme-energy.example", text(main, R.id.profile_companyTitleText));
        // The photo arrives after the view, so its 16 px intrinsic width is awaited; a missing
        // drawable reads as 0.
        waitUntil("her 16 px photo", () -> avatarWidth(main) == 16);

        click(main, R.id.profile_callSupportLayout);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550100000", dial.getDataString());

        // The feed row navigates inside the main screen, and Back must return to the profile.
        click(main, R.id.profile_feedLayout);
        waitUntil("the feed", () -> MainScreenTest.destination(main) == R.id.navigation_feed);
        main.onBackPressed();
        waitUntil("the profile", () -> isShown(main, R.id.profile_signOutLayout));
    }

    @Test
    public void pushPreferencesShowAndSaveTheServersValues() {
        SettingsActivity settings = pushPreferences();
        waitUntil("the preferences", () -> isShown(settings, R.id.settingsPushes_contentLayout));
        assertEquals("Notifications", text(settings, R.id.actionBarProfile_title));
        assertTrue(((Switch) settings.findViewById(R.id.settingsPushes_pushNotificationsSwitch)).isChecked());
        Switch messaging = settings.findViewById(R.id.settingsPushes_messagingNotificationsSwitch);
        assertTrue(messaging.isChecked());

        // Turning messaging off must save only that flag: false on the server while push stays
        // true, then the reloaded screen shows the switch off.
        click(settings, R.id.settingsPushes_messagingNotificationsSwitch);
        waitUntil("the save", () -> !preferences().get("messaging_notifications_enabled").getAsBoolean());
        assertTrue(preferences().get("push_notifications_enabled").getAsBoolean());
        waitUntil("the reload", () -> isShown(settings, R.id.settingsPushes_contentLayout)
                && !isShown(settings, R.id.settingsPushes_loadingProgressWheel));
        assertFalse(messaging.isChecked());
    }

    @Test
    public void preferencesThatCannotLoadShowTheErrorAndGoBack() {
        // Expiring the JWT and revoking the refresh tokens before the row is opened makes loading
        // fail, which must toast and return to Settings.
        SettingsActivity settings = pushPreferences(() -> {
            server.expireJwt(DAN);
            server.revokeRefreshTokens(DAN);
        });
        waitUntil("the way back", () -> "Settings".equals(text(settings, R.id.actionBarProfile_title)));
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void preferencesThatFailAfterTheUserHasLeftLeaveSettingsAsItIs() throws Exception {
        MainActivityNew main = profile(DAN, "Drill#2024");
        click(main, R.id.profile_settingsLayout);
        SettingsActivity settings = follow(SettingsActivity.class);
        // The tokens are spoiled so the load will fail, but the user leaves before the answer, and
        // Settings must then still be shown.
        server.expireJwt(DAN);
        server.revokeRefreshTokens(DAN);
        // The settings nav host's child fragment manager holds the navigated fragments.
        FragmentManager host = settings.getSupportFragmentManager().findFragmentById(R.id.settings_nav_host_fragment).getChildFragmentManager();
        settings.findViewById(R.id.settings_pushNotificationsView).performClick();
        // leaveBeforeTheAnswer gets the condition that the push fragment has its view, the Back
        // action and the host manager.
        leaveBeforeTheAnswer(() -> host.getPrimaryNavigationFragment() instanceof SettingsPushNotificationsFragment
                && host.getPrimaryNavigationFragment().getView() != null, settings::onBackPressed, host);
        assertEquals("Settings", text(settings, R.id.actionBarProfile_title));
    }

    @Test
    public void biometricSwitchIsOnOnlyAfterTheUserAuthenticates() {
        // Nothing enrolled yet: the switch opens enrollment and goes back off.
        ShadowBiometricManager manager = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        // With nothing enrolled, the switch must open the system enrollment screen and stay off.
        manager.setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
        SettingsActivity settings = pushPreferences();
        Switch biometric = settings.findViewById(R.id.settingsPushes_biometricSwitch);
        waitUntil("the switches", () -> biometric.isShown());
        assertFalse(biometric.isChecked());
        click(settings, R.id.settingsPushes_biometricSwitch);
        assertEquals(Settings.ACTION_BIOMETRIC_ENROLL, shadowOf(settings).getNextStartedActivity().getAction());
        assertFalse(biometric.isChecked());
        // With a usable authenticator the switch shows a prompt, and the state stays
        // NOT_CONFIGURED until the prompt answers.
        manager.setAuthenticatorType(BiometricManager.BIOMETRIC_SUCCESS);

        click(settings, R.id.settingsPushes_biometricSwitch);
        waitUntil("the prompt", () -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        assertEquals(BiometricAuthUtil.BIOMETRIC_STATE_NOT_CONFIGURED, BiometricAuthUtil.getBiometricAuthState(settings));
        // A lockout error must turn the switch off and set the state to DISABLED.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts");
        waitUntil("the switch off", () -> !biometric.isChecked());
        assertEquals(BiometricAuthUtil.BIOMETRIC_STATE_DISABLED, BiometricAuthUtil.getBiometricAuthState(settings));

        click(settings, R.id.settingsPushes_biometricSwitch);
        waitUntil("the prompt", () -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        // A successful prompt must enable biometrics, check the switch and leave the app unlocked.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        waitUntil("enabled", () -> BiometricAuthUtil.getBiometricAuthState(settings) == BiometricAuthUtil.BIOMETRIC_STATE_ENABLED);
        assertTrue(biometric.isChecked());
        assertFalse(TornebexApplication.sharedInstance().isAppLocked);

        // Turning the switch off disables biometrics at once, with no prompt.
        click(settings, R.id.settingsPushes_biometricSwitch);
        assertEquals(BiometricAuthUtil.BIOMETRIC_STATE_DISABLED, BiometricAuthUtil.getBiometricAuthState(settings));
    }

    /**
     * Signs in, selects the profile tab and waits for the user name view.
     */
    private MainActivityNew profile(String email, String password) {
        MainActivityNew main = signIn(email, password);
        ((BottomNavigationView) main.findViewById(R.id.main_fragment_bottom_navigation_view)).setSelectedItemId(R.id.navigation_profile);
        waitUntil("the profile", () -> isShown(main, R.id.profile_userNameText));
        return main;
    }

    private SettingsActivity pushPreferences() {
        return pushPreferences(() -> { });
    }

    /** Dan opens Settings from his profile, then (after what happens meanwhile) its push notifications row. */
    private SettingsActivity pushPreferences(Runnable meanwhile) {
        MainActivityNew main = profile(DAN, "Drill#2024");
        assertEquals(256, avatarWidth(main)); // no photo: the generated avatar
        click(main, R.id.profile_settingsLayout);
        SettingsActivity settings = follow(SettingsActivity.class);
        meanwhile.run();
        click(settings, R.id.settings_pushNotificationsView);
        return settings;
    }

    /**
     * The DAN user's preferences object on the test server, read afresh on each call so waits see
     * new saves.
     */
    private JsonObject preferences() {
        return server.store().user(DAN).getAsJsonObject("preferences");
    }

    /**
     * Intrinsic width of the profile image, 0 when it has no drawable; these tests expect 16 for a
     * photo and 256 for the generated avatar.
     */
    private static int avatarWidth(MainActivityNew main) {
        Drawable avatar = ((ImageView) main.findViewById(R.id.profile_imageView)).getDrawable();
        return avatar == null ? 0 : avatar.getIntrinsicWidth();
    }
}

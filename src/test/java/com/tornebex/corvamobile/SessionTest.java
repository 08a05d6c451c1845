package com.tornebex.corvamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Looper;
import android.webkit.CookieManager;

import com.tornebex.corvamobile.network.ServerMonitoringService;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.startup.LoginActivity;
import com.tornebex.corvamobile.util.BiometricAuthUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** The session: token refresh, biometric lock, sign out and the incidents bar. */
public class SessionTest extends AppTestBase {

    private static final String DAN = "dan.driller@acme-energy.example";
    private static final String FAILED_CHECK = "Error authenticating you as a device owner";

    /** A call refused for an expired token is made again with a refreshed one. */
    @Test
    public void anExpiredTokenIsRefreshedAndTheCallRetried() {
        MainActivityNew main = signIn(DAN, "Drill#2024");
        waitUntil("the unread badge", () -> isShown(main, R.id.actionBar_notificationBadge));
        String expired = prefs().getString("USER_JWT", null);
        server.expireJwt(DAN);

        click(main, R.id.actionBar_notificationButton);

        waitUntil("the notifications to be acknowledged", () -> unacknowledged() == 0);
        String refreshed = prefs().getString("USER_JWT", null);
        assertNotEquals(expired, refreshed);
        waitUntil("the web session's new token", () ->
                String.valueOf(CookieManager.getInstance().getCookie("https://acme.example")).contains(refreshed));
        assertFalse(isShown(main, R.id.actionBar_notificationBadge));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** When the refresh token is refused too, the user is signed out. */
    @Test
    public void aRefusedRefreshSignsOut() {
        MainActivityNew main = signIn(DAN, "Drill#2024");
        server.expireJwt(DAN);
        server.revokeRefreshTokens(DAN);

        signsOut(() -> click(main, R.id.actionBar_notificationButton));
        assertEquals(1, unacknowledged());
    }

    /** Sign out from the profile. */
    @Test
    public void signOutFromTheProfile() {
        MainActivityNew main = signIn(DAN, "Drill#2024");
        click(main, R.id.navigation_profile);
        waitUntil("the profile", () -> isShown(main, R.id.profile_signOutLayout));

        signsOut(() -> click(main, R.id.profile_signOutLayout));
    }

    /** The first unlock asks to use the lock; then a return asks for it, and a failed check offers sign-out. */
    @Test
    public void theLockAsksOnReturnAndAFailedCheckSignsOut() {
        MainActivityNew main = signIn(DAN, "Drill#2024");
        press(waitForDialog("Would you like to use your face or fingerprint credential to stay more secure with Tornebex?"
                + " You can change this later in settings"), DialogInterface.BUTTON_POSITIVE);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BiometricAuthUtil.BIOMETRIC_STATE_ENABLED, BiometricAuthUtil.getBiometricAuthState(main));
        assertFalse(TornebexApplication.sharedInstance().isAppLocked);

        moveAppToBackground();
        assertTrue(TornebexApplication.sharedInstance().isAppLocked);
        returnToApp(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // A face or finger not recognized leaves the prompt open for another try; the check fails
        // once the prompt gives up.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(FAILED_CHECK, String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts");
        AlertDialog failed = waitForDialog(FAILED_CHECK);
        signsOut(() -> press(failed, DialogInterface.BUTTON_NEGATIVE));
    }

    /** The incidents bar follows the status page each time the monitoring alarm runs. */
    @Test
    public void theIncidentsBarFollowsTheStatusPage() {
        LoginActivity login = startApp(LoginActivity.class);
        String incident = server.addIncident("Data API degraded");

        alarmRuns();
        waitUntil("the incidents bar", () -> isShown(login, R.id.incidentBarText));
        assertEquals("Acme is experiencing system service issues..", text(login, R.id.incidentBarText));

        server.resolveIncident(incident);
        alarmRuns();
        waitUntil("the incidents bar to hide", () -> !isShown(login, R.id.incidentBarText));
    }

    /** The alarm TornebexApplication sets in the foreground goes off: Android starts the monitoring service. */
    private void alarmRuns() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(60_000, alarm.getIntervalMs());
        alarms.fireAlarm(alarm);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ServerMonitoringService.class, service).create().startCommand(0, 1);
    }

    /** The action signs the user out: one login screen, and one end of the session sent to analytics. */
    private void signsOut(Runnable action) {
        // Earlier tests' apps also end their sessions when the app goes to the background: their
        // calls land first, and only what this action sends counts.
        waitOutAnswerCache();
        int ends = events("Session End", null).size();
        action.run();
        LoginActivity login = follow(LoginActivity.class);
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newTask, login.getIntent().getFlags() & newTask);
        assertFalse(prefs().getBoolean("USER_IS_LOGGED_IN", true));
        assertNull(prefs().getString("USER_JWT", null));
        assertNull(prefs().getString("USER_REFRESH_TOKEN", null));
        assertNull(prefs().getString("USER_PASSWORD", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitUntil("the session end", () -> events("Session End", null).size() > ends);
        waitOutAnswerCache();
        assertEquals(ends + 1, events("Session End", null).size());
    }

    private AlertDialog waitForDialog(String message) {
        waitUntil("the dialog \"" + message + "\"", () -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() && message.equals(String.valueOf(shadowOf(dialog).getMessage()));
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Dan's unread notifications on the server. */
    private long unacknowledged() {
        return server.store().records("notifications").stream()
                .filter(n -> n.get("user_id").getAsInt() == 2 && !n.get("acknowledged").getAsBoolean()).count();
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Constants.SHARED_PREFS_BUNDLE, Context.MODE_PRIVATE);
    }
}

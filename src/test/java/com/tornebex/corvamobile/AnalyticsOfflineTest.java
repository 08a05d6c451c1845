package com.tornebex.corvamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.startup.LoginActivity;
import com.tornebex.corvamobile.widget.providers.WidgetProviderSmall;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Usage analytics and reads while offline. */
public class AnalyticsOfflineTest extends AppTestBase {

    private static final String DAN = "dan.driller@acme-energy.example";

    /** The session, the screens shown and the widgets placed reach the analytics service, under the user once known. */
    @Test
    public void usageReachesTheAnalyticsService() {
        MainActivityNew main = signIn(DAN, "Drill#2024");
        // Calls of an earlier test's app may still land: this app's events carry its session id.
        JsonObject appear = events("Screen Appear", null).get(0);
        assertEquals("CheckLoginOptionsFragment", prop(appear, "screenName"));
        String session = prop(appear, "sessionId");
        JsonObject disappear = events("Screen Disappear", session).get(0);
        assertEquals("CheckLoginOptionsFragment", prop(disappear, "screenName"));
        assertTrue(Long.parseLong(prop(disappear, "screenTimeMs")) >= 0);
        waitUntil("the user's session", () -> events("Session Start", session).size() == 2);
        assertFalse(events("Session Start", session).get(0).has("userId"));
        assertEquals("2", events("Session Start", session).get(1).get("userId").getAsString());

        moveAppToBackground();
        waitUntil("the session end", () -> events("Session End", session).size() == 1);
        JsonObject end = events("Session End", session).get(0);
        assertEquals("2", end.get("userId").getAsString());
        assertTrue(Long.parseLong(prop(end, "durationMs")) >= 0);

        // A drilling widget placed on the home screen meanwhile.
        shadowOf(AppWidgetManager.getInstance(main)).bindAppWidgetId(7, new ComponentName(main, WidgetProviderSmall.class));
        returnToApp(main);
        waitUntil("the widget event", () -> events("Widget Added", null).size() == 1);
        JsonObject added = events("Widget Added", null).get(0);
        assertEquals("2", added.get("userId").getAsString());
        assertEquals("drilling", prop(added, "widgetType"));
        assertEquals("small", prop(added, "widgetSize"));
        waitUntil("the session start it came with", () ->
                events("Session Start", prop(added, "sessionId")).stream().anyMatch(e -> e.has("userId")));
    }

    /** Something shown over the app for a while pauses it without leaving it: the session goes on, with no new start. */
    @Test
    public void aPauseWithoutLeavingKeepsTheSession() {
        MainActivityNew main = signIn(DAN, "Drill#2024");
        String session = prop(events("Screen Appear", null).get(0), "sessionId");
        waitUntil("the user's session", () -> events("Session Start", session).size() == 2);

        coverAndUncover(main);
        // What the app sends on resuming has landed after a second.
        waitOutAnswerCache();
        assertEquals(2, events("Session Start", session).size());
    }

    /** With the network gone, the main screen shows what it read before, from the cache. */
    @Test
    public void offlineTheMainScreenIsReadFromTheCache() throws Exception {
        signIn(DAN, "Drill#2024");
        List<String> hosts = takeNetworkAway();
        try {
            MainActivityNew main = startApp(MainActivityNew.class);

            waitUntil("the user", () -> mainViewModel(main).userInfo.getValue() != null);
            assertEquals(DAN, mainViewModel(main).userInfo.getValue().email);
            waitUntil("the unread badge", () -> isShown(main, R.id.actionBar_notificationBadge));
            assertEquals("1", text(main, R.id.actionBar_notificationBadge));
        } finally {
            bringNetworkBack(hosts);
        }
    }

    /** Offline with nothing read before, the login screen opens once, and a recovery that cannot be sent says so. */
    @Test
    public void offlineWithNothingCachedTheLoginScreensSayTheyFailed() throws Exception {
        List<String> hosts = takeNetworkAway();
        try {
            LoginActivity login = startApp(LoginActivity.class);
            assertNull(login.getIntent().getStringExtra(LoginActivity.EXTRA_COVER_IMAGE_URL));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

            click(login, R.id.logIn_helpButton);
            click(login, R.id.help_forgotPasswordButton);
            typeText(login, R.id.recoverPass_emailEditText, DAN);
            click(login, R.id.recoverPass_recoverButton);

            TextInputLayout email = login.findViewById(R.id.recoverPass_emailTextInputLayout);
            waitUntil("the failure", () -> email.getError() != null);
            assertEquals("Something went wrong. Please try again.", email.getError().toString());
            assertTrue(login.findViewById(R.id.recoverPass_recoverButton).findViewById(R.id.progress_button).isEnabled());
        } finally {
            bringNetworkBack(hosts);
        }
    }
}

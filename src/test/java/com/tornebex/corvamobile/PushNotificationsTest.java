/*
 * Drives the push path without Firebase itself: each test builds a RemoteMessage from a data map
 * and hands it to a freshly created PushNotificationsService, then reads what the
 * NotificationManager's shadow recorded. posted insists on exactly one notification on the
 * expected channel, and tap relaunches MainActivityNew from that notification's saved content
 * intent, so the destination and page loaded can be checked on the new activity. The feed test
 * also watches the already running activity's bell while another account comments through the main
 * API. The token test calls onNewToken and then checks the server's devices records and the
 * Intercom log tag.
 */
package com.tornebex.corvamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornebex.corvamobile.notifications.PushNotificationsService;
import com.tornebex.corvamobile.screens.main.MainActivityNew;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Pushes: the test does FCM's part, handing PushNotificationsService the message data;
 * the notification posted is followed, through its content intent, into the main screen.
 */
public class PushNotificationsTest extends AppTestBase {

    /**
     * Account every test here signs in with; its device record carries user_id 1, as the token
     * test asserts.
     */
    private static final String AVA = "ava.admin@acme-energy.example";

    @Test
    public void alertPushOpensTheAlert() {
        signIn(AVA, "Admin#2024");
        // A CRITICAL level is what the alertError colour asserted below goes with, and the alert
        // id 1002 reappears in the page URL after the tap.
        receive(Map.of("category", "ALERT", "alert", "1002", "asset", "Well A-1", "level", "CRITICAL", "title", "Mud Loss"));

        Notification alert = posted("tornebex_alert_channel");
        assertEquals("Mud Loss", alert.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Well A-1", alert.extras.getString(Notification.EXTRA_TEXT));
        // Resolved through ContextCompat from the same resource rather than a literal, so the
        // check follows the app's colour definition.
        assertEquals(ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.alertError), alert.color);

        // tap starts a new activity from the content intent; assertions from here on use that
        // instance, not the one signIn returned.
        MainActivityNew main = tap(alert);
        waitUntil("the alert", () -> MainScreenTest.destination(main) == R.id.navigation_alert_details);
        waitForPage(main, "https://app.acme.example/alerts/1002?native=true");
    }

    @Test
    public void alertPushWithoutLevelIsGray() {
        signIn(AVA, "Admin#2024");
        // Same payload minus level: the colour falls back to Color.GRAY instead of alertError.
        receive(Map.of("category", "ALERT", "alert", "1002", "asset", "Well A-1", "title", "Mud Loss"));

        Notification alert = posted("tornebex_alert_channel");
        assertEquals("Mud Loss", alert.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Color.GRAY, alert.color);
    }

    @Test
    public void feedPushOpensThePostAndTheBellFollows() throws Exception {
        MainActivityNew running = signIn(AVA, "Admin#2024");
        // The badge reads 4 before the comment; the push must lift it to 5 in this same activity,
        // without a relaunch.
        waitUntil("the bell", () -> "4".equals(text(running, R.id.actionBar_notificationBadge)));

        // Dan comments on Ava's post; the server notifies her and FCM brings the push, later than
        // the 1 s the main API's answers stay fresh in the app's HTTP cache.
        commentAs("dan.driller@acme-energy.example", "Drill#2024", 7002, "Ready on our side too");
        // Lets cached API answers expire, so the unread count fetched after the push reflects the
        // new notification rather than the cached 4.
        waitOutAnswerCache();
        // trigger is itself a JSON string inside the data map; its body becomes the notification
        // text while title is used as is.
        receive(Map.of("category", "NOTIFICATION", "activity", "7002", "title", "Dan Driller commented on your post",
                "notification", "n-7", "trigger", "{\"id\":7,\"type\":\"comment\",\"body\":\"Ready on our side too\"}"));

        Notification feed = posted("tornebex_notifications_channel");
        assertEquals("Dan Driller commented on your post", feed.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ready on our side too", feed.extras.getString(Notification.EXTRA_TEXT));
        // The running activity reacts to the push: no tap is needed for the count to move from 4
        // to 5.
        waitUntil("the bell to follow", () -> "5".equals(text(running, R.id.actionBar_notificationBadge)));

        MainActivityNew main = tap(feed);
        waitUntil("the post", () -> MainScreenTest.destination(main) == R.id.navigation_activity_post);
        waitForPage(main, "https://app.acme.example/feed/7002?native=true");
    }

    @Test
    public void chatPushOpensTheConversation() {
        signIn(AVA, "Admin#2024");
        // The chat title is built from the sender found by message.createdBy (2) in users, first
        // and last name joined; the text comes from message.text.
        receive(Map.of("category", "CHAT", "trigger", "{\"body\":{"
                + "\"channels\":{\"ch-ava-dan\":{\"type\":\"direct\",\"members\":[1,2]}},"
                + "\"users\":{\"2\":{\"firstName\":\"Dan\",\"lastName\":\"Driller\"}},"
                + "\"message\":{\"id\":\"msg-77\",\"createdBy\":2,\"channelId\":\"ch-ava-dan\",\"text\":\"Bit is on bottom\"}}}"));

        Notification chat = posted("tornebex_messages_channel");
        assertEquals("Dan Driller", chat.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Bit is on bottom", chat.extras.getString(Notification.EXTRA_TEXT));

        MainActivityNew main = tap(chat);
        // Both must hold at once: the conversation screen and the sender's name in the action bar.
        waitUntil("the conversation", () -> MainScreenTest.destination(main) == R.id.navigation_chat_messages
                && "Dan Driller".equals(text(main, R.id.actionBar_title)));
    }

    @Test
    public void newTokenRegistersTheDeviceAndIntercomGetsItsShare() {
        // Fixes ANDROID_ID so the uuid stored with the device has a known value to compare
        // against.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708");
        signIn(AVA, "Admin#2024");
        // One service instance for both calls below, so token handling and the Intercom push go
        // through the same object.
        PushNotificationsService service = Robolectric.buildService(PushNotificationsService.class).create().get();

        service.onNewToken("fcm-token-2");
        // Registration reaches the server asynchronously, so the records are polled until the new
        // token shows up.
        waitUntil("the device", () -> server.store().records("devices").stream()
                .anyMatch(d -> "fcm-token-2".equals(d.get("token").getAsString())));
        List<JsonObject> devices = server.store().records("devices");
        // Exactly one record: registering the token added a single device rather than duplicates.
        assertEquals(1, devices.size());
        assertEquals("a1b2c3d4e5f60708", devices.get(0).get("uuid").getAsString());
        assertEquals(1, devices.get(0).get("user_id").getAsInt());
        // Intercom's push client gets it (and, with the app's empty Intercom keys, keeps it).
        assertTrue(intercomLogged("Token not sent because Intercom is not initialised"));

        // receiver marks the push as Intercom's, so the app passes it to Intercom instead of
        // building its own notification.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").setData(Map.of("receiver", "intercom_sdk",
                "intercom_push_type", "notification", "conversation_id", "c-1", "message", "How can we help?")).build());
        assertTrue(intercomLogged("Push not handled because Intercom is not initialised"));
        // Nothing was posted for the Intercom push.
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    private void waitForPage(MainActivityNew main, String url) {
        WebView page = main.findViewById(R.id.web_webContent);
        // Only the last loaded URL is compared, so earlier loads on the way to the page don't
        // matter.
        waitUntil(url, () -> url.equals(shadowOf(page).getLastLoadedUrl()));
    }

    private void receive(Map<String, String> data) {
        // A new service per message, as the system would create it; idling the main looper
        // afterwards runs work posted there before the assertions.
        Robolectric.buildService(PushNotificationsService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("app@fcm").setData(data).build());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Notification posted(String channel) {
        // Exactly one notification is required, so each test may receive a single push before
        // calling posted.
        List<Notification> all = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, all.size());
        assertEquals(channel, all.get(0).getChannelId());
        return all.get(0);
    }

    /** The user taps the notification: its content intent starts the main screen. */
    private MainActivityNew tap(Notification notification) {
        // getSavedIntent unwraps the PendingIntent's intent, which launch then starts as the
        // user's tap would.
        return launch(MainActivityNew.class, shadowOf(notification.contentIntent).getSavedIntent());
    }

    private static boolean intercomLogged(String message) {
        // Exact match on a whole log message under the Intercom tag, not a substring.
        return ShadowLog.getLogsForTag("Intercom").stream().anyMatch(l -> message.equals(l.msg));
    }

    /** Another user of the platform comments on a post, through the main API. */
    private static void commentAs(String email, String password, int activityId, String body) throws Exception {
        // Acts as a second client outside the app: logs that account in to get a JWT, then posts
        // the comment with it as a Bearer token.
        OkHttpClient http = new OkHttpClient();
        MediaType json = MediaType.get("application/json");
        // Email, password and body go into the JSON unescaped, so callers pass values without
        // quotes or backslashes.
        String login = String.format("{\"auth\":{\"email\":\"%s\",\"password\":\"%s\"}}", email, password);
        try (Response r = http.newCall(new Request.Builder().url("https://api.acme.example/v1/user_token")
                .post(RequestBody.create(login, json)).build()).execute()) {
            // The login answer's jwt field is the only part of the response used.
            String jwt = JsonParser.parseString(r.body().string()).getAsJsonObject().get("jwt").getAsString();
            Request comment = new Request.Builder().url("https://api.acme.example/v1/activities/" + activityId + "/comments")
                    .header("Authorization", "Bearer " + jwt)
                    .post(RequestBody.create(String.format("{\"comment\":{\"body\":\"%s\"}}", body), json)).build();
            // Only the comment's success is checked; the server's notification to the post's
            // author is what the push above stands for.
            assertTrue(http.newCall(comment).execute().isSuccessful());
        }
    }
}

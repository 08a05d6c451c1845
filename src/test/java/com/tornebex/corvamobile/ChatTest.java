package com.tornebex.corvamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornebex.corvamobile.screens.main.MainActivityNew;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The chat tab over the chat websocket (SocketEventService) and chat REST.
 */
public class ChatTest extends AppTestBase {

    /**
     * Email of the user every test signs in as, through openChatTab.
     */
    private static final String AVA = "ava.admin@acme-energy.example";

    /**
     * Set only by openChatTab, so leaveChat can reach the app; JUnit makes a new instance per
     * test, so it is null when a test never got that far.
     */
    private MainActivityNew main;

    /** Leaves the chat tab, so its screens stop and leave EventBus before the next test's app runs. */
    @After
    public void leaveChat() {
        // A null main means no app was started in this test and there is nothing to leave.
        if (main != null) {
            ((BottomNavigationView) main.findViewById(R.id.main_fragment_bottom_navigation_view)).setSelectedItemId(R.id.navigation_assets);
            // Runs the tab switch's fragment work now, so the chat screens are really stopped when
            // the test ends.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The direct conversations with their mention badges; a new message reloads them; a tap opens one. */
    @Test
    public void conversationsListReloadsOnNewMessageAndOpensTheTappedOne() throws Exception {
        MainActivityNew main = openChatTab();

        // badge gives the badge text only while it is visible; null stands for a hidden badge.
        assertEquals("2", badge(row(main, "Dan Driller")));
        assertEquals("dan.driller@acme-energy.example", ((TextView) row(main, "Dan Driller").findViewById(R.id.conversationItem_email)).getText().toString());
        assertNull(badge(row(main, "Carla Frac")));
        // row looks only at the rows the list currently holds, so a null here means the list has
        // no row with that name.
        assertNull("group channels are not listed", row(main, "Operations"));
        assertTrue(isShown(main, R.id.intercom_layout));

        // Frames pushed to the other member land here; this test only needs the queue to open the
        // socket.
        LinkedBlockingQueue<JsonObject> danFrames = new LinkedBlockingQueue<>();
        WebSocket dan = memberSocket("dan.driller@acme-energy.example", "Drill#2024", danFrames);
        // A messages/create frame from the other member into the shared channel; the app is
        // expected to reload its list, moving that row's badge from 2 to 3.
        dan.send("{\"id\":\"d1\",\"name\":\"messages/create\",\"data\":{\"text\":\"Trip done.\",\"channelId\":\"ch-ava-dan\"}}");
        waitUntil("the list to reload with a new badge", () -> "3".equals(badge(row(main, "Dan Driller"))));
        dan.close(1000, null);

        // Opening a conversation is complete only when both the message list is shown and the
        // action bar carries the conversation's name.
        tap(row(main, "Dan Driller"));
        waitUntil("the conversation", () -> isShown(main, R.id.chat_recyclerView) && "Dan Driller".equals(text(main, R.id.actionBar_title)));
        waitUntil("its messages", () -> messageTexts(main).contains("Trip done."));
    }

    /** The new conversation row opens the user search; searching and tapping a user starts a conversation. */
    @Test
    public void userSearchStartsANewConversation() throws Exception {
        MainActivityNew main = openChatTab();
        // A new message reloads the conversations; the search, opened before their users are
        // back, lists its own users alone.
        WebSocket dan = memberSocket("dan.driller@acme-energy.example", "Drill#2024", new LinkedBlockingQueue<>());
        // A reference to the list value shown now; any new value set on the LiveData compares
        // unequal, which marks the reload as under way.
        Object shown = mainViewModel(main).chatChannels.getValue();
        dan.send("{\"id\":\"d1\",\"name\":\"messages/create\",\"data\":{\"text\":\"Trip done.\",\"channelId\":\"ch-ava-dan\"}}");
        // Runs main-thread tasks one by one until the reload has changed the value, then opens the
        // new conversation row through the nav host's child fragment manager ahead of the rest, so
        // the search opens before the reloaded users are handled.
        leaveBeforeTheAnswer(() -> mainViewModel(main).chatChannels.getValue() != shown,
                () -> main.findViewById(R.id.channels_newConversation).performClick(),
                main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment).getChildFragmentManager());
        dan.close(1000, null);
        // The search is ready when its field is shown and a user row is drawn.
        waitUntil("the users", () -> isShown(main, R.id.channels_searchEditText) && row(main, "Omar Ortiz") != null);
        // rowNames reads every adapter position in order, so this checks the exact set and order
        // of the five users, with the current user among them.
        assertEquals(List.of("Omar Ortiz", "Nick Newman", "Carla Frac", "Dan Driller", "Ava Admin"), rowNames(main));

        typeText(main, R.id.channels_searchEditText, "orti");
        waitUntil("the search result", () -> rowNames(main).equals(List.of("Omar Ortiz")));
        tap(row(main, "Omar Ortiz"));

        waitUntil("the new, empty conversation", () -> isShown(main, R.id.chat_noMessageText));
        // The channel's members array may be stored in either order, so both JSON texts are
        // accepted.
        JsonObject channel = server.store().records("chat_channels").stream()
                .filter(c -> c.get("members").toString().equals("[1,5]") || c.get("members").toString().equals("[5,1]"))
                .findFirst().orElse(null);
        assertNotNull("a direct channel of Ava and Omar", channel);
        assertEquals("direct", channel.get("type").getAsString());
        // One membership record for each member of the new direct channel.
        assertEquals(2, server.store().records("chat_memberships").stream()
                .filter(m -> m.get("channelId").getAsString().equals(channel.get("id").getAsString())).count());
    }

    /** Text typed on before the first answer is back: the rows are those of the final text. */
    @Test
    public void userSearchShowsTheRowsOfTheLatestText() {
        MainActivityNew main = openChatTab();
        click(main, R.id.channels_newConversation);
        waitUntil("the users", () -> rowNames(main).size() == 5);

        // "m" matches every user; the user goes on typing before its answer arrives.
        EditText search = main.findViewById(R.id.channels_searchEditText);
        // setText without idling leaves the first search's work queued; typeText then replaces the
        // text and idles, and the wait passes only if the rows end up as those of the later text.
        search.setText("m");
        typeText(main, R.id.channels_searchEditText, "mar");
        waitUntil("the rows for \"mar\"", () -> rowNames(main).equals(List.of("Omar Ortiz")));
    }

    /** A user already in a direct conversation with the current user opens that conversation. */
    @Test
    public void userSearchOpensTheExistingConversation() {
        MainActivityNew main = openChatTab();
        // The channel count before the tap; equal after it shows the existing conversation was
        // opened, not a new one made.
        int channels = server.store().records("chat_channels").size();
        click(main, R.id.channels_newConversation);
        waitUntil("the users", () -> row(main, "Dan Driller") != null);
        tap(row(main, "Dan Driller"));

        waitUntil("the conversation with Dan", () -> messageTexts(main).contains("Bit on location?"));
        assertEquals("Dan Driller", text(main, R.id.actionBar_title));
        assertEquals(channels, server.store().records("chat_channels").size());
    }

    /** Requests made while the chat server has closed the socket go out once it is open again. */
    @Test
    public void requestsWaitForTheSocketToReopen() {
        MainActivityNew main = openChatTab();
        // With the app's socket closed by the server, the click's request can only be answered
        // once the app has opened a new socket.
        server.closeChatSockets();
        click(main, R.id.channels_newConversation);
        waitUntil("the users, over a new socket", () -> row(main, "Omar Ortiz") != null);
    }

    /** Messages, older pages on scroll, marking read, sending (the other member sees it) and attaching a file. */
    @Test
    public void conversationPagesSendsAndAttaches() throws Exception {
        MainActivityNew main = openChatTab();
        LinkedBlockingQueue<JsonObject> danFrames = new LinkedBlockingQueue<>();
        WebSocket dan = memberSocket("dan.driller@acme-energy.example", "Drill#2024", danFrames);
        // The first frame back carries the same id, so the subscription stands before the app
        // sends anything; the next frame in the queue is then the push for the sent message.
        dan.send("{\"id\":\"s1\",\"name\":\"chat/subscribe\",\"data\":[\"messages/+/ch-ava-dan\"]}");
        assertEquals("s1", danFrames.poll(10, TimeUnit.SECONDS).get("id").getAsString());

        tap(row(main, "Dan Driller"));
        waitUntil("the newest messages", () -> messageTexts(main).contains("Bit on location?"));
        // messageView scrolls through every position, so this finds the photo message wherever it
        // sits and also checks that its image view is shown.
        waitUntil("the photo attachment", () -> {
            View photoMessage = messageView(main, "Photo of the new bit attached.");
            return photoMessage != null && photoMessage.findViewById(R.id.messageItem_image).isShown();
        });
        // Read state is checked in the server's membership record, which only changes when the app
        // reports it.
        waitUntil("the conversation marked read", () -> server.store().records("chat_memberships").stream().anyMatch(m ->
                m.get("id").getAsString().equals("mb-ava-dan-1") && !m.get("hasUnreads").getAsBoolean() && m.get("mentionCount").getAsInt() == 0));

        RecyclerView messages = main.findViewById(R.id.chat_recyclerView);
        // Position 0 is the newest message at the bottom; scrolling to the last position on each
        // try asks for the older page, and each waitUntil round idles so the page can arrive.
        waitUntil("the older page", () -> {
            messages.scrollToPosition(messages.getAdapter().getItemCount() - 1);
            return messageTexts(main).contains("Morning, how is the hole?");
        });
        // 12 messages and one date header give 13 adapter items.
        assertEquals("12 messages and one date header", 13, messages.getAdapter().getItemCount());

        typeText(main, R.id.posting_textInput, "Trip in an hour.");
        click(main, R.id.posting_doneButton);
        waitUntil("the sent message at the bottom", () -> {
            messages.scrollToPosition(0);
            return "Trip in an hour.".equals(bottomText(messages));
        });
        // The push to the other member's subscription holds the text just sent.
        JsonObject push = danFrames.poll(10, TimeUnit.SECONDS);
        assertEquals("chat/subscription", push.get("name").getAsString());
        assertEquals("Trip in an hour.", push.getAsJsonObject("message").get("text").getAsString());
        dan.close(1000, null);

        click(main, R.id.posting_addFileCTA);
        // answerPicker picks the dialog option, answers the started activity with a file written
        // to the cache directory and returns the request, which must be a GET_CONTENT intent.
        assertEquals(Intent.ACTION_GET_CONTENT, answerPicker(main, 4, "mud-report.pdf", "%PDF-1.4 mud report").getAction());
        assertEquals("mud-report.pdf", text(main, R.id.posting_attachmentFileName));
        // The upload's end is seen only in the log: a line under that tag starting with
        // onResponse.
        waitUntil("the upload", () -> ShadowLog.getLogsForTag("CHAT FILE UPLOAD").stream().anyMatch(l -> l.msg.startsWith("onResponse")));

        typeText(main, R.id.posting_textInput, "Report attached.");
        click(main, R.id.posting_doneButton);
        waitUntil("the file in the sent message", () -> {
            messages.scrollToPosition(0);
            View bottom = messages.getLayoutManager().findViewByPosition(0);
            return bottom != null && bottom.findViewById(R.id.messageItem_fileAttachment).isShown()
                    && "mud-report.pdf".equals(((TextView) bottom.findViewById(R.id.messageItem_fileAttachmentName)).getText().toString());
        });
        // The 12 loaded messages plus the 2 sent make 14; 16 items mean two date headers, so the
        // sent messages fall on another day than the older ones.
        assertEquals("14 messages, one date header a day", 16, messages.getAdapter().getItemCount());
        JsonObject file = server.store().records("chat_files").stream()
                .filter(f -> f.get("name").getAsString().equals("mud-report.pdf")).findFirst().get();
        assertEquals("ch-ava-dan", file.get("channelId").getAsString());
        assertTrue(server.store().records("chat_messages").stream().anyMatch(m -> m.get("text").getAsString().equals("Report attached.")
                && m.getAsJsonArray("fileIds").toString().equals("[\"" + file.get("id").getAsString() + "\"]")));

        // A video: with no codec here the transcoder fails, and the original is sent.
        click(main, R.id.posting_addFileCTA);
        // The string "video bytes" is 11 ASCII characters, so an upload of the original file is
        // stored with a size of 11.
        answerPicker(main, 3, "clip.mp4", "video bytes");
        waitUntil("the video upload", () -> server.store().records("chat_files").stream().anyMatch(f ->
                f.get("name").getAsString().equals("clip.mp4") && f.getAsJsonObject("meta").get("size").getAsInt() == 11));
    }

    // ---- helpers ----

    private MainActivityNew openChatTab() {
        // Stored in the field as well as returned, so leaveChat can find the activity.
        main = signIn(AVA, "Admin#2024");
        ((BottomNavigationView) main.findViewById(R.id.main_fragment_bottom_navigation_view)).setSelectedItemId(R.id.navigation_chat);
        waitUntil("the conversations", () -> row(main, "Dan Driller") != null);
        return main;
    }

    /** The shown row (conversation or user) with that name. */
    private View row(Activity activity, String name) {
        // Returns null when the list view is absent or no row it currently holds has that name.
        ViewGroup list = activity.findViewById(R.id.channels_listView);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView rowName = list.getChildAt(i).findViewById(R.id.conversationItem_Name);
            if (rowName != null && name.equals(rowName.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private void tap(View row) {
        // The row's parent must be the ListView; performItemClick with its position and id acts
        // like a user's tap, and idling lets the tap's work run.
        ListView list = (ListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The names of all the rows, as the list draws them. */
    private List<String> rowNames(Activity activity) {
        List<String> names = new ArrayList<>();
        ListView list = activity.findViewById(R.id.channels_listView);
        // getView with no view to reuse builds each row fresh, so the names include rows not on
        // screen; a list without an adapter gives an empty result.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.conversationItem_Name)).getText().toString());
        }
        return names;
    }

    private String badge(View row) {
        TextView badge = row.findViewById(R.id.conversationItem_unreadBadge);
        // A badge that is not VISIBLE counts as no badge, whatever text it holds.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    /** Scrolls the conversation until the message with that text is shown. */
    private View messageView(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.chat_recyclerView);
        // Scrolls one position at a time and idles so each scroll is laid out, then checks the
        // shown children; it returns null only after every position was tried, and leaves the list
        // where it stopped.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView message = list.getChildAt(i).findViewById(R.id.messageItem_text);
                if (message != null && message.isShown() && text.equals(message.getText().toString())) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    private List<String> messageTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.chat_recyclerView);
        // Only the laid-out, shown message texts are collected, so callers scroll or wait until
        // the text is drawn.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView message = list.getChildAt(i).findViewById(R.id.messageItem_text);
            if (message != null && message.isShown()) {
                texts.add(message.getText().toString());
            }
        }
        return texts;
    }

    private String bottomText(RecyclerView list) {
        View bottom = list.getLayoutManager().findViewByPosition(0);
        // Null while position 0 is not laid out; otherwise the view there must hold a message text
        // view.
        return bottom == null ? null : ((TextView) bottom.findViewById(R.id.messageItem_text)).getText().toString();
    }

    /** The other member: a plain websocket with a token the stand-in gave that user; its frames land in the queue. */
    private WebSocket memberSocket(String email, String password, LinkedBlockingQueue<JsonObject> frames) throws Exception {
        OkHttpClient client = new OkHttpClient();
        // The JSON body is built by concatenation, so the email and password must not contain
        // quotes or backslashes.
        String body = "{\"auth\":{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}}";
        String jwt;
        try (Response response = client.newCall(new Request.Builder().url("https://api.acme.example/v1/user_token")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build()).execute()) {
            // The token endpoint answers with a JSON object whose jwt field is used as the
            // socket's token.
            jwt = JsonParser.parseString(response.body().string()).getAsJsonObject().get("jwt").getAsString();
        }
        // The token goes in the query string; the listener parses each text frame into JSON and
        // queues it, and all other socket events are ignored.
        return client.newWebSocket(new Request.Builder().url(Constants.WS_CHAT_URL + "?token=" + jwt).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                frames.add(JsonParser.parseString(text).getAsJsonObject());
            }
        });
    }
}

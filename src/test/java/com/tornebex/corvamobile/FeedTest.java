/*
 * Exercises two screens in a simulated Android runtime: the feed, opened from the profile's Feed
 * row, and the notifications screen, opened from the action bar's bell. Tests drive the web pages
 * by calling their JavaScript bridge through bridge(), and the native dialogs, found by fragment
 * tag through dialog(), with find(), tap(), type() and pick(). Each of these draining helpers runs
 * the main looper so posted work settles before assertions. Results are checked against the test
 * server's store: uploaded files and their bytes, comments, posts, notifications and the user's
 * saved filter settings. File pickers are answered through answerPicker, and dates through the
 * filters' date-picker dialog.
 */
package com.tornebex.corvamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornebex.corvamobile.screens.base.BaseWebFragment;
import com.tornebex.corvamobile.screens.feed.FeedFragment;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowListPopupWindow;

/**
 * The activity feed with its comments, new posts and filters, the notifications and one
 * post, from the profile's Feed row and the action bar's bell.
 */
public class FeedTest extends AppTestBase {

    /**
     * Two accounts: the admin's filter dialog shows the company filter and the driller's does not,
     * as two of the filter tests check.
     */
    private static final String AVA = "ava.admin@acme-energy.example";
    private static final String DAN = "dan.driller@acme-energy.example";

    @Test
    public void commentWithMentionAndAttachment() throws Exception {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        FeedFragment feed = openFeed(main);
        BaseWebFragment web = web(feed, R.id.feed_webFragmentContainer);
        // The feed page loads with the native=true query and the session JWT set as the site's
        // authorization cookie.
        assertEquals("https://app.acme.example/feed?native=true", url(web));
        assertTrue(CookieManager.getInstance().getCookie("https://acme.example").contains("authorization=" + LoginRepository.getJwt()));

        // The message carries activity id 7001 after its name; the stored comment must point at
        // that activity.
        bridge(web, "openFeedCommentInput7001");
        assertTrue(isShown(main, R.id.commentLayout));

        // Typing @Om opens a suggestion popup narrowed to one user; choosing it writes the display
        // name and a trailing space into the input.
        typeText(main, R.id.posting_textInput, "New bit on location, @Om");
        waitUntil("mention suggestions", () -> ShadowListPopupWindow.getLatestListPopupWindow() != null
                && ShadowListPopupWindow.getLatestListPopupWindow().isShowing());
        ListPopupWindow suggestions = ShadowListPopupWindow.getLatestListPopupWindow();
        assertEquals(1, suggestions.getListView().getCount());
        suggestions.performItemClick(0);
        idle();
        assertEquals("New bit on location, @Omar Ortiz ", text(main, R.id.posting_textInput));

        click(main, R.id.posting_addFileCTA);
        // Picker option 4 is answered with the written file; the request must be
        // ACTION_GET_CONTENT and the uploaded object must hold the same bytes.
        Intent request = answerPicker(main, 4, "mud-report.pdf", "%PDF-1.4 mud report");
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        waitUntil("the upload", () -> !server.store().records("uploads").isEmpty());
        String key = server.store().records("uploads").get(0).get("key").getAsString();
        assertEquals("%PDF-1.4 mud report", server.store().file(key).text());
        assertTrue(isShown(main, R.id.posting_fileAttachment));
        assertEquals("mud-report.pdf", text(main, R.id.posting_attachmentFileName));

        click(main, R.id.posting_doneButton);
        waitUntil("the comment bar to close", () -> !isShown(main, R.id.commentLayout));
        JsonObject comment = last(server.store().records("comments"));
        assertEquals(7001, comment.get("activity_id").getAsInt());
        // The stored body uses the @[user:id|name] form, here user 5, while the input showed only
        // @ and the name.
        assertEquals("New bit on location, @[user:5|Omar Ortiz] ", comment.get("body").getAsString());
        assertEquals("https://acme-bucket.s3.amazonaws.com/" + key, comment.getAsJsonObject("attachment").get("url").getAsString());
        // Size is the byte length of the written text: the 19 ASCII characters of %PDF-1.4 mud
        // report.
        assertEquals(19, comment.getAsJsonObject("attachment").get("size").getAsInt());
    }

    @Test
    public void newPostOnARig() throws Exception {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        FeedFragment feed = openFeed(main);

        click(main, R.id.feed_addFileText);
        Fragment posting = dialog(feed.getChildFragmentManager(), "dialog");
        View submit = find(posting, R.id.posting_submit);
        type(find(posting, R.id.posting_textInput), "Rig move starts at 06:00.");
        // Text alone leaves submit disabled; choosing a rig enables it.
        assertFalse(submit.isEnabled());

        tap(find(posting, R.id.posting_searchView));
        Fragment rigs = dialog(feed.getChildFragmentManager(), "SearchRigDialog");
        ListView list = find(rigs, R.id.postingRig_listView);
        // The rig list first loads more than one rig; typing Bravo narrows it to one match, picked
        // at position 0.
        waitUntil("the first rigs", () -> list.getAdapter() != null && list.getCount() > 1);
        type(find(rigs, R.id.postingRig_searchEdit), "Bravo");
        waitUntil("the rigs found", () -> list.getAdapter() != null && list.getCount() == 1);
        pick(list, 0);
        assertEquals("Rig Bravo 12", text(posting, R.id.posting_searchView));
        assertTrue(submit.isEnabled());

        tap(find(posting, R.id.posting_addFileCTA));
        Intent request = answerPicker(main, 3, "clip.mp4", "video bytes");
        // Picker option 3 asks for a video, so the request's data is the media store's external
        // video URI.
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, request.getData());
        // With no codec here the transcoder fails, and the original video is uploaded.
        waitUntil("the video upload", () -> !server.store().records("uploads").isEmpty());
        String key = server.store().records("uploads").get(0).get("key").getAsString();
        assertTrue(key.endsWith(".mp4"));
        assertEquals("video bytes", server.store().file(key).text());
        assertTrue(find(posting, R.id.posting_imageLayout).isShown());

        tap(submit);
        waitUntil("the posting dialog to close", () -> feed.getChildFragmentManager().findFragmentByTag("dialog") == null);
        JsonObject post = last(server.store().records("activities"));
        // The post goes to the chosen rig's asset 102 under user 1; size 11 is the byte length of
        // video bytes.
        assertEquals(102, post.get("asset_id").getAsInt());
        assertEquals(1, post.get("user_id").getAsInt());
        assertEquals("Rig move starts at 06:00.", post.get("body").getAsString());
        assertEquals("https://acme-bucket.s3.amazonaws.com/" + key, post.getAsJsonObject("attachment").get("url").getAsString());
        assertEquals(11, post.getAsJsonObject("attachment").get("size").getAsInt());
    }

    @Test
    public void mentionInTheMiddleOfANewPostKeepsTheTextAfterIt() {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        FeedFragment feed = openFeed(main);
        click(main, R.id.feed_addFileText);
        Fragment posting = dialog(feed.getChildFragmentManager(), "dialog");
        EditText input = find(posting, R.id.posting_textInput);
        type(input, "Rig move starts at 06:00.\n\nCrew change at noon.");

        // The cursor on the empty line between the two paragraphs.
        input.setSelection(input.getText().toString().indexOf("\nCrew"));
        tap(find(posting, R.id.posting_mentionButton));
        // The mention button inserts @ at the cursor between the two newlines, leaving both
        // paragraphs intact.
        assertEquals("Rig move starts at 06:00.\n@\nCrew change at noon.", input.getText().toString());
        waitUntil("mention suggestions", () -> ShadowListPopupWindow.getLatestListPopupWindow() != null
                && ShadowListPopupWindow.getLatestListPopupWindow().isShowing());
        ListPopupWindow suggestions = ShadowListPopupWindow.getLatestListPopupWindow();
        // The same text with Om after the @ narrows the open popup to one suggestion; picking it
        // replaces only @Om, keeping the newline and the second paragraph.
        type(input, "Rig move starts at 06:00.\n@Om\nCrew change at noon.");
        waitUntil("Omar alone", () -> suggestions.getListView().getCount() == 1);
        suggestions.performItemClick(0);
        idle();
        assertEquals("Rig move starts at 06:00.\n@Omar Ortiz \nCrew change at noon.", input.getText().toString());
    }

    @Test
    public void feedFiltersAreSavedAndShownAgain() {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        FeedFragment feed = openFeed(main);
        BaseWebFragment firstPage = web(feed, R.id.feed_webFragmentContainer);

        Fragment filters = openFilters(main, feed);
        assertTrue(find(filters, R.id.filters_companyFilterLayout).isShown());
        // Only the admin sees the company filter; this run picks the 24-hour period, one person,
        // one rig and one company, and unchecks Alert.
        tap(find(filters, R.id.filters_periodRadio24hours));

        tap(find(filters, R.id.filters_peopleSearchTextView));
        Fragment people = dialog(filters.getParentFragmentManager(), "SearchUsersDialog");
        type(find(people, R.id.postingRig_searchEdit), "dan");
        ListView users = find(people, R.id.postingRig_listView);
        waitUntil("the people found", () -> users.getCount() == 1);
        pick(users, 0);

        tap(find(filters, R.id.filters_assetsSearchTextView));
        Fragment assets = dialog(filters.getParentFragmentManager(), "SearchAssetDialog");
        ListView rigs = find(assets, R.id.postingRig_listView);
        waitUntil("the first rigs", () -> rigs.getAdapter() != null && rigs.getCount() > 1);
        type(find(assets, R.id.postingRig_searchEdit), "Alpha");
        waitUntil("the rigs found", () -> rigs.getAdapter() != null && rigs.getCount() == 1);
        pick(rigs, 0);

        // The company selector appears only once companies are loaded, so it is polled before the
        // tap.
        waitUntil("the companies", () -> find(filters, R.id.filters_companySelected).isShown());
        tap(find(filters, R.id.filters_companySelected));
        Fragment companies = dialog(filters.getParentFragmentManager(), "SearchCompaniesDialog");
        ListView companyList = find(companies, R.id.selectCompany_listView);
        pick(companyList, row(companyList, R.id.listItem_Text, "Northfield Oil"));

        ListView types = find(filters, R.id.filters_contentTypeListView);
        // Picking the Alert row toggles it off, so the saved types lack alert but still hold post.
        pick(types, row(types, R.id.listItem_CheckboxText, "Alert"));

        tap(find(filters, R.id.filters_applyButton));
        waitUntil("the filters dialog to close", () -> feed.getParentFragmentManager().findFragmentByTag("dialog") == null);
        // The settings land on the admin's user record; 2, 101 and 2 are the store's ids for the
        // person, rig and company picked.
        JsonObject saved = server.store().user(AVA).getAsJsonObject("settings").getAsJsonObject("feed_filters");
        assertEquals("last24hours", saved.get("date_range_radio_value").getAsString());
        assertEquals("[2]", saved.get("selected_user_ids").toString());
        assertEquals("filterByUser", saved.get("users_radio_value").getAsString());
        assertEquals("[101]", saved.get("selected_rigs_ids").toString());
        assertEquals(2, saved.get("company_id").getAsInt());
        assertFalse(saved.get("content_types").toString().contains("\"alert\""));
        assertTrue(saved.get("content_types").toString().contains("\"post\""));
        // Applying reloads the page: a new web fragment at the same URL.
        BaseWebFragment reloaded = web(feed, R.id.feed_webFragmentContainer);
        assertNotSame(firstPage, reloaded);
        assertEquals("https://app.acme.example/feed?native=true", url(reloaded));

        waitOutAnswerCache();
        Fragment again = openFilters(main, feed);
        // The saved person, rig and company are fetched again before their rows appear, so the
        // reopened dialog is polled until all three show.
        waitUntil("the saved people, assets and company", () -> ((ViewGroup) find(again, R.id.filters_peopleSelectedLayout)).getChildCount() == 1
                && ((ViewGroup) find(again, R.id.filters_assetsSelectedLayout)).getChildCount() == 1
                && find(again, R.id.filters_companySelected).isShown());
        assertTrue(((CompoundButton) find(again, R.id.filters_periodRadio24hours)).isChecked());
        assertEquals("Dan Driller", ((TextView) find(again, R.id.filters_peopleSelectedLayout).findViewById(R.id.includeFilter_text)).getText().toString());
        assertEquals("Rig Alpha 7", ((TextView) find(again, R.id.filters_assetsSelectedLayout).findViewById(R.id.includeFilter_text)).getText().toString());
        assertEquals("Northfield Oil", text(again, R.id.filters_companySelected));
    }

    @Test
    public void notificationsFromTheBellAndTheirFilters() throws Exception {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        waitUntil("the bell's count", () -> isShown(main, R.id.actionBar_notificationBadge));
        // After sign-in the badge shows four unread notifications.
        assertEquals("4", text(main, R.id.actionBar_notificationBadge));

        click(main, R.id.actionBar_notificationButton);
        waitUntil("the notifications page", () -> current(main) != null && web(current(main), R.id.notifications_webFragmentContainer) != null);
        Fragment root = current(main);
        BaseWebFragment page = web(root, R.id.notifications_webFragmentContainer);
        assertEquals("https://app.acme.example/notifications?native=true", url(page));
        // Opening the page clears the badge; then each notification of user 1 must be
        // acknowledged, while other users' records are not checked.
        waitUntil("the count to clear", () -> !isShown(main, R.id.actionBar_notificationBadge));
        for (JsonObject n : server.store().records("notifications")) {
            assertTrue(n.get("user_id").getAsInt() != 1 || n.get("acknowledged").getAsBoolean());
        }

        Fragment filters = openNotificationFilters(root);
        tap(find(filters, R.id.filters_periodRadio7days));
        ListView types = find(filters, R.id.filters_contentTypeListView);
        pick(types, row(types, R.id.listItem_CheckboxText, "Like"));
        tap(find(filters, R.id.filters_applyButton));
        waitUntil("the filters dialog to close", () -> root.getParentFragmentManager().findFragmentByTag("dialog") == null);
        JsonObject saved = server.store().user(AVA).getAsJsonObject("settings").getAsJsonObject("notifications_filters");
        assertEquals("last7days", saved.get("date_range_radio_value").getAsString());
        // With Like removed, three content types remain saved beside the 7-day range.
        assertEquals(3, saved.getAsJsonArray("content_types").size());
        assertFalse(saved.get("content_types").toString().contains("like"));
        BaseWebFragment reloaded = web(root, R.id.notifications_webFragmentContainer);
        assertNotSame(page, reloaded);
        assertEquals("https://app.acme.example/notifications?native=true", url(reloaded));
    }

    @Test
    public void onePostFromTheFeed() throws Exception {
        MainActivityNew main = signIn(DAN, "Drill#2024");
        FeedFragment feed = openFeed(main);

        // goToFeedItem#7002 opens a separate post screen, hosted in an alerts container, loading
        // that post's URL.
        bridge(web(feed, R.id.feed_webFragmentContainer), "goToFeedItem#7002");
        waitUntil("the post page", () -> current(main) != feed && web(current(main), R.id.alerts_webFragmentContainer) != null);
        assertEquals("https://app.acme.example/feed/7002?native=true",
                shadowOf(web(current(main), R.id.alerts_webFragmentContainer).tornebexWebView).getLastLoadedUrl());
        assertTrue(isShown(main, R.id.actionBar_backButton));

        // The action bar's back button returns to the same feed fragment instance.
        click(main, R.id.actionBar_backButton);
        waitUntil("the feed again", () -> current(main) == feed);
    }

    @Test
    public void customPeriodsKeepTheirDates() {
        MainActivityNew main = signIn(DAN, "Drill#2024");
        FeedFragment feed = openFeed(main);
        Fragment filters = openFilters(main, feed);
        // The driller's dialog hides the company filter.
        assertFalse(find(filters, R.id.filters_companyFilterLayout).isShown());
        pickPeriod(filters);
        tap(find(filters, R.id.filters_applyButton));
        waitUntil("the feed filters to be saved", () -> settings("feed_filters") != null);
        // Saved dates are month first with a two-digit year, while the reopened dialog shows a
        // four-digit year first; both forms are checked.
        assertEquals("12/30/24 08:00", settings("feed_filters").get("start_date").getAsString());
        assertEquals("12/31/24 17:30", settings("feed_filters").get("end_date").getAsString());
        waitUntil("the filters dialog to close", () -> feed.getParentFragmentManager().findFragmentByTag("dialog") == null);
        waitOutAnswerCache();
        Fragment again = openFilters(main, feed);
        assertEquals("2024/12/30 08:00", text(again, R.id.filters_customDateStartText));
        assertEquals("2024/12/31 17:30", text(again, R.id.filters_customDateEndText));
        // Cancel closes the dialog without saving before the same period is set on the
        // notification filters, which are saved under their own key.
        tap(find(again, R.id.filters_cancel));

        click(main, R.id.actionBar_notificationButton);
        waitUntil("the notifications page", () -> web(current(main), R.id.notifications_webFragmentContainer) != null);
        Fragment root = current(main);
        Fragment notificationFilters = openNotificationFilters(root);
        pickPeriod(notificationFilters);
        tap(find(notificationFilters, R.id.filters_applyButton));
        waitUntil("the notification filters to be saved", () -> settings("notifications_filters") != null);
        assertEquals("12/30/24 08:00", settings("notifications_filters").get("start_date").getAsString());
        assertEquals("12/31/24 17:30", settings("notifications_filters").get("end_date").getAsString());
        waitUntil("the filters dialog to close", () -> root.getParentFragmentManager().findFragmentByTag("dialog") == null);
        waitOutAnswerCache();
        Fragment notificationsAgain = openNotificationFilters(root);
        assertEquals("2024/12/30 08:00", text(notificationsAgain, R.id.filters_customDateStartText));
        assertEquals("2024/12/31 17:30", text(notificationsAgain, R.id.filters_customDateEndText));
    }

    /** The custom period from 30 December 2024 08:00 to 31 December 2024 17:30, through the date pickers. */
    private void pickPeriod(Fragment filters) {
        tap(find(filters, R.id.filters_periodRadioCustom));
        // The start is opened from its layout and the end from its text view.
        pickDate(filters, R.id.filters_customDateStartLayout, 30, 8, 0);
        pickDate(filters, R.id.filters_customDateEndText, 31, 17, 30);
    }

    private void pickDate(Fragment filters, int field, int day, int hour, int minute) {
        // Sets the year, month, day, hour and minute, then waits for the picker's tag to leave the
        // parent manager so the next tap reaches the filters dialog.
        tap(find(filters, field));
        Fragment picker = dialog(filters.getParentFragmentManager(), "DatepickerDialog");
        ((DatePicker) find(picker, R.id.filters_periodDatePicker)).updateDate(2024, Calendar.DECEMBER, day);
        TimePicker time = find(picker, R.id.filters_periodTimePicker);
        time.setHour(hour);
        time.setMinute(minute);
        tap(find(picker, R.id.filters_applyButton));
        waitUntil("the date picker to close", () -> filters.getParentFragmentManager().findFragmentByTag("DatepickerDialog") == null);
    }

    private JsonObject settings(String key) {
        // Always reads the driller's record, so it serves only tests signed in as that user; a
        // missing or JSON-null key gives null, which waitUntil polls past.
        JsonElement value = server.store().user(DAN).getAsJsonObject("settings").get(key);
        return value == null || value.isJsonNull() ? null : value.getAsJsonObject();
    }

    private Fragment openNotificationFilters(Fragment root) {
        // The notifications fab opens its filters under the plain dialog tag in the root's parent
        // manager, and the scroll view is polled until it shows.
        tap(find(root, R.id.notifications_fab));
        Fragment filters = dialog(root.getParentFragmentManager(), "dialog");
        waitUntil("the saved filters", () -> find(filters, R.id.filters_scrollView).isShown());
        return filters;
    }

    private FeedFragment openFeed(MainActivityNew main) {
        // The feed is reached through the profile tab's Feed row, and the wait needs both the feed
        // as primary fragment and its web page fragment.
        click(main, R.id.navigation_profile);
        waitUntil("the profile", () -> isShown(main, R.id.profile_feedLayout));
        click(main, R.id.profile_feedLayout);
        waitUntil("the feed page", () -> current(main) instanceof FeedFragment
                && web(current(main), R.id.feed_webFragmentContainer) != null);
        return (FeedFragment) current(main);
    }

    private Fragment current(MainActivityNew main) {
        // The primary navigation fragment of the nav host's child manager is the screen on show;
        // tests compare it by identity to detect screen changes.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private BaseWebFragment web(Fragment host, int containerId) {
        // Null until the container holds a fragment, which the waitUntil conditions rely on.
        return (BaseWebFragment) host.getChildFragmentManager().findFragmentById(containerId);
    }

    private Fragment openFilters(MainActivityNew main, FeedFragment feed) {
        click(main, R.id.feed_fab);
        // Filters open in the feed's parent manager under the tag dialog; the posting dialog uses
        // the same tag, but in the feed's child manager.
        Fragment filters = dialog(feed.getParentFragmentManager(), "dialog");
        waitUntil("the saved filters", () -> find(filters, R.id.filters_scrollView).isShown());
        return filters;
    }

    /** Waits for a dialog fragment shown under this tag, with its view. */
    private Fragment dialog(FragmentManager manager, String tag) {
        // Both the fragment and its view are required, since find() calls requireView, which
        // throws before the view exists.
        waitUntil(tag, () -> manager.findFragmentByTag(tag) != null && manager.findFragmentByTag(tag).getView() != null);
        return manager.findFragmentByTag(tag);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(Fragment fragment, int id) {
        // Unchecked cast to the caller's type; a wrong type fails with ClassCastException where
        // the result is assigned.
        return (T) fragment.requireView().findViewById(id);
    }

    private void tap(View view) {
        view.performClick();
        idle();
    }

    private void type(View view, String text) {
        ((TextView) view).setText(text);
        idle();
    }

    /** The position of the list's row whose text view shows this text. */
    private int row(ListView list, int textId, String text) {
        for (int i = 0; i < list.getCount(); i++) {
            // Builds each row through getView with no recycled view, so rows not laid out are
            // searched too; the first match wins, and no match fails the test.
            TextView shown = list.getAdapter().getView(i, null, list).findViewById(textId);
            if (text.contentEquals(shown.getText())) {
                return i;
            }
        }
        throw new AssertionError("No row " + text);
    }

    private void pick(ListView list, int position) {
        // Clicks with a freshly built row view and the adapter's item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        idle();
    }

    /** Calls the page's bridge, androidInterface.notify(message), as the page would. */
    private void bridge(BaseWebFragment web, String message) throws Exception {
        // getDeclaredMethod finds notify only if it is declared on the bridge's own class;
        // setAccessible lets it be invoked whatever its access modifier.
        Object bridge = shadowOf(web.tornebexWebView).getJavascriptInterface("androidInterface");
        Method notify = bridge.getClass().getDeclaredMethod("notify", String.class);
        notify.setAccessible(true);
        notify.invoke(bridge, message);
        idle();
    }

    private String text(Fragment fragment, int id) {
        return ((TextView) find(fragment, id)).getText().toString();
    }

    private String url(BaseWebFragment web) {
        // The last URL the shadowed web view was asked to load.
        return shadowOf(web.tornebexWebView).getLastLoadedUrl();
    }

    private void idle() {
        // Runs the tasks queued on the main looper, so work posted by clicks and callbacks
        // finishes before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject last(List<JsonObject> records) {
        // The newest record by list order; an empty list throws IndexOutOfBoundsException.
        return records.get(records.size() - 1);
    }
}

/*
 * Exercises an asset's Wellhub screen: openWellhub signs in, navigates the main nav host to the
 * asset details with a hand-built well Asset, and taps the tab whose AppSet is flagged Wellhub.
 * Tests then drive the apps menu dialog, the files panel's list, search, pull to refresh, the file
 * actions dialogs, the download manager and the document picker, checking both the UI and what the
 * server store holds. Rows and menu titles are read by rendering each adapter view, and private
 * parts (the page bridge's notify, SwipeRefreshLayout's listener, LiveData's version) are reached
 * by reflection. Most UI steps idle the main looper so posted work runs before assertions.
 */
package com.tornebex.corvamobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.skydoves.balloon.BalloonPersistence;
import com.tornebex.corvamobile.models.AppSet;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.screens.assets.wellhub.AssetWellhubFragment;
import com.tornebex.corvamobile.screens.assets.wellhub.files.AssetWellhubFilesFragment;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * An asset's Wellhub, reached from sign-in through the asset's details and its Wellhub
 * tab, against the stand-in server.
 */
public class WellhubTest extends AppTestBase {

    /**
     * Account with write access to well 201's drilling documents; the read-only case uses another
     * account and well.
     */
    private static final String DAN = "dan.driller@acme-energy.example";
    private static final String DAN_PASSWORD = "Drill#2024";

    @Test
    public void appsMenuNavigatesTheWellhubPageAndOpensTheFilesPanel() throws Exception {
        // As on a fresh install: Balloon keeps its show counts in a static across this JVM's tests.
        BalloonPersistence.getInstance(RuntimeEnvironment.getApplication()).clearAllPreferences();
        // Returns only after the documents list has rows, so the Wellhub fragment and its web view
        // exist below.
        MainActivityNew main = openWellhub(DAN, DAN_PASSWORD, 201, "Well A-1H");
        AssetWellhubFragment wellhub = wellhub(main);

        // The Wellhub page of asset 201 is loaded with the native=true query.
        assertEquals("https://app.acme.example/assets/201/wellhub?native=true",
                shadowOf(wellhub.tornebexWebView).getLastLoadedUrl());
        // The cookie goes to the web domain (Domain=.acme.example covers the web app's host).
        assertTrue(CookieManager.getInstance().getCookie("https://acme.example").contains("authorization=" + LoginRepository.getJwt()));
        // The files panel stays hidden until Files & Documents is chosen from the menu.
        assertFalse(isShown(main, R.id.wellhub_files_container));
        waitUntil("the menu button", () -> isShown(main, R.id.wellhub_menu));
        // The tooltip is a popup window; it must be both present and showing before its text is
        // read.
        waitUntil("the menu tooltip", () -> latestPopup() != null && latestPopup().isShowing());
        assertEquals("Tap here to browse the Wellhub apps and files",
                ((TextView) latestPopup().getContentView().findViewById(com.skydoves.balloon.R.id.balloon_text)).getText().toString());

        // Dan works in drilling: only the apps of that segment, under their categories.
        click(main, R.id.wellhub_menu);
        // Order as the menu renders it: entries and category headers interleaved, each row read
        // from its root title when visible, else its app title.
        assertEquals(Arrays.asList("Overview", "Files & Documents", "Drilling", "Well Plan", "BHA", "Daily Cost",
                "Well", "Well Header", "Geology", "Formations", "Costs & AFE", "AFE"), menuItems(main));

        // The loaded page switches to the chosen app in place.
        bridge(wellhub, "pageLoaded");
        // The title is placed into the URL as is, space included, as the expected script shows.
        chooseMenuItem(main, "Well Plan");
        assertEquals("window.navigateAppTo('https://app.acme.example/assets/201/wellhub/Well Plan?native=true')",
                shadowOf(wellhub.tornebexWebView).getLastEvaluatedJavascript());
        // Choosing an app keeps the files panel closed; only the Files & Documents entry opens it.
        assertFalse(isShown(main, R.id.wellhub_files_container));

        click(main, R.id.wellhub_menu);
        chooseMenuItem(main, "Files & Documents");
        assertTrue(isShown(main, R.id.wellhub_files_container));
        // The panel opens at the root, titled Documents.
        assertEquals("Documents", text(main, R.id.wellhub_files_nav_title_text));
    }

    @Test
    public void documentsBrowseSearchRefreshAndOpenADownloadedFile() throws Exception {
        MainActivityNew main = openWellhub(DAN, DAN_PASSWORD, 201, "Well A-1H");
        openDocuments(main);
        // Root folders in the order the list shows them.
        assertEquals(Arrays.asList("Realtime Logs", "Daily Reports", "Drilling Program"), rows(main));
        // The + button needs the permission answers, so it is awaited rather than checked at once.
        waitUntil("the write offer", () -> isShown(main, R.id.wellhub_files_btn_plus));

        tapRow(main, "Daily Reports");
        assertEquals("Daily Reports", text(main, R.id.wellhub_files_nav_title_text));
        assertEquals(Arrays.asList("DR 2024-05-01", "Mud Check"), rows(main));
        // Going up from Daily Reports returns to the root, where the up-level button is hidden.
        click(main, R.id.wellhub_files_up_level_button);
        assertEquals("Documents", text(main, R.id.wellhub_files_nav_title_text));
        assertFalse(isShown(main, R.id.wellhub_files_up_level_button));

        click(main, R.id.wellhub_files_search_button);
        // Typed at the root, "MUD" still finds Mud Check from inside Daily Reports: the search
        // ignores case and covers nested entries.
        typeText(main, R.id.wellhub_files_search_edit, "MUD");
        assertEquals(Arrays.asList("Mud Check"), rows(main));
        click(main, R.id.wellhub_files_cancel_search_button);
        assertEquals(Arrays.asList("Realtime Logs", "Daily Reports", "Drilling Program"), rows(main));

        // A colleague adds a folder on the web; pulling the list down shows it.
        waitOutAnswerCache();
        // pid null places the new folder at the root, where the list is showing.
        postEntry("{\"asset_id\":201,\"data\":{\"display_name\":\"Bit Records\",\"pid\":null,\"is_folder\":true}}");
        SwipeRefreshLayout swipe = main.findViewById(R.id.wellhub_files_swiperefresh);
        // The refresh listener is private, so it is read by reflection and onRefresh is called as
        // a pull-down gesture would, without the touch handling.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitUntil("the refreshed list", () -> rows(main).contains("Bit Records"));

        // A file: the app asks for its link and hands it to the system's download manager.
        tapRow(main, "Drilling Program");
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        // Tapping a file ends in exactly one download manager request.
        waitUntil("the download", () -> shadowOf(downloads).getRequestCount() == 1);
        // The progress area is titled with the file's display name.
        assertEquals("Drilling Program", text(main, R.id.wellhub_files_load_txt_title));
        Cursor cursor = downloads.query(new DownloadManager.Query());
        assertTrue(cursor.moveToFirst());
        // The request id is taken from the download manager's own table, then used to fetch the
        // request and to build the completion broadcast.
        long id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
        cursor.close();
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        assertEquals("Drilling Program", shadowOf(request).getTitle().toString());
        // The system downloads the link: the stand-in's bucket serves the stored document.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(request).getUri().toString()).build()).execute()) {
            // Fetching the signed link directly must return the stored PDF byte for byte.
            assertEquals(200, served.code());
            assertArrayEquals(server.store().file("wellhub/201/drilling-program.pdf").bytes, served.body().bytes());
        }
        // Marks the download done and broadcasts completion, as the system would once the file is
        // saved.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));

        // One-element array so the lambda can hand the captured intent out.
        Intent[] started = new Intent[1];
        waitUntil("the offer to open it", () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        // The app offers a chooser titled Open using... that wraps an ACTION_VIEW of the
        // downloaded file's URI.
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        assertEquals("Open using...", started[0].getStringExtra(Intent.EXTRA_TITLE));
        Intent view = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(downloads.getUriForDownloadedFile(id), view.getData());
        assertTrue(isShown(main, R.id.wellhub_files_load_img_complete));
    }

    @Test
    public void writerCreatesAFolderUploadsRenamesAndDeletes() throws Exception {
        MainActivityNew main = openWellhub(DAN, DAN_PASSWORD, 201, "Well A-1H");
        openDocuments(main);
        waitUntil("the write offer", () -> isShown(main, R.id.wellhub_files_btn_plus));

        // "+", New folder, a name, CREATE: the app moves into the new folder.
        click(main, R.id.wellhub_files_btn_plus);
        // Opened from +, with no file selected, the actions dialog hides Rename.
        assertFalse(dialogView(main, "dialogFileActions").findViewById(R.id.wellhub_file_actions_rename).isShown());
        clickIn(main, "dialogFileActions", R.id.wellhub_file_actions_new_folder);
        ((TextView) dialogView(main, "dialogConfirmFileActions").findViewById(R.id.wellhub_confirm_textInputEditText)).setText("Casing Tally");
        clickIn(main, "dialogConfirmFileActions", R.id.wellhub_confirm_positive);
        // After CREATE the app moves into the folder, so the title becomes its name.
        waitUntil("the new folder", () -> text(main, R.id.wellhub_files_nav_title_text).equals("Casing Tally"));
        JsonObject folder = entry("Casing Tally");
        assertTrue(folder.getAsJsonObject("data").get("is_folder").getAsBoolean());
        // The new entry is stored against asset 201 and flagged as a folder.
        assertEquals(201, folder.get("asset_id").getAsInt());

        // "+", Upload: the picker answers with a file; it is signed, stored in the bucket and listed.
        File picked = new File(main.getCacheDir(), "tally.csv");
        Files.write(picked.toPath(), "joint,length_ft\n1,40.1\n".getBytes(StandardCharsets.UTF_8));
        click(main, R.id.wellhub_files_btn_plus);
        clickIn(main, "dialogFileActions", R.id.wellhub_file_actions_upload);
        // Upload starts a chooser for a result; the intent inside it asks for GET_CONTENT.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        Intent get = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        // Answers the picker with the file's URI, as the system's picker would.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The row shows the name without its extension: tally.
        waitUntil("the uploaded file", () -> rows(main).contains("tally"));
        assertTrue(isShown(main, R.id.wellhub_files_load_img_complete));
        JsonObject file = entry("tally");
        String key = file.getAsJsonObject("data").get("file_name").getAsString();
        // Only the key's ending is fixed; the part before -tally.csv is not checked.
        assertTrue(key, key.endsWith("-tally.csv"));
        // pid equals the folder's _id: the file went into the folder the list was showing.
        assertEquals(folder.get("_id").getAsString(), file.getAsJsonObject("data").get("pid").getAsString());
        // The stored content type matches what MimeTypeMap gives for csv.
        assertEquals(MimeTypeMap.getSingleton().getMimeTypeFromExtension("csv"), server.store().file(key).contentType);
        assertArrayEquals(Files.readAllBytes(picked.toPath()), server.store().file(key).bytes);

        // Long press, Rename, SAVE.
        longPressRow(main, "tally");
        clickIn(main, "dialogFileActions", R.id.wellhub_file_actions_rename);
        TextView name = dialogView(main, "dialogConfirmFileActions").findViewById(R.id.wellhub_confirm_textInputEditText);
        // The rename field starts with the current display name.
        assertEquals("tally", name.getText().toString());
        name.setText("Tally 5-1/2 casing");
        clickIn(main, "dialogConfirmFileActions", R.id.wellhub_confirm_positive);
        waitUntil("the new name", () -> rows(main).equals(Arrays.asList("Tally 5-1/2 casing")));
        // Renaming changes display_name only; the stored key file_name keeps its value.
        assertEquals(key, entry("Tally 5-1/2 casing").getAsJsonObject("data").get("file_name").getAsString());

        // Long press, Delete, DELETE: the file goes from the list, the dataset and the bucket.
        longPressRow(main, "Tally 5-1/2 casing");
        clickIn(main, "dialogFileActions", R.id.wellhub_file_actions_delete);
        // The confirmation quotes the file's current name.
        assertEquals("Delete \"Tally 5-1/2 casing\"?", ((TextView) dialogView(main, "dialogConfirmFileActions")
                .findViewById(R.id.wellhub_confirm_delete_description)).getText().toString());
        // In this dialog the negative button is the one that deletes.
        clickIn(main, "dialogConfirmFileActions", R.id.wellhub_confirm_negative);
        // The folder held only this file, so the list empties; the dataset entry and the bucket
        // object go with it.
        waitUntil("the file to go", () -> rows(main).isEmpty());
        assertNull(entry("Tally 5-1/2 casing"));
        assertNull(server.store().file(key));

        // The emptied folder can be deleted too.
        click(main, R.id.wellhub_files_up_level_button);
        longPressRow(main, "Casing Tally");
        clickIn(main, "dialogFileActions", R.id.wellhub_file_actions_delete);
        clickIn(main, "dialogConfirmFileActions", R.id.wellhub_confirm_negative);
        waitUntil("the folder to go", () -> !rows(main).contains("Casing Tally"));
        assertNull(entry("Casing Tally"));
    }

    @Test
    public void readOnlyUserBrowsesCompletionDocumentsWithoutWriteOffers() {
        // A read-only account on well 204, whose completion documents differ from well 201's.
        MainActivityNew main = openWellhub("carla.frac@acme-energy.example", "Frac#2024", 204, "Well C-1H");
        openDocuments(main);
        assertEquals(Arrays.asList("Stage Reports", "Frac Design"), rows(main));
        // The three permission answers arrive (the view model then sets isReadOnly); writing stays off.
        AssetWellhubFilesFragment files = (AssetWellhubFilesFragment) wellhub(main).getChildFragmentManager()
                .findFragmentById(R.id.wellhub_files_container);
        // A version above 0 means isReadOnly has been set at least once, whatever its value;
        // checking the + button earlier could pass before the answers arrive.
        waitUntil("the permission answers", () -> version(files.getViewModel().isReadOnly) > 0);
        assertFalse(isShown(main, R.id.wellhub_files_btn_plus));
        longPressRow(main, "Frac Design");
        // A long press on a row opens no actions dialog for this account.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("dialogFileActions"));
    }

    @Test
    public void leavingTheWellhubRightAfterItsMenuLoadsDoesNotCrash() {
        MainActivityNew main = signIn(DAN, DAN_PASSWORD);
        tapWellhubTab(main, 201, "Well A-1H");
        waitUntil("the menu button", () -> isShown(main, R.id.wellhub_menu));
        // The user goes back within the second before the menu's tooltip is due.
        main.onBackPressed();
        // Two seconds pass the tooltip's due time with the Wellhub gone; the test passes if
        // nothing throws and the menu button is no longer shown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(isShown(main, R.id.wellhub_menu));
    }

    // ---- helpers ----

    /**
     * Signs in, opens the well's details as the app's navigations do (the asset under
     * argument_asset) and taps its Wellhub tab; returns once the documents have loaded.
     */
    private MainActivityNew openWellhub(String email, String password, int wellId, String wellName) {
        MainActivityNew main = signIn(email, password);
        tapWellhubTab(main, wellId, wellName);
        // An empty list means the documents have not arrived yet, since rows also returns empty
        // before the list view exists.
        waitUntil("the Wellhub documents", () -> !rows(main).isEmpty());
        return main;
    }

    /** Opens the well's details and taps its Wellhub tab. */
    private void tapWellhubTab(MainActivityNew main, int wellId, String wellName) {
        // id and asset_id both take the well's id, and asset_type is well, as the details screen
        // receives it.
        Asset well = new Asset();
        well.id = wellId;
        well.asset_id = wellId;
        well.name = wellName;
        well.asset_type = "well";
        Bundle args = new Bundle();
        // Passed as Serializable under the key from the argument_asset string resource.
        args.putSerializable(main.getString(R.string.argument_asset), well);
        Navigation.findNavController(main, R.id.main_nav_host_fragment).navigate(R.id.navigation_asset_details, args);
        // Tabs are added asynchronously, so their count is awaited before looping.
        waitUntil("the dashboard tabs", () -> main.<TabLayout>findViewById(R.id.tabLayout) != null
                && main.<TabLayout>findViewById(R.id.tabLayout).getTabCount() > 0);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Each tab's tag is cast to AppSet; every tab flagged Wellhub is clicked.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (((AppSet) tabs.getTabAt(i).getTag()).getIsWellhub()) {
                tabs.getTabAt(i).view.performClick();
            }
        }
    }

    private AssetWellhubFragment wellhub(MainActivityNew main) {
        // The details screen is the nav host's primary fragment; the Wellhub fragment sits in its
        // web fragment container.
        Fragment details = main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return (AssetWellhubFragment) details.getChildFragmentManager().findFragmentById(R.id.assetDetails_webFragmentContainer);
    }

    /** A message of the page through the web view's JS bridge. */
    private void bridge(AssetWellhubFragment wellhub, String message) throws Exception {
        Object bridge = shadowOf(wellhub.tornebexWebView).getJavascriptInterface("androidInterface");
        // notify is looked up on the bridge's runtime class and made accessible before being
        // invoked with the message.
        Method notify = bridge.getClass().getMethod("notify", String.class);
        notify.setAccessible(true);
        notify.invoke(bridge, message);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static PopupWindow latestPopup() {
        // The most recent popup the application created, which may be the Balloon tooltip.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private View dialogView(MainActivityNew main, String tag) {
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        // Fails with the tag as the message when no dialog has that tag.
        assertNotNull(tag, dialog);
        return dialog.requireView();
    }

    private List<String> menuItems(MainActivityNew main) {
        ListView list = dialogView(main, "dialogWellhubMenu").findViewById(R.id.wellhub_menu_listView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView root = row.findViewById(R.id.wellhubMenuItem_titleText_root);
            TextView app = row.findViewById(R.id.wellhubMenuItem_titleText);
            // Category header rows show the root text view; other rows show the app title view.
            titles.add((root.getVisibility() == View.VISIBLE ? root : app).getText().toString());
        }
        return titles;
    }

    private void chooseMenuItem(MainActivityNew main, String title) {
        ListView list = dialogView(main, "dialogWellhubMenu").findViewById(R.id.wellhub_menu_listView);
        // The title must be present in the menu for the position to be valid.
        int position = menuItems(main).indexOf(title);
        // The position doubles as the item id passed to the click.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void openDocuments(MainActivityNew main) {
        waitUntil("the menu button", () -> isShown(main, R.id.wellhub_menu));
        click(main, R.id.wellhub_menu);
        chooseMenuItem(main, "Files & Documents");
        assertTrue(isShown(main, R.id.wellhub_files_container));
    }

    private void tapRow(MainActivityNew main, String name) {
        ListView list = main.findViewById(R.id.wellhub_files_listView);
        // The name must be one of the current rows.
        int position = rows(main).indexOf(name);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void longPressRow(MainActivityNew main, String name) {
        ListView list = main.findViewById(R.id.wellhub_files_listView);
        int position = rows(main).indexOf(name);
        // Calls the long-click listener directly with the rendered row, as a long press on it
        // would.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(position, null, list), position, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** An entry added to the well's documents by another client, with the signed-in user's token. */
    private void postEntry(String json) throws Exception {
        // Writes straight to the documents dataset with the signed-in user's JWT, bypassing the
        // app; a 200 answer is required.
        Request post = new Request.Builder().url("https://api.acme.example/v1/data/tornebex/data.files")
                .header("Authorization", "Bearer " + LoginRepository.getJwt())
                .post(RequestBody.create(json, MediaType.parse("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(post).execute()) {
            assertEquals(200, response.code());
        }
    }

    private void clickIn(MainActivityNew main, String dialogTag, int id) {
        dialogView(main, dialogTag).findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The server's entry of well 201's drilling documents with that name, or null. */
    private JsonObject entry(String displayName) {
        // Linear scan over the whole dataset; the first entry with that display name wins, and
        // each entry is expected to have data.display_name.
        for (JsonObject e : server.store().dataset("tornebex/data.files")) {
            if (displayName.equals(e.getAsJsonObject("data").get("display_name").getAsString())) {
                return e;
            }
        }
        return null;
    }

    /** How many times a LiveData has been set since it was made. */
    private static int version(LiveData<?> data) {
        try {
            // getVersion is not public on LiveData, so it is reached by reflection.
            Method getVersion = LiveData.class.getDeclaredMethod("getVersion");
            getVersion.setAccessible(true);
            return (int) getVersion.invoke(data);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The names the documents list shows, in order. */
    private List<String> rows(MainActivityNew main) {
        ListView list = main.findViewById(R.id.wellhub_files_listView);
        List<String> names = new ArrayList<>();
        // Before the files panel exists there is no list; an empty result lets waitUntil
        // conditions poll safely.
        if (list == null) {
            return names;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Each row is rendered through the adapter and its display name text read.
            names.add(((TextView) row.findViewById(R.id.wellhubFileListItem_displayNameText)).getText().toString());
        }
        return names;
    }
}

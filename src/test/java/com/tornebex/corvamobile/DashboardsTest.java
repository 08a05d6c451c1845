/*
 * Drives the signed-in main screen's dashboards tab in a simulated Android runtime. It checks the
 * tab titles and their order, and that page messages hide and restore the tabs and bottom bar. It
 * also checks that a chosen tab survives back navigation and that the create-insight dialog stores
 * an event with its attachment. Each test signs in and finds the web fragment showing a dashboard
 * URL through dashboard(), then sends it page messages with fromPage. The insight tests fill the
 * dialog's form and attach a file through the chooser list and the activity-result shadow. They
 * read the server store's records through only(), which insists on exactly one record per dataset.
 */
package com.tornebex.corvamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tornebex.corvamobile.screens.base.BaseWebFragment;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's dashboards tab: the user's dashboards, and an insight created
 * from a dashboard page.
 */
public class DashboardsTest extends WebScreenTest {

    /**
     * The admin account, used by all four tests; FIRST is the page shown for the first tab and
     * SECOND for the second, both with the native=true query.
     */
    private static final String AVA = "ava.admin@acme-energy.example";
    private static final String FIRST = "https://app.acme.example/dashboards/drilling-kpis?native=true";
    private static final String SECOND = "https://app.acme.example/dashboards/operations-overview?native=true";

    @Test
    public void tabsListTheUsersDashboardsInOrderAndHideWhileThePageIsMaximized() {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        click(main, R.id.navigation_dashboards);
        TabLayout tabs = current(main).requireView().findViewById(R.id.tabLayout);
        // Tabs are filled in after a load, so the tab count is polled before any title is read.
        waitUntil("the tabs", () -> tabs.getTabCount() > 0);
        // Not the company's own dashboard, nor the hidden one.
        assertEquals("[Drilling KPIs, Operations Overview, Ava's Watchlist]", titles(tabs));
        assertTrue(tabs.isShown());
        dashboard(main, FIRST);
        // Once the first dashboard is loaded, the site's cookie must carry the session JWT as its
        // authorization value.
        assertTrue(CookieManager.getInstance().getCookie("https://acme.example").contains("authorization=" + LoginRepository.getJwt()));

        // Selecting tab 1 swaps the container's page to SECOND, which dashboard() then looks up by
        // that URL.
        tabs.getTabAt(1).view.performClick();
        BaseWebFragment second = dashboard(main, SECOND);

        // The page's maximize message hides both the tab strip and the bottom navigation, and the
        // restore message shows both again.
        fromPage(second, "appMaximized");
        assertFalse(tabs.isShown());
        assertFalse(isShown(main, R.id.main_fragment_bottom_navigation_view));
        fromPage(second, "appRestored");
        assertTrue(tabs.isShown());
        assertTrue(isShown(main, R.id.main_fragment_bottom_navigation_view));
    }

    @Test
    public void backFromAnAssetKeepsTheChosenTabAndThePageStillOpensCreateInsight() {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        click(main, R.id.navigation_dashboards);
        Fragment dashboards = current(main);
        TabLayout tabs = dashboards.requireView().findViewById(R.id.tabLayout);
        waitUntil("the tabs", () -> tabs.getTabCount() > 0);
        // Tab 1 rather than 0 is chosen before leaving, so the later position check can tell a
        // kept selection from a reset to the first tab.
        tabs.getTabAt(1).view.performClick();
        fromPage(dashboard(main, SECOND), "goToAsset#201#well");
        // The asset screen replaces the primary fragment; identity with the saved dashboards
        // fragment detects leaving and, after back, the return of the same instance.
        waitUntil("the asset", () -> current(main) != dashboards);
        main.onBackPressed();
        waitUntil("the dashboards again", () -> current(main) == dashboards);
        assertEquals(1, tabs.getSelectedTabPosition());
        // The page reached after back must still answer createInsight with the insight dialog.
        fromPage(dashboard(main, SECOND), "createInsight#201");
        shown(main.getSupportFragmentManager(), "dialogCreateInsight");
    }

    @Test
    public void insightFromADashboardIsStoredWithItsAttachmentAndTheDashboardReloads() throws IOException {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        // Asset 201 is one the data API accepts records for, unlike 211 in the failure test.
        View form = createInsight(main, 201);

        tap(form, R.id.insights_type_picker_layout);
        // Item 1 of the type popup picks the type whose subtype picker is titled Activity Type;
        // item 1 there is Maintenance, later stored as event_type activity and activity_type
        // maintenance.
        popup().performItemClick(1);
        idle();
        assertEquals("Activity Type", text(form, R.id.insights_subtype_picker_title));
        tap(form, R.id.insights_subtype_picker_layout);
        popup().performItemClick(1);
        idle();
        assertEquals("Maintenance", text(form, R.id.insights_subtype_picker_textView));
        tap(form, R.id.insights_date_textView);
        // The form shows the month argument one higher (4 shows as 05), so pickDate takes a
        // zero-based month as Calendar does.
        pickDate(main.getSupportFragmentManager(), 2024, 4, 2, 6, 45);
        assertEquals("05/02/24 06:45", text(form, R.id.insights_date_textView));
        ((TextView) form.findViewById(R.id.insights_editText)).setText("Replaced the mud pump liner");
        attach(main, form, "casing-report.pdf");
        // Add stays disabled while the upload runs, so its re-enabling marks the end; the shown
        // title drops the .pdf extension.
        waitUntil("the upload", () -> form.findViewById(R.id.insights_button_add).isEnabled());
        assertEquals("casing-report", text(form, R.id.wellhub_files_load_txt_title));
        // The page fragment before saving is kept so the save can be shown to replace it with a
        // new instance.
        BaseWebFragment before = dashboard(main, FIRST);

        tap(form, R.id.insights_button_add);
        // The dialog's tag leaving the activity's fragment manager marks a finished save.
        waitUntil("the dialog to close", () -> main.getSupportFragmentManager().findFragmentByTag("dialogCreateInsight") == null);
        assertNotSame(before, dashboard(main, FIRST));

        JsonObject file = only("tornebex/data.insights.files");
        assertEquals(201, file.get("asset_id").getAsInt());
        assertEquals("casing-report", file.getAsJsonObject("data").get("display_name").getAsString());
        // data.file_name is the storage key, whose stored content must be exactly the bytes
        // attach() wrote.
        String key = file.getAsJsonObject("data").get("file_name").getAsString();
        assertEquals("%PDF-1.4 casing", server.store().file(key).text());
        JsonObject event = only("tornebex/data.insights.events");
        assertEquals(201, event.get("asset_id").getAsInt());
        assertEquals(1, event.get("company_id").getAsInt());
        JsonObject data = event.getAsJsonObject("data");
        assertEquals("activity", data.get("event_type").getAsString());
        assertEquals("maintenance", data.get("activity_type").getAsString());
        assertEquals("Replaced the mud pump liner", data.get("comment").getAsString());
        // Only a prefix is compared because the stored time carries seconds after the picked
        // minute, with a four-digit year.
        assertTrue(data.get("datetime").getAsString().startsWith("05/02/2024 06:45:"));
        assertEquals(AVA, data.getAsJsonObject("author").get("email").getAsString());
        // The event's files field is a one-element JSON array holding the file record's _id,
        // linking the two records.
        assertEquals("[\"" + file.get("_id").getAsString() + "\"]", data.get("files").toString());
    }

    @Test
    public void failedInsightAndFailedUploadShowTheirErrorAndTheDialogStays() throws IOException {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        // A well of another company: the data API refuses records for it.
        View form = createInsight(main, 211);
        BaseWebFragment before = dashboard(main, FIRST);

        // The attachment is optional.
        tap(form, R.id.insights_button_add);
        // Add disables itself while the request runs and re-enables once it fails, with the form
        // still shown.
        assertFalse(form.findViewById(R.id.insights_button_add).isEnabled());
        waitUntil("Add again", () -> form.findViewById(R.id.insights_button_add).isEnabled());
        assertTrue(form.isShown());

        attach(main, form, "casing-report.pdf");
        // A failed upload shows the retry control, and Add is enabled again afterwards.
        waitUntil("the failed upload", () -> form.findViewById(R.id.wellhub_files_load_btn_retry).isShown());
        waitUntil("Add again", () -> form.findViewById(R.id.insights_button_add).isEnabled());
        // assertSame proves the dashboard was not reloaded, and the two empty datasets prove
        // neither the file nor the event was recorded.
        assertSame(before, dashboard(main, FIRST));
        assertTrue(server.store().dataset("tornebex/data.insights.files").isEmpty());
        assertTrue(server.store().dataset("tornebex/data.insights.events").isEmpty());
    }

    /** The dashboards tab, its first page, and the page's createInsight#id. */
    private View createInsight(MainActivityNew main, int id) {
        click(main, R.id.navigation_dashboards);
        fromPage(dashboard(main, FIRST), "createInsight#" + id);
        // Returns the dialog's root view, in which callers find the form's fields.
        return shown(main.getSupportFragmentManager(), "dialogCreateInsight").requireView();
    }

    /** Attach, "Choose file", and the picker answers with a file. */
    private void attach(MainActivityNew main, View form, String name) throws IOException {
        File file = new File(main.getCacheDir(), name);
        Files.write(file.toPath(), "%PDF-1.4 casing".getBytes(StandardCharsets.UTF_8));
        tap(form, R.id.insights_button_attach);
        // The attach button opens an AlertDialog list whose fifth row, index 4, must read Choose
        // file; getChildAt needs that row already laid out.
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Choose file", ((TextView) options.getChildAt(4)).getText().toString());
        options.performItemClick(options.getChildAt(4), 4, 4);
        idle();
        // The chooser must ask ACTION_GET_CONTENT; the shadow answers it with RESULT_OK and a
        // file: URI to the cached file.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    private BaseWebFragment dashboard(MainActivityNew main, String url) {
        // Looks in the current main fragment's child manager for the dashboards container's page
        // loaded with this URL, using the inherited page().
        return page(current(main).getChildFragmentManager(), R.id.dashboards_webFragmentContainer, url);
    }

    private ListPopupWindow popup() {
        // The most recent list popup opened in the app, so each call must follow directly the tap
        // that opened the wanted picker.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
    }

    private JsonObject only(String dataset) {
        List<JsonObject> records = server.store().dataset(dataset);
        // Fails with the dataset name as message unless exactly one record is there, so a
        // duplicate save also fails here.
        assertEquals(dataset, 1, records.size());
        return records.get(0);
    }

    private String titles(TabLayout tabs) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Joins tab texts as [a, b, c], opening the bracket at index 0; with no tabs the
            // result is just ].
            out.append(i == 0 ? "[" : ", ").append(tabs.getTabAt(i).getText());
        }
        return out.append("]").toString();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

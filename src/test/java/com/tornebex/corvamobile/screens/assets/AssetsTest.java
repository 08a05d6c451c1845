/*
 * Drives the signed-in app through the assets tab under Robolectric, against the server that
 * AppTestBase fakes. It covers the map page's bridge messages, list mode with its segment tabs,
 * search and paging, the pad view and the asset details screen. Screens load asynchronously, so
 * each test signs in and then polls with waitUntil until the expected state appears. The helpers
 * read that state from the navigation controller, TabLayout tags and list adapters rather than
 * from drawn pixels. The sticky connectivity broadcast in the @Before method goes out before each
 * test signs in.
 */
package com.tornebex.corvamobile.screens.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tornebex.corvamobile.AppTestBase;
import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.AppSet;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.views.TornebexWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The assets tab's map page and list, the pad view and asset details, from sign-in on.
 */
public class AssetsTest extends AppTestBase {

    /**
     * Account whose tabs include every segment, and the user whose saved segment the details test
     * reads back from the server store.
     */
    private static final String AVA = "ava.admin@acme-energy.example";

    /**
     * Runs before signIn, so the sticky intent is already waiting when the assets list registers
     * its receiver.
     */
    @Before
    public void deviceIsOnline() {
        // A device keeps the last connectivity broadcast sticky: a receiver registered for it gets
        // it at once (the asset list loads its first page on it).
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * The map page must load with the session cookie holding the same JWT that LoginRepository
     * keeps. A goToAsset message carries the asset's id and type after '#' separators.
     */
    @Test
    public void mapPageOpensTheTappedAsset() throws Exception {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        TornebexWebView map = mapPage(main);

        assertEquals("https://app.acme.example/assets?native=true", shadowOf(map).getLastLoadedUrl());
        // The cookie is looked up on the parent domain of the page's host, and it must carry the
        // JWT as its authorization value.
        assertTrue(CookieManager.getInstance().getCookie("https://acme.example")
                .contains("authorization=" + LoginRepository.getJwt()));

        bridge(map, "goToAsset#201#well");
        openedDetails(main, "Well A-1H");
        // The subtitle under the well's title names a second asset.
        assertEquals("Rig Alpha 7", text(main, R.id.actionBar_assetSubtitle));
    }

    /**
     * Each message type leads to a different screen. Going back after each one returns to the
     * assets tab, so the next message starts from the same place.
     */
    @Test
    public void mapMessagesLeadToTheAssetsWellOrPad() throws Exception {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        TornebexWebView map = mapPage(main);

        bridge(map, "goToWell#203");
        openedDetails(main, "Well B-1H");
        back(main);

        // A rig opens its active well in drilling, a drillout unit its well in completion.
        bridge(map, "goToRig#104");
        openedDetails(main, "Well A-2H");
        assertEquals("Drilling", text(main, R.id.assetDetails_segmentName));
        back(main);
        bridge(map, "goToDrilloutUnit#501");
        openedDetails(main, "Well C-2H");
        // The completion tabs fill in after the details screen appears, so openedDetails alone is
        // not enough here.
        waitUntil("the completion tabs", () -> tabNames(main).contains("Frac Overview"));
        assertEquals("Completion", text(main, R.id.assetDetails_segmentName));
        back(main);

        // A frac fleet opens its current pad; a pad without wells opens empty.
        bridge(map, "goToFracFleet#401");
        waitUntil("the pad view", () -> at(main, R.id.navigation_pad_view));
        assertEquals("Pad South", text(main, R.id.actionBar_title));
        back(main);
        bridge(map, "goToPad#303");
        waitUntil("the pad view", () -> at(main, R.id.navigation_pad_view));
        assertEquals("Pad East", text(main, R.id.actionBar_title));
        // A pad with no wells still opens its view, and that view shows the empty text.
        assertTrue(isShown(main, R.id.padView_emptyText));
        back(main);

        // A rig with no well shows a dialog instead of navigating, so the app stays on the assets
        // tab.
        bridge(map, "goToRig#102");
        waitUntil("the dialog", () -> "This rig is not connected to any well".equals(dialogMessage()));
        assertTrue(at(main, R.id.navigation_assets));
    }

    /**
     * This user sees all six tabs, and the first one, Favorites, mixes rigs, wells and pads.
     */
    @Test
    public void listModeListsSearchesAndOpensRigs() {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        ListView list = listMode(main);
        assertEquals(Arrays.asList("Favorites", "Wells", "Rigs", "Pads", "Frac Fleets", "Drillout Units"), tabNames(main));
        assertEquals(Arrays.asList("Rig Alpha 7", "Well A-1H", "Pad South"), names(list));

        // Index 2 is "Rigs" in the tab order asserted above. selectTab idles the looper, but the
        // page arrives later, so the test waits for the count.
        selectTab(main, 2);
        waitUntil("the rigs", () -> names(list).size() == 4);
        assertEquals(Arrays.asList("Rig Alpha 7", "Rig Bravo 12", "Rig Charlie 3", "Rig Delta 5"), names(list));

        // The lower-case query matches the capitalized name, and the result replaces the list
        // instead of adding to it.
        typeText(main, R.id.menuSearchEditText, "delta");
        waitUntil("the search result", () -> names(list).equals(Arrays.asList("Rig Delta 5")));
        // Tapping a rig in the list opens its active well in drilling, just as goToRig does from
        // the map.
        shadowOf(list).performItemClick(0);
        openedDetails(main, "Well A-2H");
        assertEquals("Drilling", text(main, R.id.assetDetails_segmentName));
    }

    /**
     * A user with only the completion segment gets no Rigs tab, and what a tap does depends on the
     * asset's type.
     */
    @Test
    public void listTabsFollowTheSegmentAndTapsBranchByAsset() {
        MainActivityNew main = signIn("carla.frac@acme-energy.example", "Frac#2024");
        ListView list = listMode(main);
        assertEquals(Arrays.asList("Favorites", "Wells", "Pads", "Frac Fleets", "Drillout Units"), tabNames(main));

        // A fleet outside its own tab offers the wells of its current pad.
        assertEquals("Frac Fleet Orion", names(list).get(0));
        // The fleet's picker is an AlertDialog whose items are plain strings, so it is read with
        // texts rather than names.
        shadowOf(list).performItemClick(0);
        waitUntil("the well picker", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView wells = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(Arrays.asList("Well B-1H", "Well C-1H", "Well C-2H"), texts(wells));
        // Index 1 is Well C-1H in the picker order asserted just above.
        shadowOf(wells).performItemClick(1);
        openedDetails(main, "Well C-1H");
        // One segment: nothing to switch.
        assertFalse(isShown(main, R.id.assetDetails_selectedSegmentLayout));
        back(main);

        // Going back lands on the assets tab in whatever mode it shows. listMode clicks the mode
        // button only when the list is hidden.
        ListView again = listMode(main);
        // In this user's tab order, index 2 is "Pads".
        selectTab(main, 2);
        waitUntil("the pads", () -> names(again).size() == 3);
        shadowOf(again).performItemClick(0);
        // The dialog is read right after the tap, with no waiting, so it is shown during the
        // click.
        assertEquals("This pad has no wells yet", dialogMessage());

        // With no active network the app counts as offline, so the second pad tap shows a dialog
        // instead of opening the pad.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        shadowOf(again).performItemClick(1);
        assertEquals("You are offline", dialogMessage());
        assertTrue(at(main, R.id.navigation_assets));
    }

    /**
     * Adds 25 wells to the server before sign-in. Together with the wells already stored, the
     * Wells tab then holds 31 rows, which arrive as 20 and then 11.
     */
    @Test
    public void wellsComeInPagesOfTwentyAsTheListScrolls() {
        for (int i = 1; i <= 25; i++) {
            JsonObject well = new JsonObject();
            well.addProperty("id", 1000 + i);
            well.addProperty("type", "well");
            // %02d pads to two digits, giving Well Z-01 through Well Z-25, which the search and
            // the last-row checks depend on.
            well.addProperty("name", String.format("Well Z-%02d", i));
            well.addProperty("status", "active");
            well.addProperty("company_id", 1);
            server.store().add("assets", well);
        }
        MainActivityNew main = signIn(AVA, "Admin#2024");
        ListView list = listMode(main);
        // Index 1 is the Wells tab.
        selectTab(main, 1);
        waitUntil("the first page", () -> names(list).size() == 20);
        assertEquals("Well A-1H", names(list).get(0));

        scrollToEnd(list);
        // 31 = 20 + 11. The second page has fewer than 20 rows, which is what makes it the last.
        waitUntil("the second page", () -> names(list).size() == 31);
        assertEquals("Well Z-25", names(list).get(30));
        // A short page is the last: the list stops asking.
        assertEquals(null, shadowOf(list).getOnScrollListener());

        // A search's later pages join its first, also when the end is reached twice before the
        // next page is back.
        typeText(main, R.id.menuSearchEditText, "z-");
        // Both conditions are needed. Before the search results arrive, the first page of all
        // wells also has 20 rows, and its first row is Well A-1H.
        waitUntil("the first found page", () -> names(list).size() == 20 && names(list).get(0).equals("Well Z-01"));
        // Two end-of-list events come before the second found page returns. A second request or a
        // duplicated page would push the count above 25 = 20 + 5.
        scrollToEnd(list);
        scrollToEnd(list);
        waitUntil("every found well", () -> names(list).size() == 25);
        assertEquals("Well Z-25", names(list).get(24));
    }

    /**
     * Index 3 is "Pads" for this user, and row 2 is Pad South.
     */
    @Test
    public void padViewListsItsWellsAndOpensOne() {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        ListView list = listMode(main);
        selectTab(main, 3);
        waitUntil("the pads", () -> names(list).size() == 3);
        shadowOf(list).performItemClick(2);

        waitUntil("the pad view", () -> at(main, R.id.navigation_pad_view));
        assertEquals("Pad South", text(main, R.id.actionBar_title));
        // The map view is there; without Google Play services here its map never comes ready, so
        // the marker (getMapAsync) is not drawn.
        assertTrue(isShown(main, R.id.assets_Map));
        // Looked up in the pad view fragment's own view, because the assets screen's list uses the
        // same id.
        ListView wells = current(main).getView().findViewById(R.id.assets_listView);
        assertEquals(Arrays.asList("Well B-1H", "Well C-1H", "Well C-2H"), names(wells));
        assertFalse(isShown(main, R.id.padView_emptyText));

        shadowOf(wells).performItemClick(2);
        openedDetails(main, "Well C-2H");
    }

    /**
     * A well opened from the map starts in drilling, and Completion is the only other segment it
     * offers.
     */
    @Test
    public void assetDetailsShowTheSegmentsDashboardsAndSwitchSegment() throws Exception {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        bridge(mapPage(main), "goToWell#201");
        openedDetails(main, "Well A-1H");

        // Settings dashboards are left out, except the Wellhub.
        assertEquals(Arrays.asList("Overview", "Torque & Drag", "Wellhub", "Hydraulics"), tabNames(main));
        // The first tab's dashboard loads into the details web view with the native flag.
        waitUntil("the dashboard page", () -> "https://app.acme.example/assets/201/overview?native=true".equals(dashboardUrl(main)));
        assertEquals("Overview", text(main, R.id.actionBar_assetDashboardNames));

        click(main, R.id.assetDetails_selectedSegmentLayout);
        ViewGroup choices = main.findViewById(R.id.assetDetails_segmentSelectionLayout);
        // Only segments other than the current one are offered, so one child, Completion, appears
        // here.
        assertEquals(1, choices.getChildCount());
        assertEquals("Completion", ((TextView) choices.getChildAt(0).findViewById(R.id.segmentSelection_nameTextView)).getText().toString());
        choices.getChildAt(0).performClick();

        waitUntil("the completion tabs", () -> tabNames(main).equals(Arrays.asList("Frac Overview", "Wellhub", "Stage Analysis")));
        // Switching segment is saved on the server as the user's current_segment, not only changed
        // on screen.
        waitUntil("the saved segment", () -> "completion".equals(server.store().user(AVA).get("current_segment").getAsString()));
        waitUntil("the dashboard page", () -> "https://app.acme.example/assets/201/frac-overview?native=true".equals(dashboardUrl(main)));
        assertEquals("Completion", text(main, R.id.assetDetails_segmentName));
    }

    // ---- helpers ----

    private TornebexWebView mapPage(MainActivityNew main) {
        // Does not switch modes, so it relies on the assets tab showing the map page after
        // sign-in.
        waitUntil("the map page", () -> isShown(main, R.id.web_webContent));
        return main.findViewById(R.id.web_webContent);
    }

    /**
     * Clicks only when the list is hidden, so a call made in list mode leaves it there. The wait
     * also needs the progress wheel gone, so the first page has loaded.
     */
    private ListView listMode(MainActivityNew main) {
        if (!isShown(main, R.id.assets_listView)) {
            waitUntil("the mode button", () -> isShown(main, R.id.actionBar_assetsModeButton));
            click(main, R.id.actionBar_assetsModeButton);
        }
        waitUntil("the list", () -> isShown(main, R.id.assets_listView) && !isShown(main, R.id.assets_loadingProgressWheel));
        return main.findViewById(R.id.assets_listView);
    }

    /**
     * Idles the main looper so the tab's selection listener runs before the caller starts polling.
     */
    private void selectTab(MainActivityNew main, int index) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric lays out no rows without a size. Measuring and laying out at 480×800 after
     * setSelection makes the last row visible, and then the listener is told directly that
     * scrolling stopped, since 0 is SCROLL_STATE_IDLE.
     */
    private void scrollToEnd(ListView list) {
        list.setSelection(list.getCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, 0);
    }

    /**
     * The title alone could still match the screen being left, so the wait also needs the details
     * destination and its tabs layout.
     */
    private void openedDetails(MainActivityNew main, String assetName) {
        waitUntil("the details of " + assetName, () -> at(main, R.id.navigation_asset_details)
                && isShown(main, R.id.actionBar_assetTitle) && assetName.equals(text(main, R.id.actionBar_assetTitle))
                && isShown(main, R.id.assetDetails_tabsLayout));
    }

    private void back(MainActivityNew main) {
        click(main, R.id.actionBar_backButton);
        waitUntil("the assets tab", () -> at(main, R.id.navigation_assets));
    }

    /**
     * Reads the current destination from the nav host's NavController, so it holds while the
     * screen's views are still being built.
     */
    private static boolean at(MainActivityNew main, int destination) {
        NavController nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment)).getNavController();
        return nav.getCurrentDestination().getId() == destination;
    }

    /**
     * The nav host's primary navigation fragment is the destination on screen.
     */
    private static Fragment current(MainActivityNew main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns null until the current fragment has a web view. Otherwise it returns the last URL
     * its shadow recorded loading.
     */
    private static String dashboardUrl(MainActivityNew main) {
        TornebexWebView web = current(main).getView().findViewById(R.id.web_webContent);
        return web == null ? null : shadowOf(web).getLastLoadedUrl();
    }

    /**
     * Details tabs carry an AppSet tag with the dashboard's name, and list tabs carry only their
     * text. With no TabLayout on screen, the list comes back empty.
     */
    private static List<String> tabNames(MainActivityNew main) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        List<String> names = new ArrayList<>();
        for (int i = 0; tabs != null && i < tabs.getTabCount(); i++) {
            Object tag = tabs.getTabAt(i).getTag();
            names.add(tag instanceof AppSet ? ((AppSet) tag).name : String.valueOf(tabs.getTabAt(i).getText()));
        }
        return names;
    }

    /**
     * Returns an empty list until the adapter is set, so wait conditions can poll before the list
     * loads.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            names.add(((Asset) list.getAdapter().getItem(i)).name);
        }
        return names;
    }

    /**
     * Uses each item's toString, because picker dialogs hold plain strings rather than Asset
     * objects.
     */
    private static List<String> texts(ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return texts;
    }

    /**
     * Returns null when no dialog has been shown, or when the latest one has been dismissed.
     */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}

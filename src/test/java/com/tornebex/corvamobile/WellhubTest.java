package com.tornebex.corvamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.material.tabs.TabLayout;
import com.tornebex.corvamobile.models.AppSet;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.screens.assets.wellhub.AssetWellhubFragment;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * J21-J23: an asset's Wellhub, reached from sign-in through the asset's details and its Wellhub
 * tab, against the stand-in server.
 */
public class WellhubTest extends AppTestBase {

    private static final String DAN = "dan.driller@acme-energy.example";
    private static final String DAN_PASSWORD = "Drill#2024";

    @Test
    public void appsMenuNavigatesTheWellhubPageAndOpensTheFilesPanel() throws Exception {
        MainActivityNew main = openWellhub(DAN, DAN_PASSWORD, 201, "Well A-1H");
        AssetWellhubFragment wellhub = wellhub(main);

        assertEquals("https://app.acme.example/assets/201/wellhub?native=true",
                shadowOf(wellhub.tornebexWebView).getLastLoadedUrl());
        // The cookie goes to the web domain (Domain=.acme.example covers the web app's host).
        assertTrue(CookieManager.getInstance().getCookie("https://acme.example").contains("authorization=" + LoginRepository.getJwt()));
        assertFalse(isShown(main, R.id.wellhub_files_container));
        waitUntil("the menu button", () -> isShown(main, R.id.wellhub_menu));
        waitUntil("the menu tooltip", () -> latestPopup() != null && latestPopup().isShowing());
        assertEquals("Tap here to browse the Wellhub apps and files",
                ((TextView) latestPopup().getContentView().findViewById(com.skydoves.balloon.R.id.balloon_text)).getText().toString());

        // Dan works in drilling: only the apps of that segment, under their categories.
        click(main, R.id.wellhub_menu);
        assertEquals(Arrays.asList("Overview", "Files & Documents", "Drilling", "Well Plan", "BHA", "Daily Cost",
                "Well", "Well Header", "Geology", "Formations", "Costs & AFE", "AFE"), menuItems(main));

        // The loaded page switches to the chosen app in place.
        bridge(wellhub, "pageLoaded");
        chooseMenuItem(main, "Well Plan");
        assertEquals("window.navigateAppTo('https://app.acme.example/assets/201/wellhub/Well Plan?native=true')",
                shadowOf(wellhub.tornebexWebView).getLastEvaluatedJavascript());
        assertFalse(isShown(main, R.id.wellhub_files_container));

        click(main, R.id.wellhub_menu);
        chooseMenuItem(main, "Files & Documents");
        assertTrue(isShown(main, R.id.wellhub_files_container));
        assertEquals("Documents", text(main, R.id.wellhub_files_nav_title_text));
    }

    // ---- helpers ----

    /**
     * Signs in, opens the well's details as the app's navigations do (the asset under
     * argument_asset) and taps its Wellhub tab; returns once the documents have loaded.
     */
    private MainActivityNew openWellhub(String email, String password, int wellId, String wellName) {
        MainActivityNew main = signIn(email, password);
        Asset well = new Asset();
        well.id = wellId;
        well.asset_id = wellId;
        well.name = wellName;
        well.asset_type = "well";
        Bundle args = new Bundle();
        args.putSerializable(main.getString(R.string.argument_asset), well);
        Navigation.findNavController(main, R.id.main_nav_host_fragment).navigate(R.id.navigation_asset_details, args);
        waitUntil("the dashboard tabs", () -> main.<TabLayout>findViewById(R.id.tabLayout) != null
                && main.<TabLayout>findViewById(R.id.tabLayout).getTabCount() > 0);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (((AppSet) tabs.getTabAt(i).getTag()).getIsWellhub()) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        waitUntil("the Wellhub documents", () -> !rows(main).isEmpty());
        return main;
    }

    private AssetWellhubFragment wellhub(MainActivityNew main) {
        Fragment details = main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return (AssetWellhubFragment) details.getChildFragmentManager().findFragmentById(R.id.assetDetails_webFragmentContainer);
    }

    /** A message of the page through the web view's JS bridge. */
    private void bridge(AssetWellhubFragment wellhub, String message) throws Exception {
        Object bridge = shadowOf(wellhub.tornebexWebView).getJavascriptInterface("androidInterface");
        Method notify = bridge.getClass().getMethod("notify", String.class);
        notify.setAccessible(true);
        notify.invoke(bridge, message);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private View dialogView(MainActivityNew main, String tag) {
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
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
            titles.add((root.getVisibility() == View.VISIBLE ? root : app).getText().toString());
        }
        return titles;
    }

    private void chooseMenuItem(MainActivityNew main, String title) {
        ListView list = dialogView(main, "dialogWellhubMenu").findViewById(R.id.wellhub_menu_listView);
        int position = menuItems(main).indexOf(title);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The names the documents list shows, in order. */
    private List<String> rows(MainActivityNew main) {
        ListView list = main.findViewById(R.id.wellhub_files_listView);
        List<String> names = new ArrayList<>();
        if (list == null) {
            return names;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.wellhubFileListItem_displayNameText)).getText().toString());
        }
        return names;
    }
}

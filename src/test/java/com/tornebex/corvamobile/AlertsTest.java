package com.tornebex.corvamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.tornebex.corvamobile.screens.alerts.AlertDefinitionsRootFragment;
import com.tornebex.corvamobile.screens.alerts.AlertDetailsRootFragment;
import com.tornebex.corvamobile.screens.alerts.AlertsFragment;
import com.tornebex.corvamobile.screens.alerts.AlertsRootFragment;
import com.tornebex.corvamobile.screens.base.BaseWebFragment;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.views.TornebexWebView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * J24-J26: the alerts tab (list and filters), alert details and alert definitions, from the main
 * screen against the stand-in.
 */
public class AlertsTest extends AppTestBase {

    private static final String AVA = "ava.admin@acme-energy.example";

    @Test
    public void alertListFiltersAreSavedAndShownAgain() {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        click(main, R.id.navigation_alerts);
        AlertsRootFragment root = (AlertsRootFragment) current(main);
        AlertsFragment list = (AlertsFragment) waitForWeb(root.getChildFragmentManager(), "https://app.acme.example/alerts?native=true");
        // Set on the web domain (Domain=.acme.example), which covers app.acme.example.
        String cookies = CookieManager.getInstance().getCookie("https://acme.example");
        assertTrue(cookies, cookies.contains("authorization=" + LoginRepository.getJwt()));

        View filters = openFilters(main, root);
        tap(filters, R.id.filters_periodRadioCustom);
        pickDate(root, filters, R.id.filters_customDateStartLayout, 2024, 4, 1, 8, 0);
        pickDate(root, filters, R.id.filters_customDateEndText, 2024, 4, 2, 18, 30);
        tap(filters, R.id.filters_validationRadioValidated);
        tap(filters, R.id.filters_classificationRadioTruePositive);
        tap(filters, R.id.filters_subscriptionRadioMyAlerts);
        ListView levels = filters.findViewById(R.id.filters_contentTypeListView);
        int info = levelPosition(levels, "Info");
        levels.performItemClick(levels.getChildAt(info), info, info);
        idle();

        tap(filters, R.id.filters_assetsSearchTextView);
        Fragment search = shown(root.getParentFragmentManager(), "SearchAssetDialog");
        ((TextView) search.requireView().findViewById(R.id.postingRig_searchEdit)).setText("delta");
        ListView found = search.requireView().findViewById(R.id.postingRig_listView);
        waitUntil("the asset search", () -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        found.performItemClick(found.getChildAt(0), 0, 0);
        idle();
        assertEquals("Rig Delta 5", chipText(filters));

        tap(filters, R.id.filters_applyButton);
        waitUntil("the filters to be saved", () -> saved() != null);
        JsonObject saved = saved();
        assertEquals("custom", saved.get("date_range_radio_value").getAsString());
        assertEquals("05/01/24 08:00", saved.get("start_date").getAsString());
        assertEquals("05/02/24 18:30", saved.get("end_date").getAsString());
        assertEquals("validated", saved.get("validation").getAsString());
        assertEquals("true_positive", saved.get("classification").getAsString());
        assertTrue(saved.get("subscription").getAsBoolean());
        assertEquals("[\"critical\",\"warning\"]", sorted(saved.getAsJsonArray("alert_levels")));
        assertEquals("filterByAsset", saved.get("assets_radio_value").getAsString());
        assertEquals("[104]", saved.get("selected_rigs_ids").toString());
        AlertsFragment reloaded = (AlertsFragment) waitForWeb(root.getChildFragmentManager(), "https://app.acme.example/alerts?native=true");
        assertNotSame(list, reloaded);

        View again = openFilters(main, root);
        assertTrue(((RadioButton) again.findViewById(R.id.filters_periodRadioCustom)).isChecked());
        assertEquals("2024/05/01 08:00", ((TextView) again.findViewById(R.id.filters_customDateStartText)).getText().toString());
        assertEquals("2024/05/02 18:30", ((TextView) again.findViewById(R.id.filters_customDateEndText)).getText().toString());
        assertTrue(((RadioButton) again.findViewById(R.id.filters_subscriptionRadioMyAlerts)).isChecked());
        waitUntil("the saved asset chip", () -> "Rig Delta 5".equals(chipText(again)));
    }

    @Test
    public void alertOpenedFromTheListColoursTheBarAndAFailedOneGoesBack() {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        AlertsFragment list = alertList(main);

        fromPage(list.tornebexWebView, "goToAlert#1001");
        idle();
        AlertDetailsRootFragment details = (AlertDetailsRootFragment) current(main);
        waitForWeb(details.getChildFragmentManager(), "https://app.acme.example/alerts/1001?native=true");
        waitUntil("the bar in the level's colour", () -> barColour(main) == main.getColor(R.color.alertError));
        assertTrue(isShown(main, R.id.actionBar_backButton));

        click(main, R.id.actionBar_backButton);
        assertTrue(current(main) instanceof AlertsRootFragment);
        assertEquals(main.getColor(R.color.white), barColour(main));

        // An alert of another company is not found.
        fromPage(list.tornebexWebView, "goToAlert#1005");
        waitUntil("the failure", () -> "Failed to load alert, try again".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the way back", () -> current(main) instanceof AlertsRootFragment);
        assertEquals(main.getColor(R.color.white), barColour(main));
    }

    @Test
    public void alertDefinitionsOpenFromTheListAndBackReturns() {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        AlertsFragment list = alertList(main);

        fromPage(list.tornebexWebView, "goToAlertDefinitions");
        idle();
        AlertDefinitionsRootFragment definitions = (AlertDefinitionsRootFragment) current(main);
        waitForWeb(definitions.getChildFragmentManager(), "https://app.acme.example/alert-definitions?native=true");

        click(main, R.id.actionBar_backButton);
        assertTrue(current(main) instanceof AlertsRootFragment);
    }

    @Test
    @Config(qualifiers = "large")
    public void alertDefinitionsOnATabletAskForTheTabletPage() {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        fromPage(alertList(main).tornebexWebView, "goToAlertDefinitions");
        idle();
        waitForWeb(current(main).getChildFragmentManager(), "https://app.acme.example/alert-definitions?native=true&tablet=true");
    }

    private AlertsFragment alertList(MainActivityNew main) {
        click(main, R.id.navigation_alerts);
        return (AlertsFragment) waitForWeb(current(main).getChildFragmentManager(), "https://app.acme.example/alerts?native=true");
    }

    private int barColour(MainActivityNew main) {
        return ((ColorDrawable) main.findViewById(R.id.main_fragment_action_bar_layout).getBackground()).getColor();
    }

    private String sorted(com.google.gson.JsonArray values) {
        java.util.List<String> list = new java.util.ArrayList<>();
        values.forEach(v -> list.add(v.toString()));
        java.util.Collections.sort(list);
        return list.toString().replace(" ", "");
    }

    private JsonObject saved() {
        JsonObject settings = server.store().user(AVA).getAsJsonObject("settings");
        return settings.get("alerts_list_filters").isJsonObject() ? settings.getAsJsonObject("alerts_list_filters") : null;
    }

    private String chipText(View filters) {
        android.view.ViewGroup chips = filters.findViewById(R.id.filters_assetsSelectedLayout);
        return chips.getChildCount() == 1 ? ((TextView) chips.getChildAt(0).findViewById(R.id.includeFilter_text)).getText().toString() : null;
    }

    private int levelPosition(ListView levels, String label) {
        for (int i = 0; i < levels.getChildCount(); i++) {
            if (label.equals(((TextView) levels.getChildAt(i).findViewById(R.id.listItem_CheckboxText)).getText().toString())) return i;
        }
        throw new AssertionError("no level " + label);
    }

    private View openFilters(MainActivityNew main, AlertsRootFragment root) {
        click(main, R.id.alerts_fab);
        Fragment filters = shown(root.getParentFragmentManager(), "dialog");
        waitUntil("the saved filters", () -> filters.requireView().findViewById(R.id.filters_scrollView).isShown());
        return filters.requireView();
    }

    private void pickDate(AlertsRootFragment root, View filters, int field, int year, int month, int day, int hour, int minute) {
        tap(filters, field);
        Fragment picker = shown(root.getParentFragmentManager(), "DatepickerDialog");
        ((DatePicker) picker.requireView().findViewById(R.id.filters_periodDatePicker)).updateDate(year, month, day);
        TimePicker time = picker.requireView().findViewById(R.id.filters_periodTimePicker);
        time.setHour(hour);
        time.setMinute(minute);
        tap(picker.requireView(), R.id.filters_applyButton);
    }

    // ---- helpers ----

    private Fragment current(MainActivityNew main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Fragment shown(FragmentManager fm, String tag) {
        Fragment[] f = new Fragment[1];
        waitUntil(tag, () -> (f[0] = fm.findFragmentByTag(tag)) != null && f[0].isResumed());
        return f[0];
    }

    private BaseWebFragment waitForWeb(FragmentManager fm, String url) {
        BaseWebFragment[] f = new BaseWebFragment[1];
        waitUntil("the page " + url, () -> {
            f[0] = (BaseWebFragment) fm.findFragmentById(R.id.alerts_webFragmentContainer);
            return f[0] != null && f[0].tornebexWebView != null && url.equals(shadowOf(f[0].tornebexWebView).getLastLoadedUrl());
        });
        return f[0];
    }

    private void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends a message through the page's bridge, as the page's script does. */
    static void fromPage(TornebexWebView webView, String message) {
        try {
            Object bridge = shadowOf(webView).getJavascriptInterface("androidInterface");
            java.lang.reflect.Method notify = bridge.getClass().getMethod("notify", String.class);
            notify.setAccessible(true);
            notify.invoke(bridge, message);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

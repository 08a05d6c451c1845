/*
 * Exercises the main screen's alerts tab under Robolectric, signing in through inherited helpers,
 * opening the tab and checking which web page each container holds. One test sets every filter in
 * the native dialog, then checks both the settings the test server stored for the user and what
 * the reopened dialog shows. The others follow messages from the list page to alert details and to
 * alert definitions and back, checking the action bar's colour on each move. The private helpers
 * read views and stored settings, and waitUntil polls them wherever the app answers
 * asynchronously.
 */
package com.tornebex.corvamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.tornebex.corvamobile.screens.alerts.AlertDefinitionsRootFragment;
import com.tornebex.corvamobile.screens.alerts.AlertDetailsRootFragment;
import com.tornebex.corvamobile.screens.alerts.AlertsFragment;
import com.tornebex.corvamobile.screens.alerts.AlertsRootFragment;
import com.tornebex.corvamobile.screens.base.BaseWebFragment;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen's alerts tab: the alert list and its filters, alert details and
 * alert definitions.
 */
public class AlertsTest extends WebScreenTest {

    /**
     * The user signed in by every test; saved() reads this user's settings from the server store.
     */
    private static final String AVA = "ava.admin@acme-energy.example";
    private static final String LIST = "https://app.acme.example/alerts?native=true";

    @Test
    public void filtersAreSavedTheListReloadsAndTheFiltersShowWhatWasSaved() {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        BaseWebFragment list = alertList(main);
        // Set on the web domain (Domain=.acme.example), which covers app.acme.example.
        assertTrue(CookieManager.getInstance().getCookie("https://acme.example").contains("authorization=" + LoginRepository.getJwt()));
        // The date pickers and the asset search open in the fragment manager that is the current
        // screen's parent, so shown and pickDate look them up there.
        FragmentManager dialogs = current(main).getParentFragmentManager();

        View filters = openFilters(main);
        tap(filters, R.id.filters_periodRadioCustom);
        tap(filters, R.id.filters_customDateStartLayout);
        // The month argument counts from zero: the 4 passed here comes back as month 05 in the
        // saved start_date.
        pickDate(dialogs, 2024, 4, 1, 8, 0);
        tap(filters, R.id.filters_customDateEndText);
        pickDate(dialogs, 2024, 4, 2, 18, 30);
        tap(filters, R.id.filters_validationRadioValidated);
        tap(filters, R.id.filters_classificationRadioTruePositive);
        tap(filters, R.id.filters_subscriptionRadioMyAlerts);
        // Clicking the Info row here is what leaves info out of the saved alert_levels, which must
        // then hold only critical and warning.
        ListView levels = filters.findViewById(R.id.filters_contentTypeListView);
        int info = level(levels, "Info");
        levels.performItemClick(levels.getChildAt(info), info, info);
        idle();

        tap(filters, R.id.filters_assetsSearchTextView);
        View search = shown(dialogs, "SearchAssetDialog").requireView();
        ListView found = search.findViewById(R.id.postingRig_listView);
        // Four rigs are listed before any text is typed; typing delta must narrow the adapter to
        // one row, which is then picked and shown as the single chip.
        waitUntil("the company's rigs", () -> found.getAdapter() != null && found.getAdapter().getCount() == 4);
        ((TextView) search.findViewById(R.id.postingRig_searchEdit)).setText("delta");
        waitUntil("the asset search", () -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        found.performItemClick(found.getChildAt(0), 0, 0);
        idle();
        assertEquals("Rig Delta 5", chip(filters));

        tap(filters, R.id.filters_applyButton);
        // saved() stays null until alerts_list_filters becomes a JSON object, so this polls until
        // the apply has reached the server.
        waitUntil("the filters to be saved", () -> saved() != null);
        JsonObject saved = saved();
        assertEquals("custom", saved.get("date_range_radio_value").getAsString());
        assertEquals("05/01/24 08:00", saved.get("start_date").getAsString());
        assertEquals("05/02/24 18:30", saved.get("end_date").getAsString());
        assertEquals("validated", saved.get("validation").getAsString());
        assertEquals("true_positive", saved.get("classification").getAsString());
        assertTrue(saved.get("subscription").getAsBoolean());
        // The levels are stored as an array whose order is not fixed, so the pattern accepts
        // critical and warning in either order and nothing else.
        assertTrue(saved.get("alert_levels").toString().matches("\\[\"(critical\",\"warning|warning\",\"critical)\"]"));
        assertEquals("filterByAsset", saved.get("assets_radio_value").getAsString());
        assertEquals("[104]", saved.get("selected_rigs_ids").toString());

        waitUntil("the filters to close", () -> dialogs.findFragmentByTag("dialog") == null);
        // After applying, the list container must hold a different page fragment for the same
        // address, which is how the reload is seen.
        assertNotSame(list, page(current(main).getChildFragmentManager(), R.id.alerts_webFragmentContainer, LIST));
        waitOutAnswerCache();
        View again = openFilters(main);
        assertTrue(((RadioButton) again.findViewById(R.id.filters_periodRadioCustom)).isChecked());
        // The dialog shows a four-digit year first, while the stored values use month, day and a
        // two-digit year, so the same moment is checked in both forms.
        assertEquals("2024/05/01 08:00", ((TextView) again.findViewById(R.id.filters_customDateStartText)).getText().toString());
        assertEquals("2024/05/02 18:30", ((TextView) again.findViewById(R.id.filters_customDateEndText)).getText().toString());
        assertTrue(((RadioButton) again.findViewById(R.id.filters_validationRadioValidated)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.filters_classificationRadioTruePositive)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.filters_subscriptionRadioMyAlerts)).isChecked());
        ListView levelsAgain = again.findViewById(R.id.filters_contentTypeListView);
        CheckBox infoAgain = levelsAgain.getChildAt(level(levelsAgain, "Info")).findViewById(R.id.listItem_checkbox);
        assertTrue(!infoAgain.isChecked());
        // The chip may be added after the dialog appears, so this polls; chip() gives null for
        // zero or for several chips.
        waitUntil("the saved asset's chip", () -> "Rig Delta 5".equals(chip(again)));
    }

    @Test
    public void alertFromTheListColoursTheBarByLevelAndAFailedOneGoesBack() throws Exception {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        BaseWebFragment list = alertList(main);

        // A found alert opens details in the alerts container and tints the action bar with
        // alertError; going back restores white.
        fromPage(list, "goToAlert#1001");
        AlertDetailsRootFragment details = (AlertDetailsRootFragment) current(main);
        page(details.getChildFragmentManager(), R.id.alerts_webFragmentContainer, "https://app.acme.example/alerts/1001?native=true");
        waitUntil("the bar in the level's colour", () -> bar(main) == main.getColor(R.color.alertError));
        assertTrue(isShown(main, R.id.actionBar_backButton));

        click(main, R.id.actionBar_backButton);
        assertTrue(current(main) instanceof AlertsRootFragment);
        assertEquals(main.getColor(R.color.white), bar(main));

        // An alert of another company: the server does not find it.
        fromPage(list, "goToAlert#1005");
        waitUntil("the failure", () -> "Failed to load alert, try again".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the way back", () -> current(main) instanceof AlertsRootFragment);
        assertEquals(main.getColor(R.color.white), bar(main));

        // Left before the answer: neither a found alert's colour nor a failure reaches the list.
        for (String alert : new String[] {"goToAlert#1001", "goToAlert#1005"}) {
            // bridge sends the message straight to the list's web view; the first lambda waits for
            // the details screen and its view to be up, and the second taps back before the
            // alert's answer arrives.
            bridge(list.tornebexWebView, alert);
            leaveBeforeTheAnswer(() -> current(main) instanceof AlertDetailsRootFragment && details(main) != null
                    && details(main).getView() != null, () -> main.findViewById(R.id.actionBar_backButton).performClick(), current(main).getParentFragmentManager());
            assertTrue(current(main) instanceof AlertsRootFragment);
            assertEquals(main.getColor(R.color.white), bar(main));
        }
    }

    /**
     * The fragment in the details screen's web container, null until one is attached; the loop
     * above needs it and its view before leaving.
     */
    private Fragment details(MainActivityNew main) {
        return current(main).getChildFragmentManager().findFragmentById(R.id.alerts_webFragmentContainer);
    }

    @Test
    public void alertDefinitionsOpenFromTheListAndBackReturns() {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        fromPage(alertList(main), "goToAlertDefinitions");
        AlertDefinitionsRootFragment definitions = (AlertDefinitionsRootFragment) current(main);
        page(definitions.getChildFragmentManager(), R.id.alerts_webFragmentContainer, "https://app.acme.example/alert-definitions?native=true");
        assertTrue(isShown(main, R.id.actionBar_backButton));

        click(main, R.id.actionBar_backButton);
        assertTrue(current(main) instanceof AlertsRootFragment);
    }

    @Test
    @Config(qualifiers = "large")
    public void alertDefinitionsOnATabletAskForTheTabletPage() {
        // The large qualifier puts the screen in the large size class, which Utils.isTablet counts
        // as a tablet, and the definitions page is then expected with tablet=true.
        MainActivityNew main = signIn(AVA, "Admin#2024");
        fromPage(alertList(main), "goToAlertDefinitions");
        page(current(main).getChildFragmentManager(), R.id.alerts_webFragmentContainer,
                "https://app.acme.example/alert-definitions?native=true&tablet=true");
    }

    /**
     * Taps the alerts tab and returns the page fragment expected at the list address.
     */
    private BaseWebFragment alertList(MainActivityNew main) {
        click(main, R.id.navigation_alerts);
        return page(current(main).getChildFragmentManager(), R.id.alerts_webFragmentContainer, LIST);
    }

    private View openFilters(MainActivityNew main) {
        click(main, R.id.alerts_fab);
        // The filters dialog is found under the tag dialog; the wait on its scroll view lets the
        // saved filters load before the caller taps or reads anything.
        View filters = shown(current(main).getParentFragmentManager(), "dialog").requireView();
        waitUntil("the saved filters", () -> filters.findViewById(R.id.filters_scrollView).isShown());
        return filters;
    }

    /**
     * Searches only the rows laid out as children, matching the label text exactly; a label not
     * found fails the test with an AssertionError.
     */
    private int level(ListView levels, String label) {
        for (int i = 0; i < levels.getChildCount(); i++) {
            if (label.equals(((TextView) levels.getChildAt(i).findViewById(R.id.listItem_CheckboxText)).getText().toString())) {
                return i;
            }
        }
        throw new AssertionError("no level " + label);
    }

    private String chip(View filters) {
        ViewGroup chips = filters.findViewById(R.id.filters_assetsSelectedLayout);
        return chips.getChildCount() == 1 ? ((TextView) chips.getChildAt(0).findViewById(R.id.includeFilter_text)).getText().toString() : null;
    }

    /**
     * Settings come from the test server's store for the user; a value that is not a JSON object,
     * as before any save, gives null.
     */
    private JsonObject saved() {
        JsonObject settings = server.store().user(AVA).getAsJsonObject("settings");
        return settings.get("alerts_list_filters").isJsonObject() ? settings.getAsJsonObject("alerts_list_filters") : null;
    }

    /**
     * The cast assumes the action bar layout's background is a ColorDrawable; its colour is
     * compared with resource colours.
     */
    private int bar(MainActivityNew main) {
        return ((ColorDrawable) main.findViewById(R.id.main_fragment_action_bar_layout).getBackground()).getColor();
    }
}

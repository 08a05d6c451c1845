/*
 * Covers the home-screen widgets from placement to display. place reads the provider's
 * appwidget-provider XML from the manifest meta-data to find the initial layout and the configure
 * activity. The tests then drive the configure screen: the asset picker, the unit dialogs and
 * Apply. Apply sets the activity result and enqueues work tagged with the widget id. The per-test
 * WorkManager from @Before runs that work on a single background thread, and the tests poll the
 * view Robolectric inflated for the id. @After clears the delegate so no WorkManager instance
 * carries into the next test.
 */
package com.tornebex.corvamobile.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.tornebex.corvamobile.AppTestBase;
import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.startup.SplashActivity;
import com.tornebex.corvamobile.util.WidgetUpdater;
import com.tornebex.corvamobile.widget.completions.CompletionsWidgetWorker;
import com.tornebex.corvamobile.widget.completions.providers.WidgetCompletionsProviderBig;
import com.tornebex.corvamobile.widget.completions.providers.WidgetCompletionsProviderMedium;
import com.tornebex.corvamobile.widget.providers.WidgetProviderBig;
import com.tornebex.corvamobile.widget.providers.WidgetProviderMedium;
import com.tornebex.corvamobile.widget.providers.WidgetProviderSmall;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.xmlpull.v1.XmlPullParser;

/**
 * The home-screen widgets. The test is the launcher: it places the widget (Robolectric's
 * AppWidgetManager) and starts the configure activity its provider info names, with the widget id.
 * WorkManager runs the work the app enqueues, and the widget shows what the app's provider applied.
 */
public class WidgetsTest extends AppTestBase {

    /**
     * Namespace used to read android: attributes from the provider info XML.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @Before
    public void startWorkManager() {
        // On a device WorkManager starts with the app's process; here each test gets a fresh one
        // (as WorkManager's test support does), running in the app's default process.
        Context app = RuntimeEnvironment.getApplication();
        // With the delegate set, WorkManager.getInstance returns this instance. The single-thread
        // executor runs queued work one piece at a time, off the main looper.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app,
                new Configuration.Builder().setDefaultProcessName(app.getPackageName()).build(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true));
    }

    @After
    public void stopWorkManager() {
        // Clearing the delegate lets the next test's @Before install a fresh instance instead of
        // getInstance returning this one.
        WorkManagerImpl.setDelegate(null);
    }

    /**
     * Apply stays disabled until an asset is picked. For a drilling user the picker lists rigs
     * only, and changing one unit row leaves the other at IMPERIAL.
     */
    @Test
    public void configureADrillingWidget() throws Exception {
        signIn("dan.driller@acme-energy.example", "Drill#2024");
        FragmentActivity config = place(WidgetProviderMedium.class);
        assertFalse(config.findViewById(R.id.widgetConfig_apply).isEnabled());

        ListView rigs = openPicker(config);
        assertEquals(Arrays.asList("Rig Alpha 7", "Rig Delta 5"), names(rigs));
        ((TextView) picker(config).getView().findViewById(R.id.menuSearchEditText)).setText("delta");
        waitUntil("the search result", () -> names(rigs).equals(Arrays.asList("Rig Delta 5")));
        shadowOf(rigs).performItemClick(0);
        assertEquals("Rig Delta 5 - Well A-2H", text(config, R.id.widgetConfig_assetText));
        chooseUnits(config, R.id.widgetConfig_mudUnits, 1);
        assertEquals("METRIC", text(config, R.id.widgetConfig_mudUnitsText));
        assertEquals("IMPERIAL", text(config, R.id.widgetConfig_bitUnitsText));

        click(config, R.id.widgetConfig_apply);
        assertTrue(config.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        // widgetId reads the id that place put on the configure activity's launching intent.
        int id = widgetId(config);
        assertEquals(id, shadowOf(config).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        // Exactly one piece of work is tagged with the widget id, and it also carries the worker
        // class's name as a tag.
        List<WorkInfo> work = WorkManager.getInstance(config).getWorkInfosByTag(String.valueOf(id)).get();
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains(LatestWorker.class.getName()));
        // Right after Apply the work is still pending, not finished.
        assertFalse(work.get(0).getState().isFinished());
    }

    /**
     * Offline, Apply shows a dialog whose neutral button cancels. The activity then finishes with
     * RESULT_CANCELED and no work is enqueued.
     */
    @Test
    public void configuringSignedOutOrOfflineShowsTheSignInMessage() throws Exception {
        signIn("dan.driller@acme-energy.example", "Drill#2024");
        FragmentActivity config = place(WidgetProviderSmall.class);
        pick(openPicker(config), "Rig Alpha 7");
        // The rig was picked while online. The network goes away only before Apply.
        shadowOf((ConnectivityManager) config.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(config, R.id.widgetConfig_apply);
        AlertDialog offline = (AlertDialog) dialog("Please Sign in to Tornebex Application first or check your Internet connection");
        offline.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(config.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(config).getResultCode());
        assertTrue(WorkManager.getInstance(config).getWorkInfosByTag(String.valueOf(widgetId(config))).get().isEmpty());

        // The session has ended on the server: the rigs can't be listed.
        waitOutAnswerCache();
        // The access token expires and every refresh token is revoked, so the app cannot renew the
        // session when the picker asks for rigs.
        server.expireJwt("dan.driller@acme-energy.example");
        server.revokeRefreshTokens("dan.driller@acme-energy.example");
        FragmentActivity again = place(WidgetProviderSmall.class);
        click(again, R.id.widgetConfig_asset);
        // Only the start of the message is matched, because the dialog's text can continue past
        // it.
        waitUntil("the sign-in message", () -> dialog("Please Sign in to ") != null);
        // Nothing could be picked, so Apply stays disabled.
        assertFalse(again.findViewById(R.id.widgetConfig_apply).isEnabled());
    }

    /**
     * Both unit rows set to metric. The config activity finishes on Apply, so the test then reads
     * only the widget's inflated view.
     */
    @Test
    public void drillingWidgetShowsTheRigInTheChosenUnits() throws Exception {
        signIn("dan.driller@acme-energy.example", "Drill#2024");
        FragmentActivity config = place(WidgetProviderBig.class);
        pick(openPicker(config), "Rig Alpha 7");
        chooseUnits(config, R.id.widgetConfig_bitUnits, 1);
        chooseUnits(config, R.id.widgetConfig_mudUnits, 1);
        click(config, R.id.widgetConfig_apply);
        int id = widgetId(config);
        waitUntil("the rig on the widget", () -> "Rig Alpha 7".equals(shown(id, R.id.widget_textAssetName)));

        assertEquals("Well A-1H", shown(id, R.id.widget_textAssetDescription));
        assertEquals(R.drawable.ic_well_status_offline, icon(id, R.id.widget_imageAssetStatus)); // active in 2024
        assertTrue(isVisible(id, R.id.widget_contentLayout));
        assertFalse(isVisible(id, R.id.widget_emptyLayout));
        assertNotNull(((ImageView) widget(id).findViewById(R.id.widget_imageViewBHASchematic)).getDrawable());
        assertEquals("2013", shown(id, R.id.widget_textViewBHA_ID));
        // 12448 ft × 0.3048 = 3794.15 m, shown as 3794.2. The hole depth, 12450.5 ft, gives
        // 3794.91 and so 3794.9.
        assertEquals("3794.2", shown(id, R.id.widget_textView_bitDepth));        // 12448 ft
        assertEquals("3794.9", shown(id, R.id.widget_textView_holeDepth));       // 12450.5 ft
        // 10.4 ppg × 119.83 kg/m3 per ppg ≈ 1246.2 kg/m3, shown after the mud type.
        assertEquals("Water-based, 1246.2 kg/m3", shown(id, R.id.widget_textMudData)); // 10.4 ppg
        assertEquals("120 RPM", shown(id, R.id.widget_textView_rotaryEngine));
        assertEquals("Wolfcamp A", shown(id, R.id.widget_textView_formation));
        // The divergence values stay in feet even with both unit rows set to metric.
        assertEquals("12.3 ft", shown(id, R.id.widget_textView_divergenceTotal));
        assertEquals("4.1 ft behind", shown(id, R.id.widget_textView_divergenceFirst));
        assertEquals(R.drawable.ic_divergence_behind, icon(id, R.id.widget_textView_divergenceFirstIcon));
        assertEquals("2.7 ft right", shown(id, R.id.widget_textView_divergenceSecond));
        assertEquals("Drilling ahead at 85 ft/hr", shown(id, R.id.widget_textView_lastUpdate));
        assertTrue(shown(id, R.id.widget_textLastUpdated).startsWith("Updated "));

        // Offline, with the app's cache cleared (as Android does when storage runs low), refreshes
        // fail and the widget keeps its values.
        List<String> hosts = takeNetworkAway();
        // The finally block brings the network back even if a refresh wait fails, so the rest of
        // the test runs online.
        try {
            for (File cached : config.getCacheDir().listFiles()) cached.delete();
            // Two refreshes in a row: the second starts from whatever the first, failed run left,
            // and the values must still be there afterwards.
            refreshAndWait(id);
            refreshAndWait(id);
        } finally {
            bringNetworkBack(hosts);
        }
        assertTrue(isVisible(id, R.id.widget_contentLayout));
        assertFalse(isVisible(id, R.id.widget_emptyLayout));
        assertEquals("3794.2", shown(id, R.id.widget_textView_bitDepth));

        // Tapping the content opens the main screen on the rig's details.
        widget(id).findViewById(R.id.widget_contentLayout).performClick();
        assertOpensAssetDetails(101);
    }

    /** At the size its provider info declares, each drilling widget shows every value it is given, whole. */
    @Test
    public void drillingWidgetsShowEveryValueAtTheirDeclaredSize() throws Exception {
        signIn("dan.driller@acme-energy.example", "Drill#2024");
        List<String> hidden = new ArrayList<>();
        // Each provider gets its own newly placed widget and widget id, picked and applied the
        // same way.
        for (Class<? extends AppWidgetProvider> provider : List.of(WidgetProviderBig.class, WidgetProviderMedium.class, WidgetProviderSmall.class)) {
            FragmentActivity config = place(provider);
            pick(openPicker(config), "Rig Alpha 7");
            chooseUnits(config, R.id.widgetConfig_mudUnits, 1); // the longer mud text
            click(config, R.id.widgetConfig_apply);
            int id = widgetId(config);
            waitUntil("the rig on the widget", () -> "Rig Alpha 7".equals(shown(id, R.id.widget_textAssetName)));
            View root = widget(id);
            // Reads minWidth and minHeight from the provider info's root tag.
            // getDimensionPixelSize converts them at Robolectric's display density and returns 0
            // if an attribute is absent.
            TypedArray size = config.obtainStyledAttributes(providerInfo(provider), new int[] {android.R.attr.minWidth, android.R.attr.minHeight});
            // EXACTLY forces the widget's root to the declared size, whatever its content asks
            // for.
            root.measure(MeasureSpec.makeMeasureSpec(size.getDimensionPixelSize(0, 0), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(size.getDimensionPixelSize(1, 0), MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            addHidden(provider.getSimpleName(), root, hidden);
        }
        // Compared with an empty list so that a failure names every hidden view and its widget at
        // once.
        assertEquals(new ArrayList<>(), hidden);
    }

    /**
     * Shows the access-denied panel, whose tap opens the rig. After sign-out the widget shows the
     * sign-in panel, whose tap opens the splash screen.
     */
    @Test
    public void drillingWidgetShowsAccessDeniedThenSignIn() throws Exception {
        MainActivityNew main = signIn("dan.driller@acme-energy.example", "Drill#2024");
        FragmentActivity config = place(WidgetProviderSmall.class);
        pick(openPicker(config), "Rig Alpha 7");
        // Moved after picking but before Apply, so the widget's first update is refused.
        server.moveAsset(101, 2); // the rig goes to another company
        click(config, R.id.widgetConfig_apply);
        int id = widgetId(config);
        waitUntil("the access-denied panel", () -> isVisible(id, R.id.widget_accessDeniedLayout));
        assertFalse(isVisible(id, R.id.widget_contentLayout));
        assertEquals("Rig Alpha 7", shown(id, R.id.widget_textAssetName));
        assertEquals("Unknown well", shown(id, R.id.widget_textAssetDescription));
        widget(id).findViewById(R.id.widget_accessDeniedLayout).performClick();
        // The main activity receives the rig as a serializable Asset under the argument_asset
        // string key.
        assertEquals(Integer.valueOf(101), ((Asset) nextStarted(MainActivityNew.class).getSerializableExtra(
                main.getString(R.string.argument_asset))).id);

        // Signing out refreshes the widget, which then asks to sign in.
        ((com.google.android.material.bottomnavigation.BottomNavigationView)
                main.findViewById(R.id.main_fragment_bottom_navigation_view)).setSelectedItemId(R.id.navigation_profile);
        waitUntil("the profile", () -> isShown(main, R.id.profile_signOutLayout));
        click(main, R.id.profile_signOutLayout);
        // Signing out updates the widget in the background, so the test polls until the sign-in
        // panel is visible.
        waitUntil("the sign-in panel", () -> isVisible(id, R.id.widget_signInLayout));
        assertFalse(isVisible(id, R.id.widget_accessDeniedLayout));
        // The sign-in panel clears the asset name.
        assertEquals("", shown(id, R.id.widget_textAssetName));
        widget(id).findViewById(R.id.widget_signInLayout).performClick();
        nextStarted(SplashActivity.class);
    }

    /**
     * For a completion user the picker lists fleets. Apply enqueues one piece of work, tagged with
     * the widget id and with the completions worker's class name.
     */
    @Test
    public void configureACompletionsWidget() throws Exception {
        signIn("carla.frac@acme-energy.example", "Frac#2024");
        FragmentActivity config = place(WidgetCompletionsProviderMedium.class);
        ListView fleets = openPicker(config);
        assertEquals(Arrays.asList("Frac Fleet Orion"), names(fleets)); // Vega has no pad
        shadowOf(fleets).performItemClick(0);
        assertEquals("Frac Fleet Orion", text(config, R.id.widgetConfig_assetText));

        click(config, R.id.widgetConfig_apply);
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        List<WorkInfo> work = WorkManager.getInstance(config).getWorkInfosByTag(String.valueOf(widgetId(config))).get();
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains(CompletionsWidgetWorker.class.getName()));
    }

    /**
     * Shows the fleet, its current pad and up to three well rows. A tap opens the fleet's details.
     */
    @Test
    public void completionsWidgetShowsFleetPadAndWells() throws Exception {
        signIn("carla.frac@acme-energy.example", "Frac#2024");
        FragmentActivity config = place(WidgetCompletionsProviderBig.class);
        pick(openPicker(config), "Frac Fleet Orion");
        click(config, R.id.widgetConfig_apply);
        int id = widgetId(config);
        waitUntil("the pad on the widget", () -> "Pad South".equals(shown(id, R.id.widget_textAssetDescription)));

        assertEquals("Frac Fleet Orion", shown(id, R.id.widget_textAssetName));
        assertEquals(R.drawable.ic_well_status_offline, icon(id, R.id.widget_imageAssetStatus));
        // newest activity first: C-1H fracking, C-2H on wireline, B-1H done
        assertWell(id, 1, "Well C-1H", "18", "40", "Stg 45%", R.drawable.ic_completions_well_state_fracking);
        assertWell(id, 2, "Well C-2H", "7", "35", "Stg 20%", R.drawable.ic_completions_well_state_wireline);
        assertWell(id, 3, "Well B-1H", "40", "40", "Stg 100%", R.drawable.ic_completions_well_state_fracking);
        // The pad has three wells, so the fourth row stays hidden and the no-content layout is not
        // shown.
        assertFalse(isVisible(id, R.id.widget_comp_well_layout_4));
        assertFalse(isVisible(id, R.id.widget_comp_no_content));

        widget(id).findViewById(R.id.widget_contentLayout).performClick();
        assertOpensAssetDetails(401);
    }

    /**
     * For a fleet that is moved away, the panel names the fleet with "Unknown pad". Its tap opens
     * the main screen with the fleet's Asset.
     */
    @Test
    public void completionsAccessDeniedPanelOpensTheFleet() throws Exception {
        signIn("carla.frac@acme-energy.example", "Frac#2024");
        FragmentActivity config = place(WidgetCompletionsProviderMedium.class);
        pick(openPicker(config), "Frac Fleet Orion");
        server.moveAsset(401, 2);
        click(config, R.id.widgetConfig_apply);
        int id = widgetId(config);
        waitUntil("the access-denied panel", () -> isVisible(id, R.id.widget_accessDeniedLayout));
        assertEquals("Frac Fleet Orion", shown(id, R.id.widget_textAssetName));
        assertEquals("Unknown pad", shown(id, R.id.widget_textAssetDescription));
        widget(id).findViewById(R.id.widget_accessDeniedLayout).performClick();
        assertEquals(Integer.valueOf(401), ((Asset) nextStarted(MainActivityNew.class).getSerializableExtra(
                config.getString(R.string.argument_asset))).id);
    }

    // ---- the launcher's part and what the user sees ----

    /** Places a widget of the provider and starts the configure activity its provider info names. */
    @SuppressWarnings("unchecked")
    private FragmentActivity place(Class<? extends AppWidgetProvider> provider) throws Exception {
        // Robolectric's createWidget inflates the provider's initial layout for a new widget id.
        // The same id then goes to the configure activity.
        Context app = RuntimeEnvironment.getApplication();
        XmlResourceParser info = providerInfo(provider);
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(provider,
                info.getAttributeResourceValue(ANDROID, "initialLayout", 0));
        // The configure attribute holds a full class name. setClassName uses it to address the
        // activity, and Class.forName uses it to load the class.
        String configure = info.getAttributeValue(ANDROID, "configure");
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClassName(app, configure).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        return launch((Class<FragmentActivity>) Class.forName(configure), intent);
    }

    /** The provider info the manifest names for the provider, at its appwidget-provider tag. */
    private XmlResourceParser providerInfo(Class<? extends AppWidgetProvider> provider) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityInfo receiver = app.getPackageManager().getReceiverInfo(
                new ComponentName(app, provider), PackageManager.GET_META_DATA);
        XmlResourceParser info = app.getResources().getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        while (info.next() != XmlPullParser.START_TAG) { }
        return info;
    }

    /** Adds each view shown under view that has no room, passes its parent's padding (which clips it) or cuts or breaks a word of its text. */
    private void addHidden(String widget, View view, List<String> hidden) {
        Rect inside = new Rect(view.getPaddingLeft(), view.getPaddingTop(),
                view.getWidth() - view.getPaddingRight(), view.getHeight() - view.getPaddingBottom());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) continue;
            boolean shown = child.getWidth() > 0 && child.getHeight() > 0
                    && inside.contains(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            if (child instanceof TextView) {
                TextView text = (TextView) child;
                shown &= text.getLayout().getHeight() <= text.getHeight() - text.getTotalPaddingTop() - text.getTotalPaddingBottom();
                for (int line = 0; line + 1 < text.getLineCount(); line++) {
                    shown &= Character.isWhitespace(text.getText().charAt(text.getLayout().getLineEnd(line) - 1));
                }
            }
            // Each entry is labeled with the view's id name if it has one, otherwise its text,
            // otherwise its class name.
            if (!shown) hidden.add(widget + ": " + (child.getId() != View.NO_ID ? child.getResources().getResourceEntryName(child.getId())
                    : child instanceof TextView ? ((TextView) child).getText() : child.getClass().getSimpleName()));
            addHidden(widget, child, hidden);
        }
    }

    /** The app's refresh of every widget; waits until the widget's new work has run once. */
    private void refreshAndWait(int id) throws Exception {
        WidgetUpdater.updateAllWidgets();
        WorkManagerImpl work = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
        String run = work.getWorkInfosByTag(String.valueOf(id)).get().stream()
                .filter(w -> !w.getState().isFinished()).findFirst().get().getId().toString();
        // A periodic work's period starts when a run ends.
        waitUntil("the refresh", () -> work.getWorkDatabase().workSpecDao().getWorkSpec(run).periodStartTime > 0);
    }

    /**
     * Returns 0 when the intent has no widget id extra.
     */
    private int widgetId(Activity config) {
        return config.getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
    }

    /**
     * The asset picker is a DialogFragment found by its "assetPicker" tag.
     */
    private androidx.fragment.app.DialogFragment picker(FragmentActivity config) {
        return (androidx.fragment.app.DialogFragment) config.getSupportFragmentManager().findFragmentByTag("assetPicker");
    }

    /**
     * The one-element array lets the wait's lambda pass out the list it found. The wait ends only
     * once the adapter holds rows, so the caller gets loaded results.
     */
    private ListView openPicker(FragmentActivity config) {
        click(config, R.id.widgetConfig_asset);
        ListView[] list = new ListView[1];
        waitUntil("the picker's assets", () -> {
            Fragment sheet = picker(config);
            list[0] = sheet == null || sheet.getView() == null ? null : sheet.getView().findViewById(R.id.assets_listView);
            return list[0] != null && list[0].getAdapter() != null && !list[0].getAdapter().isEmpty();
        });
        return list[0];
    }

    private List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add(((Asset) list.getAdapter().getItem(i)).name);
        return names;
    }

    /**
     * The name must already be in the loaded list, because indexOf gives -1 for a missing name.
     */
    private void pick(ListView list, String name) {
        shadowOf(list).performItemClick(names(list).indexOf(name));
    }

    /** Taps a units row and picks from the dialog: 0 imperial, 1 metric. */
    private void chooseUnits(Activity config, int row, int choice) {
        click(config, row);
        AlertDialog units = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d instanceof AlertDialog && ((AlertDialog) d).getListView() != null) units = (AlertDialog) d;
        }
        shadowOf(units.getListView()).performItemClick(choice);
    }

    /** The dialog on screen whose message starts so, or null. */
    private Dialog dialog(String message) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView text = d.isShowing() ? d.findViewById(android.R.id.message) : null;
            if (text != null && text.getText().toString().startsWith(message)) return d;
        }
        return null;
    }

    /**
     * The view Robolectric inflated for the widget id, which has the provider's RemoteViews
     * updates applied to it.
     */
    private View widget(int id) {
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(id);
    }

    private String shown(int id, int view) {
        return ((TextView) widget(id).findViewById(view)).getText().toString();
    }

    private boolean isVisible(int id, int view) {
        return widget(id).findViewById(view).getVisibility() == View.VISIBLE;
    }

    /**
     * Returns the drawable resource id the image was created from, which is compared with
     * R.drawable values.
     */
    private int icon(int id, int view) {
        return shadowOf(((ImageView) widget(id).findViewById(view)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Rows 1 to 3 map to their layout ids, and a row's child ids are found by name with the row
     * number as suffix. The ids array has no fourth entry, so row 4 cannot be checked this way.
     */
    private void assertWell(int id, int row, String name, String actual, String total, String percent, int state) {
        int[] ids = {R.id.widget_comp_well_layout_1, R.id.widget_comp_well_layout_2, R.id.widget_comp_well_layout_3};
        View well = widget(id).findViewById(ids[row - 1]);
        assertEquals(View.VISIBLE, well.getVisibility());
        String n = String.valueOf(row);
        assertEquals(name, rowText(well, "widget_comp_well_name_" + n));
        assertEquals(actual, rowText(well, "widget_comp_actual_stages_" + n));
        assertEquals(total, rowText(well, "widget_comp_total_stages_" + n));
        assertEquals(percent, rowText(well, "widget_comp_percentage_" + n));
        ImageView image = well.findViewById(well.getResources().getIdentifier("widget_comp_state_image_" + n, "id", well.getContext().getPackageName()));
        assertEquals(state, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    private String rowText(View row, String idName) {
        int id = row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName());
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Takes the next started intent from the application's queue, so each call consumes one start.
     */
    private Intent nextStarted(Class<? extends Activity> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The tap opens the main screen, which shows the asset's details. */
    private void assertOpensAssetDetails(int assetId) {
        MainActivityNew main = follow(MainActivityNew.class);
        waitUntil("the asset details", () -> {
            NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
            return host.getNavController().getCurrentDestination().getId() == R.id.navigation_asset_details;
        });
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        Asset asset = (Asset) host.getNavController().getBackStackEntry(R.id.navigation_asset_details)
                .getArguments().getSerializable(main.getString(R.string.argument_asset));
        assertEquals(Integer.valueOf(assetId), asset.id);
    }
}

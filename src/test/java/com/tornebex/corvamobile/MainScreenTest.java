/*
 * Checks the signed-in main screen: action bar, bottom tabs and badges, moves between sections,
 * the incidents bar, the terms dialog, the what's new sheet, widget launches and the download
 * panel. Tests sign in through the base class. They then read the navigation controller's current
 * destination, find dialogs by fragment tag and inspect the records on the test server. The
 * download test plays DownloadManager's part through Robolectric shadows. It sets the status and
 * byte counts on the enqueued requests and sends the completion broadcast itself.
 */
package com.tornebex.corvamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.network.ServerMonitoringService;
import com.tornebex.corvamobile.screens.main.AcceptTermsFragment;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.startup.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen: its shell, the terms dialog, what's new and downloads.
 */
public class MainScreenTest extends AppTestBase {

    /**
     * Account whose sign-in reaches a loaded user with unread notifications and new alerts; it is
     * used for the shell, what's new and download tests.
     */
    private static final String AVA = "ava.admin@acme-energy.example";
    /**
     * Account that has not accepted the terms, so its sign-in stops at the terms dialog.
     */
    private static final String NICK = "nick.newman@acme-energy.example";

    @Test
    public void shellShowsTabsBadgesIncidentsAndTheNotifications() throws Exception {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        BottomNavigationView tabs = main.findViewById(R.id.main_fragment_bottom_navigation_view);
        // Both counters load asynchronously, so the wait needs the action bar badge shown and an
        // alerts tab badge present.
        waitUntil("the counters", () -> isShown(main, R.id.actionBar_notificationBadge)
                && tabs.getBadge(R.id.navigation_alerts) != null);
        assertEquals("Assets", text(main, R.id.actionBar_title));
        // Ava's unread activity, comment, like and annotation; the alerts since her last check.
        assertEquals("4", text(main, R.id.actionBar_notificationBadge));
        assertEquals(3, tabs.getBadge(R.id.navigation_alerts).getNumber());

        tabs.setSelectedItemId(R.id.navigation_dashboards);
        // The web view exists only once the dashboards fragment has its view, so both conditions
        // are awaited.
        waitUntil("the dashboards", () -> destination(main) == R.id.navigation_dashboards && main.findViewById(R.id.web_webContent) != null);
        assertEquals("Dashboards", text(main, R.id.actionBar_title));
        // The assets mode button must be hidden outside the Assets section.
        assertFalse(isShown(main, R.id.actionBar_assetsModeButton));
        // The highlighted tab is the section shown: a dashboard's asset is under Assets, Back returns to Dashboards.
        bridge(main.findViewById(R.id.web_webContent), "goToAsset#201#well");
        waitUntil("the asset", () -> destination(main) == R.id.navigation_asset_details);
        assertEquals(R.id.navigation_assets, tabs.getSelectedItemId());
        // Back from the asset must return to Dashboards, and a second Back to Assets; the
        // highlighted tab must follow each step.
        main.onBackPressed();
        waitUntil("the dashboards again", () -> destination(main) == R.id.navigation_dashboards);
        assertEquals(R.id.navigation_dashboards, tabs.getSelectedItemId());
        main.onBackPressed();
        waitUntil("the assets", () -> destination(main) == R.id.navigation_assets);
        assertEquals(R.id.navigation_assets, tabs.getSelectedItemId());
        // Assets open on the map; the mode button switches them to the list.
        waitUntil("the assets map", () -> isShown(main, R.id.assetsMap_webFragmentContainer));
        click(main, R.id.actionBar_assetsModeButton);
        waitUntil("the assets list", () -> isShown(main, R.id.assets_listView));

        // An incident added on the server must appear in the bar once the monitoring service runs;
        // its start command is issued directly with start id 1.
        server.addIncident("API latency");
        Robolectric.buildService(ServerMonitoringService.class).create().startCommand(0, 1);
        waitUntil("the incidents bar", () -> isShown(main, R.id.incidentBarText));

        // Opening notifications must clear the badge and acknowledge the server's notifications
        // for user_id 1.
        click(main, R.id.actionBar_notificationButton);
        waitUntil("the notifications", () -> destination(main) == R.id.navigation_notifications
                && !isShown(main, R.id.actionBar_notificationBadge));
        // Records of other users pass through the first half of the condition, so only user_id 1's
        // acknowledgements are checked.
        assertTrue(server.store().records("notifications").stream()
                .allMatch(n -> n.get("user_id").getAsInt() != 1 || n.get("acknowledged").getAsBoolean()));
    }

    @Test
    public void widgetTapOpensItsRigOnceTheUserIsLoaded() {
        // The user is signed in first, so the widget launch finds a stored session.
        signIn(AVA, "Admin#2024");
        // The rig Asset carries both ids and a name, and the asset title must show that name.
        Asset rig = new Asset();
        rig.id = rig.asset_id = 101;
        rig.name = "Rig Alpha 7";
        // A tap on the drilling widget: MainActivityNew with its rig (WidgetProviderBase).
        MainActivityNew main = launch(MainActivityNew.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityNew.class)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.argument_asset), rig));
        // Reaching the asset details counts only once the title shows the rig's name.
        waitUntil("the rig", () -> destination(main) == R.id.navigation_asset_details
                && "Rig Alpha 7".equals(text(main, R.id.actionBar_assetTitle)));
    }

    @Test
    public void termsMustBeAcceptedBeforeTheUserLoads() {
        // signInUntilTerms stops at the terms dialog once its view exists.
        MainActivityNew main = signInUntilTerms();
        AcceptTermsFragment terms = termsDialog(main);
        // The accept button starts disabled; ticking the checkbox enables it.
        View accept = terms.getView().findViewById(R.id.progress_button);
        assertFalse(accept.isEnabled());

        terms.getView().findViewById(R.id.acceptTerms_checkBox).performClick();
        assertTrue(accept.isEnabled());
        accept.performClick();
        // Accepting lets the user load, sets terms_accepted on the server and removes the dialog,
        // while the main screen stays open.
        waitUntil("the user to load", () -> mainViewModel(main).userInfo.getValue() != null);
        assertEquals(NICK, mainViewModel(main).userInfo.getValue().email);
        assertTrue(server.store().user(NICK).get("terms_accepted").getAsBoolean());
        assertNull(termsDialog(main));
        assertFalse(main.isFinishing());
    }

    @Test
    public void cancellingTheTermsReturnsToSignIn() {
        MainActivityNew main = signInUntilTerms();
        // Cancel must lead to LoginActivity, finish the main screen and leave terms_accepted false
        // on the server.
        termsDialog(main).getView().findViewById(R.id.acceptTerms_cancelButton).performClick();

        follow(LoginActivity.class);
        assertTrue(main.isFinishing());
        assertFalse(server.store().user(NICK).get("terms_accepted").getAsBoolean());
    }

    @Test
    public void whatsNewShowsOncePerChangelogVersion() {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        // The first sign-in shows the what's new sheet, found by its tag.
        DialogFragment whatsNew = whatsNew(main);
        assertTrue(whatsNew.getDialog().isShowing());
        View close = whatsNew.getDialog().findViewById(R.id.whatsNew_ok);
        assertEquals("CLOSE", ((android.widget.TextView) close).getText().toString());
        close.performClick();
        waitUntil("the sheet to close", () -> whatsNew(main) == null);

        // A fresh main screen must not show the sheet again once its user has loaded.
        MainActivityNew again = startApp(MainActivityNew.class);
        waitUntil("the user to load", () -> mainViewModel(again).userInfo.getValue() != null);
        assertNull(whatsNew(again));
    }

    @Test
    public void downloadPanelFollowsTheDownloadManager() throws Exception {
        MainActivityNew main = signIn(AVA, "Admin#2024");
        WebView page = main.findViewById(R.id.web_webContent);
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);

        // The page's download listener receives the URL, user agent, content disposition, MIME
        // type and length; the panel's filename is the URL path's last segment, without the query.
        shadowOf(page).getDownloadListener().onDownloadStart(
                "https://acme-bucket.s3.amazonaws.com/reports/daily-report.pdf?sig=1", "", "", "application/pdf", 1000);
        waitUntil("the panel", () -> isShown(main, R.id.main_download_default_layout));
        assertEquals("daily-report.pdf", text(main, R.id.main_download_filename_textView));
        long id = lastDownload(downloads);
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        // The request's destination must end in the Download directory with that file name.
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/Download/daily-report.pdf"));

        // DownloadManager's part: halfway, then done and its completion broadcast.
        shadowOf(request).setTotalSize(1000);
        // 400 of 1000 bytes must give the progress bar 40, a percentage.
        shadowOf(request).setBytesSoFar(400);
        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        // The pause lets the running status at 400 bytes be observed before the status turns to
        // successful.
        Thread.sleep(50);
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        waitUntil("the progress", () -> ((ProgressBar) main.findViewById(R.id.main_download_progress)).getProgress() == 40);
        // The completion broadcast carries the download id; after it the completed layout shows,
        // and then the whole panel hides.
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        waitUntil("completed", () -> isShown(main, R.id.main_download_completed_layout));
        waitUntil("the panel to hide", () -> !isShown(main, R.id.main_download_layout));

        shadowOf(page).getDownloadListener().onDownloadStart(
                "https://acme-bucket.s3.amazonaws.com/reports/mud-check.csv", "", "", "text/csv", 10);
        // The second download is recognised as a newer id than the first, then marked failed.
        waitUntil("the second download", () -> lastDownload(downloads) > id);
        shadowOf(shadowOf(downloads).getRequest(lastDownload(downloads))).setStatus(DownloadManager.STATUS_FAILED);
        waitUntil("failed", () -> isShown(main, R.id.main_download_failed_layout));

        shadowOf(page).getDownloadListener().onDownloadStart(
                "https://acme-bucket.s3.amazonaws.com/reports/stage-1.txt", "", "", "text/plain", 10);
        waitUntil("the third download", () -> isShown(main, R.id.main_download_default_layout));
        // The third download is cancelled from the panel, which must hide; the shadow must then
        // count 2 requests after three starts.
        click(main, R.id.main_download_cancel_button);
        waitUntil("the panel to hide", () -> !isShown(main, R.id.main_download_layout));
        assertEquals(2, shadowOf(downloads).getRequestCount());
    }

    /**
     * Signs in with a password, follows to the main screen and waits until the terms dialog exists
     * and has a view, so callers can reach its buttons.
     */
    private MainActivityNew signInUntilTerms() {
        enterPassword(NICK, "Welcome#2024");
        MainActivityNew main = follow(MainActivityNew.class);
        waitUntil("the terms", () -> termsDialog(main) != null && termsDialog(main).getView() != null);
        return main;
    }

    /**
     * Null when no fragment has the tag; the terms test relies on this after accepting.
     */
    private static AcceptTermsFragment termsDialog(MainActivityNew main) {
        return (AcceptTermsFragment) main.getSupportFragmentManager().findFragmentByTag("AcceptTermsFragment");
    }

    private static DialogFragment whatsNew(MainActivityNew main) {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("WhatsNewFragment");
    }

    /**
     * Current destination id of the navigation controller in the main nav host;
     * ProfileSettingsTest uses it too.
     */
    static int destination(MainActivityNew main) {
        return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment))
                .getNavController().getCurrentDestination().getId();
    }

    /** The newest download the app enqueued. */
    private static long lastDownload(DownloadManager downloads) {
        // Scans every row of an unfiltered query for the largest COLUMN_ID, giving -1 when there
        // are no rows; ids 1 and 2 give 2.
        long last = -1;
        try (Cursor all = downloads.query(new DownloadManager.Query())) {
            while (all.moveToNext()) last = Math.max(last, all.getLong(all.getColumnIndex(DownloadManager.COLUMN_ID)));
        }
        return last;
    }
}

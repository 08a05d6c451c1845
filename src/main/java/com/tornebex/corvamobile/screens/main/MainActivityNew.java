/*
 * Hosts the app's main screens: a NavHostFragment's controller drives the bottom tabs, while
 * MainViewModel's LiveData fields feed the action bar, the badges, the alert colour and the
 * download panel. onCreate binds the views, then wires navigation, the action bar, the download
 * panel and the observers, in that order, before it loads the user. Fragments change the action
 * bar only through the shared view model, and this screen renders what it holds. Intents from
 * pushes and widgets wait until the user is loaded, then open a destination and have their extras
 * cleared. A sign-out seen by either the login repository or the view model ends at the login
 * screen, posted one turn later.
 */
package com.tornebex.corvamobile.screens.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.network.ServerMonitoringService;
import com.tornebex.corvamobile.notifications.PushNotificationsService;
import com.tornebex.corvamobile.screens.assets.AssetsRepository;
import com.tornebex.corvamobile.screens.base.BiometricActivity;
import com.tornebex.corvamobile.screens.startup.LoginActivity;
import com.tornebex.corvamobile.util.IncidentsBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Main shell: bottom navigation over the main navigation graph, the action bar driven by
 * MainViewModel, the download panel and the routing of push and widget intents.
 */
public class MainActivityNew extends BiometricActivity<MainViewModel> {

    /**
     * How long the completed or failed download panel stays before it hides.
     */
    private static final long DOWNLOAD_RESULT_DURATION_MS = 3000;

    /**
     * Injected, then overwritten in getViewModel by the instance kept in this activity's
     * ViewModelStore.
     */
    @Inject
    MainViewModel viewModel;

    /**
     * Builds MainViewModel the first time getViewModel asks the activity's store for it.
     */
    @Inject
    ViewModelProviderFactory viewModelFactory;

    @Inject
    AssetsRepository assetsRepository;

    @BindView(R.id.main_fragment_bottom_navigation_view)
    BottomNavigationView navigationMenu;
    @BindView(R.id.main_fragment_action_bar_layout)
    View actionBarContainer;
    @BindView(R.id.main_fragment_toolbar)
    View actionBar;
    @BindView(R.id.actionBar_title)
    TextView actionBarTitle;
    @BindView(R.id.actionBar_assetLayout)
    View actionBarAssetLayout;
    @BindView(R.id.actionBar_assetTitle)
    TextView actionBarAssetTitle;
    @BindView(R.id.actionBar_assetSubtitle)
    TextView actionBarAssetSubtitle;
    @BindView(R.id.actionBar_assetDivider)
    View actionBarAssetDivider;
    @BindView(R.id.actionBar_assetDashboardNames)
    TextView actionBarAssetDashboardName;
    @BindView(R.id.actionBar_backButton)
    ImageButton actionBarBackButton;
    @BindView(R.id.actionBar_notificationButton)
    View actionBarNotificationsButton;
    @BindView(R.id.actionBar_notificationButtonLayout)
    FrameLayout actionBarNotificationsLayout;
    @BindView(R.id.actionBar_assetsModeButton)
    ImageButton actionBarAssetsModeButton;

    @BindView(R.id.main_download_layout)
    View downloadLayoutRoot;
    @BindView(R.id.main_download_default_layout)
    View downloadLayoutDefault;
    @BindView(R.id.main_download_completed_layout)
    View downloadLayoutCompleted;
    @BindView(R.id.main_download_failed_layout)
    View downloadLayoutFailed;
    @BindView(R.id.main_download_filename_textView)
    TextView downloadFilename;
    @BindView(R.id.main_download_progress)
    ProgressBar downloadProgressBar;
    @BindView(R.id.main_download_cancel_button)
    MaterialButton downloadButtonCancel;

    /**
     * Taken from the nav host in onCreate and used by the tab listener, the action bar buttons and
     * handleIntent, so it must be set before initNavigation runs.
     */
    NavController navController;

    /**
     * Shows or hides the incidents bar over the bottom navigation as ServerMonitoringService
     * reports API errors.
     */
    IncidentsBarUtil incidentsBarUtil = new IncidentsBarUtil();

    /**
     * The container's background as inflated, captured before any alert colour replaces it, so
     * that the plain bar can be put back.
     */
    private Drawable actionBarBackground;

    /**
     * Set while the terms dialog is shown, so that its acceptance reloads the user.
     */
    private boolean isAcceptingTerms = false;

    /**
     * Runs the delayed hiding of the download panel; its callbacks are cleared when a new download
     * starts and in onDestroy.
     */
    private final Handler handler = new Handler();

    /**
     * PushNotificationsService broadcasts after posting a feed notification, so the bell's count
     * follows new pushes.
     */
    private final BroadcastReceiver notificationCounterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the count, and the observer of unreadNotificationsCount then redraws the
            // bell's badge.
            viewModel.loadUnreadNotifications();
        }
    };

    @Override
    public MainViewModel getViewModel() {
        // The activity's store keeps the one instance that the fragments get through
        // ViewModelProviders.of(getActivity()) without a factory.
        return viewModel = new ViewModelProvider(this, viewModelFactory).get(MainViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView and come before anything touches the bound views; the
        // nav controller and the bar's background are read before initNavigation and setObservers,
        // which use them.
        ButterKnife.bind(this);

        navController = ((NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment)).getNavController();
        actionBarBackground = actionBarContainer.getBackground();

        // The view model gets this activity as its context and the current orientation before any
        // observer is attached or any load starts.
        viewModel.setContext(this);
        viewModel.setHorizontalOrientation(
                getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);

        initNavigation();
        initActionBar();
        initDownloadPanel();
        setObservers();

        // Registered for the whole life of the activity, not only while it is visible, and
        // unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationCounterReceiver,
                new IntentFilter(getString(R.string.action_update_notification_counter)));

        // A session that ends elsewhere (a refused refresh) is signed out here too. The profile's
        // and the lock's sign-outs do that and open the login screen themselves, then finish this
        // screen, so this waits a turn and leaves it to them.
        loginRepository.isLoggedIn();
        loginRepository.isLoggedIn.observe(this, isLoggedIn -> {
            if (!isLoggedIn) {
                navigationMenu.post(() -> {
                    if (!isFinishing()) {
                        viewModel.logOut();
                    }
                });
            }
        });

        // The observers are already attached, so the loaded user triggers the alert and
        // notification counts and any pending intent.
        viewModel.loadUserInfo();

        // Only on a first start: after recreation the nav host restores its own back stack, so
        // neither the intent nor the what's-new dialog is repeated.
        if (savedInstanceState == null) {
            if (WhatsNewFragment.getNeedsDisplay()) {
                new WhatsNewFragment().show(getSupportFragmentManager(), WhatsNewFragment.class.getSimpleName());
            }
            handleIntentOnceUserLoaded(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent, whose extras are then handled like a
        // launch intent once the user is loaded.
        setIntent(intent);
        handleIntentOnceUserLoaded(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Events reach this screen only between onStart and onStop, so the incidents bar changes
        // only while the screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationCounterReceiver);
        // Drops a pending hide of the download panel so that it cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the view model's landscape flag current when the configuration changes without the
        // activity being recreated.
        viewModel.setHorizontalOrientation(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerIssues(ServerMonitoringService.ApiErrors errors) {
        // Any positive error count shows the bar anchored to the bottom navigation; zero hides it.
        if (errors.count > 0) {
            incidentsBarUtil.show(navigationMenu, R.id.main_fragment_bottom_navigation_view, true);
        } else {
            incidentsBarUtil.hide();
        }
    }

    private void initNavigation() {
        // Tabs are navigated by hand rather than through NavigationUI, because the profile tab
        // needs the loaded user as its argument.
        navigationMenu.setOnNavigationItemSelectedListener(item -> {
            Bundle args = null;
            if (item.getItemId() == R.id.navigation_profile) {
                // Returning false leaves the profile tab unselected while no user is loaded, so
                // the profile screen never opens without its argument.
                if (viewModel.userInfo.getValue() == null) {
                    return false;
                }
                args = new Bundle();
                args.putSerializable(ProfileInfoFragment.EXTRA_USER_INFO, viewModel.userInfo.getValue());
            }
            openTab(item.getItemId(), args);
            return true;
        });

        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            // The title is the destination's label until its screen sets another one.
            viewModel.setActionBarTitle(destination.getLabel() != null ? destination.getLabel().toString() : null);
            // The assets mode button shows on the assets destination only and hides on every other
            // one.
            viewModel.setAssetsModeButtonVisible(destination.getId() == R.id.navigation_assets);
            // A tab's own screen highlights its tab; the screens it leads to keep the highlight.
            MenuItem tab = navigationMenu.getMenu().findItem(destination.getId());
            if (tab != null) {
                tab.setChecked(true);
            }
        });
    }

    private void openTab(int destinationId, Bundle args) {
        // Each tab switch pops back to the graph's start destination, and pops that too only when
        // it is the target itself. From deep inside one tab, opening another leaves the start
        // destination and then the new tab; opening the start tab leaves one fresh copy of it.
        NavOptions options = new NavOptions.Builder()
                .setPopUpTo(navController.getGraph().getStartDestination(), destinationId == navController.getGraph().getStartDestination())
                .build();
        navController.navigate(destinationId, args, options);
    }

    private void initActionBar() {
        // Goes through onBackPressed, so it acts like the system back button.
        actionBarBackButton.setOnClickListener(v -> onBackPressed());

        actionBarNotificationsButton.setOnClickListener(v -> {
            viewModel.acknowledgeAllNotifications();
            navController.navigate(R.id.navigation_notifications);
        });

        actionBarAssetsModeButton.setOnClickListener(v -> {
            // AssetsRootFragment picks its child once, so the assets screen is opened again in the
            // new mode.
            viewModel.switchAssetsDisplayMode();
            openTab(R.id.navigation_assets, null);
        });
    }

    private void initDownloadPanel() {
        // Cancel only asks the view model, and the panel hides when downloadCancelled fires;
        // tapping the panel itself hides it at once without stopping the download.
        downloadButtonCancel.setOnClickListener(v -> viewModel.cancelDownload());
        downloadLayoutRoot.setOnClickListener(v -> downloadLayoutRoot.setVisibility(View.GONE));
    }

    private void setObservers() {
        // A web page's screen opens the login screen itself and finishes this one; otherwise this does.
        viewModel.isLoggedIn.observe(this, isLoggedIn -> {
            if (!isLoggedIn) {
                navigationMenu.post(() -> {
                    if (!isFinishing()) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        // A new task with a cleared stack removes this screen and everything under
                        // it, so back cannot return to the signed-out shell.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });

        viewModel.userInfo.observe(this, userInfo -> {
            // Each non-null user, including the reload after the terms are accepted, refreshes the
            // alert and notification counts.
            if (userInfo != null) {
                viewModel.loadNewAlerts();
                viewModel.loadUnreadNotifications();
            }
        });

        viewModel.needToAcceptTerms.observe(this, needToAccept -> {
            if (needToAccept) {
                // Remembered so that only the false value following a shown dialog reloads the
                // user; a false value with no dialog shown does nothing.
                isAcceptingTerms = true;
                new AcceptTermsFragment().show(getSupportFragmentManager(), AcceptTermsFragment.class.getSimpleName());
            } else if (isAcceptingTerms) {
                // The terms were just accepted: go on with the user's data.
                isAcceptingTerms = false;
                viewModel.loadUserInfo();
            }
        });

        viewModel.actionBarTitle.observe(this, title -> actionBarTitle.setText(title));

        viewModel.actionBarAssetTitle.observe(this, title -> {
            // A non-null asset title swaps the plain title for the asset layout, and null swaps
            // back.
            boolean isAsset = title != null;
            actionBarAssetLayout.setVisibility(isAsset ? View.VISIBLE : View.GONE);
            actionBarTitle.setVisibility(isAsset ? View.GONE : View.VISIBLE);
            actionBarAssetTitle.setText(title);
        });

        viewModel.actionBarAssetSubtitle.observe(this, subtitle -> {
            actionBarAssetSubtitle.setText(subtitle);
            actionBarAssetSubtitle.setVisibility(subtitle != null ? View.VISIBLE : View.GONE);
        });

        viewModel.actionBarAssetDashboardName.observe(this, name -> {
            actionBarAssetDashboardName.setText(name);
            actionBarAssetDashboardName.setVisibility(name != null ? View.VISIBLE : View.GONE);
            // The divider follows the dashboard name's visibility.
            actionBarAssetDivider.setVisibility(name != null ? View.VISIBLE : View.GONE);
        });

        viewModel.backEnabled.observe(this, enabled ->
                actionBarBackButton.setVisibility(enabled ? View.VISIBLE : View.GONE));

        viewModel.notificationsButtonVisible.observe(this, visible ->
                actionBarNotificationsLayout.setVisibility(visible ? View.VISIBLE : View.GONE));

        viewModel.unreadNotificationsCount.observe(this, count -> {
            TextView badge = actionBarNotificationsLayout.findViewById(R.id.actionBar_notificationBadge);
            badge.setText(String.valueOf(count));
            // Hidden when the count is null or zero.
            badge.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
        });

        viewModel.unreadAlertsCount.observe(this, count -> {
            if (count != null && count > 0) {
                // The alerts tab's badge shows the number and is removed rather than set to zero
                // when there is none.
                navigationMenu.getOrCreateBadge(R.id.navigation_alerts).setNumber(count);
            } else {
                navigationMenu.removeBadge(R.id.navigation_alerts);
            }
        });

        viewModel.assetsModeButtonVisible.observe(this, visible ->
                actionBarAssetsModeButton.setVisibility(visible ? View.VISIBLE : View.GONE));

        viewModel.assetsDisplayMode.observe(this, mode ->
                // The button shows the mode a tap switches to.
                actionBarAssetsModeButton.setImageResource(mode.next().getImageResourceId()));

        viewModel.tabResIdToSelect.observe(this, tabResId ->
                navigationMenu.getMenu().findItem(tabResId).setChecked(true));

        viewModel.webViewMaximized.observe(this, maximized -> {
            // Maximized web content hides both the action bar and the bottom tabs; restoring shows
            // both again.
            actionBarContainer.setVisibility(maximized ? View.GONE : View.VISIBLE);
            navigationMenu.setVisibility(maximized ? View.GONE : View.VISIBLE);
        });

        viewModel.alertBarColor.observe(this, color -> {
            // Either Color.TRANSPARENT (the plain bar) or a colour resource of the alert level.
            if (color == null || color == Color.TRANSPARENT) {
                actionBarContainer.setBackground(actionBarBackground);
            } else {
                // A new drawable: setBackgroundColor would recolour the kept plain one in place.
                actionBarContainer.setBackground(new ColorDrawable(ContextCompat.getColor(this, color)));
            }
        });

        viewModel.downloadStarted.observe(this, fileName -> {
            // Clears a hide still pending from the previous download's result, which would
            // otherwise close this new panel within three seconds.
            handler.removeCallbacksAndMessages(null);
            downloadFilename.setText(fileName);
            downloadProgressBar.setProgress(0);
            showDownloadState(downloadLayoutDefault);
        });

        viewModel.downloadProgress.observe(this, progress ->
                downloadProgressBar.setProgress((int) (progress * 100)));

        viewModel.downloadCompleted.observe(this, uri -> {
            showDownloadState(downloadLayoutCompleted);
            // The result stays for DOWNLOAD_RESULT_DURATION_MS, three seconds, before the whole
            // panel hides.
            handler.postDelayed(() -> downloadLayoutRoot.setVisibility(View.GONE), DOWNLOAD_RESULT_DURATION_MS);
        });

        viewModel.downloadFailed.observe(this, ignore -> {
            showDownloadState(downloadLayoutFailed);
            handler.postDelayed(() -> downloadLayoutRoot.setVisibility(View.GONE), DOWNLOAD_RESULT_DURATION_MS);
        });

        // A cancelled download hides the panel at once, with no result state shown.
        viewModel.downloadCancelled.observe(this, ignore -> downloadLayoutRoot.setVisibility(View.GONE));
    }

    private void showDownloadState(View state) {
        // Shows the panel with only the given child visible, e.g. passing downloadLayoutFailed
        // hides the default and completed layouts.
        downloadLayoutRoot.setVisibility(View.VISIBLE);
        downloadLayoutDefault.setVisibility(state == downloadLayoutDefault ? View.VISIBLE : View.GONE);
        downloadLayoutCompleted.setVisibility(state == downloadLayoutCompleted ? View.VISIBLE : View.GONE);
        downloadLayoutFailed.setVisibility(state == downloadLayoutFailed ? View.VISIBLE : View.GONE);
    }

    /**
     * The screens an intent opens read the loaded user (asset details its segments, chat its id),
     * so the intent is handled once the user is there.
     */
    private void handleIntentOnceUserLoaded(Intent intent) {
        // LiveData hands a newly started observer the current value, so an already loaded user
        // routes the intent at once. The observer removes itself at the first non-null user, so
        // each intent is handled once, and each new intent adds its own observer.
        viewModel.userInfo.observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                if (userInfo != null) {
                    viewModel.userInfo.removeObserver(this);
                    handleIntent(intent);
                }
            }
        });
    }

    /**
     * Opens what a push notification or a widget asked for: an alert, a feed post, a chat
     * conversation or an asset.
     */
    private void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }

        // A push alert carries either key, and PushNotificationsService reads the alert id out of
        // the extras.
        if (extras.containsKey("nAlert") || extras.containsKey("alert")) {
            Bundle args = new Bundle();
            args.putInt(getString(R.string.argument_alert_id), PushNotificationsService.parseAlertIdFromBundle(extras));
            // Checked by hand, because the destination listener checks only a menu item whose id
            // equals the destination's.
            navigationMenu.getMenu().findItem(R.id.navigation_alerts).setChecked(true);
            navController.navigate(R.id.navigation_alert_details, args);
        } else if (extras.containsKey(PushNotificationsService.EXTRA_ACTIVITY_ID)) {
            Bundle args = new Bundle();
            args.putInt(getString(R.string.argument_activity_id), PushNotificationsService.parseAlertIdFromBundle(extras));
            navController.navigate(R.id.navigation_activity_post, args);
        } else if (extras.containsKey(getString(R.string.argument_channel))) {
            Bundle args = new Bundle();
            args.putSerializable(getString(R.string.argument_channel), extras.getSerializable(getString(R.string.argument_channel)));
            args.putSerializable(getString(R.string.argument_user), extras.getSerializable(getString(R.string.argument_user)));
            navigationMenu.getMenu().findItem(R.id.navigation_chat).setChecked(true);
            navController.navigate(R.id.navigation_chat_messages, args);
        } else if (extras.containsKey(getString(R.string.argument_asset))) {
            Bundle args = new Bundle();
            args.putSerializable(getString(R.string.argument_asset), extras.getSerializable(getString(R.string.argument_asset)));
            navController.navigate(R.id.navigation_asset_details, args);
        }
        // With its extras cleared, a later pass over this same intent stops at the null check.
        intent.replaceExtras((Bundle) null);
    }
}

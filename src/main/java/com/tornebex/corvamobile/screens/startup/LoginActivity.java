/*
 * Hosts the login screen. Phones are pinned to portrait, views are bound with ButterKnife, and
 * then initView sets up a navigation host, an optional cover image loaded from an intent URL, a
 * blurred backdrop and the region picker. Two sources share one incidents bar: EventBus
 * server-error events, received while the activity is started, and a connectivity broadcast
 * receiver, registered from creation until destruction. Whichever source reports last decides
 * whether the bar shows. The region picker reads and writes the app-wide region held by
 * AppRegionManager and keeps the highlight on the two menu rows in step with it.
 */
package com.tornebex.corvamobile.screens.startup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.AppRegionManager;
import com.tornebex.corvamobile.network.ServerMonitoringService;
import com.tornebex.corvamobile.util.IncidentsBarUtil;
import com.tornebex.corvamobile.util.NetworkChangeReceiver;
import com.tornebex.corvamobile.util.Utils;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerAppCompatActivity;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends DaggerAppCompatActivity {

    /**
     * Optional intent extra keys, read once in initView. Without the image URL no image is loaded
     * here, and without the link the image has no click action.
     */
    public static final String EXTRA_COVER_IMAGE_URL = "EXTRA_COVER_IMAGE_URL";
    public static final String EXTRA_COVER_LINK = "EXTRA_COVER_LINK";

    @BindView(R.id.loginActivityRoot)
    FrameLayout rootView;

    @BindView(R.id.login_blur_layout)
    BlurView blurLayout;
    @BindView(R.id.login_image_view)
    ImageView imageView;

    @BindView(R.id.region_switch_layout)
    View regionSwitchLayout;
    @BindView(R.id.region_textView)
    TextView regionTextView;
    @BindView(R.id.region_menu)
    View regionMenu;
    @BindView(R.id.region_us)
    View regionUS;
    @BindView(R.id.region_eu)
    View regionEU;

    NavController navController;

    /**
     * Created and registered in initView and unregistered in onDestroy, so it listens for the
     * whole created lifetime, unlike the EventBus subscription.
     */
    NetworkChangeReceiver networkChangeReceiver;

    /**
     * One bar instance is shared by server-error events and connectivity changes, so a hide from
     * either source also removes a bar that the other source showed.
     */
    IncidentsBarUtil incidentsBarUtil = new IncidentsBarUtil();

    /**
     * Built only when a cover URL is present and null otherwise, which is why onDestroy checks it
     * before calling shutdown.
     */
    Picasso picasso;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tablets keep free rotation; phones are locked to portrait before the layout is set.
        if (!Utils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_login_new);

        // Binding must follow setContentView so the views exist, and initView relies on every
        // bound field being non-null.
        ButterKnife.bind(this);

        initView();
    }

    // region Events
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerIssues(ServerMonitoringService.ApiErrors errors) {
        // Any positive error count shows the bar. The third argument is true here, while the
        // offline path passes false.
        if (errors.count > 0) {
            incidentsBarUtil.show(rootView, -1, true);
        } else {
            incidentsBarUtil.hide();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent so later getIntent calls see the newest extras. initView runs
        // only from onCreate, so the cover image is not reloaded on a new intent.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits server-error events to the
        // visible period. The two calls must stay paired so the activity is never registered twice
        // or left registered after it stops.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in initView. Picasso is shut down only if a cover image was
        // requested.
        unregisterReceiver(networkChangeReceiver);
        if (picasso != null) {
            picasso.shutdown();
        }
        super.onDestroy();
    }

    // endregion

    // region Private Methods
    private void initView() {
        // Needs the nav host fragment from the layout set in onCreate; the lookup throws if that
        // id is absent.
        navController = Navigation.findNavController(this, R.id.login_nav_host_fragment);

        String coverImageUrl = null;
        String coverLink = null;
        // Extras may be missing entirely, so both values default to null, and each is then handled
        // on its own.
        if (getIntent().getExtras() != null) {
            coverImageUrl = getIntent().getExtras().getString(EXTRA_COVER_IMAGE_URL);
            coverLink = getIntent().getExtras().getString(EXTRA_COVER_LINK);
        }
        if (coverImageUrl != null) {
            // A per-activity Picasso instance, released in onDestroy. The bundled login drawable
            // shows while the image loads and if the download fails, and fit() scales the image to
            // the view's measured size.
            Picasso.Builder picassoBuilder = new Picasso.Builder(imageView.getContext());
            picasso = picassoBuilder.build();
            picasso.load(coverImageUrl)
                    .fit()
                    .centerInside()
                    .noFade()
                    .placeholder(getDrawable(R.drawable.login_screen_mobile))
                    .error(getDrawable(R.drawable.login_screen_mobile))
                    .into(imageView);
        }

        if (coverLink != null) {
            // Copied into a final local because the lambda can only capture effectively final
            // variables, and coverLink is reassigned above.
            final String link = coverLink;
            imageView.setOnClickListener(view -> {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(link));
                startActivity(i);
            });
        }

        // Going offline shows the bar with false as the third argument. Coming back online hides
        // it, even if a server-error event had shown it.
        networkChangeReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.ConnectivityChangeListener() {
            @Override
            public void onOnline() {
                incidentsBarUtil.hide();
            }

            @Override
            public void onOffline() {
                incidentsBarUtil.show(rootView, -1, false);
            }
        });
        // CONNECTIVITY_ACTION broadcasts reach this receiver through a dynamic registration, made
        // once per onCreate.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver, intentFilter);

        View decorView = getWindow().getDecorView();
        // This local shadows the bound rootView field but resolves the same id, and it gives the
        // blur its source view group.
        ViewGroup rootView = (ViewGroup) decorView.findViewById(R.id.loginActivityRoot);
        // The window background clears each frame before the root is drawn into the blur, so
        // transparent areas have something behind them.
        Drawable windowBackground = decorView.getBackground();
        // With auto-update on, the blur is redrawn as the root changes, for example when the cover
        // image finishes loading.
        blurLayout.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new RenderScriptBlur(this))
                .setBlurRadius(5f)
                .setBlurAutoUpdate(true)
                .setHasFixedTransformationMatrix(false);

        // region Region Switch
        regionSwitchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GONE becomes VISIBLE; any other state, VISIBLE or INVISIBLE, becomes GONE.
                regionMenu.setVisibility(regionMenu.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            }
        });

        regionUS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                regionMenu.setVisibility(View.GONE);
                // Switching to US needs no confirmation. Choosing the region already set only
                // closes the menu.
                if (AppRegionManager.getAppRegion() != AppRegionManager.AppRegion.US) {
                    AppRegionManager.setAppRegion(AppRegionManager.AppRegion.US);
                    regionTextView.setText(AppRegionManager.AppRegion.US.getTitle());
                    regionUS.setBackgroundColor(Color.parseColor("#616161"));
                    regionEU.setBackgroundColor(0);
                }
            }
        });

        regionEU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                regionMenu.setVisibility(View.GONE);
                if (AppRegionManager.getAppRegion() != AppRegionManager.AppRegion.EU) {
                    // Switching to EU asks first. The region and the highlight change only on
                    // Continue; Cancel or dismissing the dialog leaves them as they were, though
                    // the menu is already closed.
                    AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this, R.style.AlertDialogTheme);
                    builder.setTitle("Caution")
                            .setMessage(AppRegionManager.AppRegion.EU.getCautionMessage())
                            .setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    AppRegionManager.setAppRegion(AppRegionManager.AppRegion.EU);
                                    regionTextView.setText(AppRegionManager.AppRegion.EU.getTitle());
                                    regionUS.setBackgroundColor(0);
                                    regionEU.setBackgroundColor(Color.parseColor("#616161"));
                                }
                            })
                            .setNegativeButton("Cancel", null)
                            .setCancelable(true)
                            .create()
                            .show();
                }
            }
        });

        // The initial state mirrors the stored region: the current region's row gets the highlight
        // color, and the other row is cleared with 0, which is transparent.
        AppRegionManager.AppRegion currentRegion = AppRegionManager.getAppRegion();
        regionTextView.setText(currentRegion.getTitle());
        regionUS.setBackgroundColor(currentRegion == AppRegionManager.AppRegion.US ? Color.parseColor("#616161") : 0);
        regionEU.setBackgroundColor(currentRegion == AppRegionManager.AppRegion.EU ? Color.parseColor("#616161") : 0);
        // endregion
    }
    // endregion
}

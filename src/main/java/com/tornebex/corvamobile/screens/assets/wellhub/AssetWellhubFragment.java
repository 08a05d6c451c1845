/*
 * Shows an asset's Wellhub web view with a floating menu that switches between an overview page,
 * named apps and a native files panel. loadContent reads the app set, asset and segment from the
 * fragment arguments, points the web view at the asset, then fetches the app categories for the
 * menu and starts the files panel. The menu button opens AssetWellhubMenuFragment as a dialog with
 * the current categories and selection; its callback either shows the files container or navigates
 * the web view and hides it. appCategories, selectedMenuItem and segment are the state shared
 * between the fetch, the dialog and its callback.
 */
package com.tornebex.corvamobile.screens.assets.wellhub;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.AppSet;
import com.tornebex.corvamobile.models.Segment;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.models.assets.wellhub.WellhubApp;
import com.tornebex.corvamobile.models.assets.wellhub.WellhubAppCategory;
import com.tornebex.corvamobile.models.assets.wellhub.WellhubMenuItem;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.screens.assets.wellhub.files.AssetWellhubFilesFragment;
import com.tornebex.corvamobile.screens.base.BaseWebFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import java.util.ArrayList;
import java.util.List;

public class AssetWellhubFragment extends BaseWebFragment {

    @BindView(R.id.wellhub_menu)
    FloatingActionButton menuButton;

    @BindView(R.id.wellhub_files_container)
    FragmentContainerView filesContainerView;

    private Asset asset;
    private AppSet appSet;
    /**
     * Default only until loadContent, which overwrites it with the segment argument.
     */
    private Segment segment = Segment.DRILLING;
    /**
     * Stays empty until the category request succeeds, so a menu opened before then receives an
     * empty list.
     */
    private List<WellhubAppCategory> appCategories = new ArrayList<>();
    /**
     * Starts on the overview entry, matching the first navigate(appSet) call in loadContent, which
     * passes no path.
     */
    private WellhubMenuItem selectedMenuItem = WellhubAppCategory.OVERVIEW;

    public AssetWellhubFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initView(View view) {
        // Shows the back control while this screen is up.
        getViewModel().setBackVisible(true);

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                // Finds any menu dialog still registered under the tag that show uses below, so it
                // can be removed first.
                Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialogWellhubMenu");
                if (prev != null) {
                    ft.remove(prev);
                }
                // commitNow applies the removal immediately instead of queueing it.
                ft.commitNow();

                AssetWellhubMenuFragment dialog = AssetWellhubMenuFragment.newInstance(appCategories, selectedMenuItem, segment);
                dialog.setOnMenuItemSelectedListener(new AssetWellhubMenuFragment.OnMenuItemSelectedListener() {
                    @Override
                    public void onMenuItemSelected(WellhubMenuItem item) {
                        // Picking the item that is already selected does nothing; items are
                        // compared by id, not by reference.
                        if(item.getId().equals(selectedMenuItem.getId())) return;

                        selectedMenuItem = item;

                        // FILES is matched by identity, so only that exact constant shows the
                        // native files panel; the web view is not navigated and keeps its page
                        // beneath it.
                        if(selectedMenuItem == WellhubApp.FILES) {
                            filesContainerView.setVisibility(View.VISIBLE);
                        } else {
                            // OVERVIEW passes a null path and any other item passes its title, so
                            // choosing an app titled "Logs" calls navigate(appSet, "Logs").
                            String path = selectedMenuItem == WellhubAppCategory.OVERVIEW ? null : selectedMenuItem.getTitle();
                            tornebexWebView.navigate(appSet, path);
                            filesContainerView.setVisibility(View.GONE);
                        }
                    }
                });
                // Hides the soft keyboard before the dialog appears.
                hideKeyboard();
                dialog.show(ft, "dialogWellhubMenu");
            }
        });
    }

    @Override
    protected void loadContent() {
        showProgressWheel();

        // All three arguments are read under keys taken from string resources; a missing arguments
        // bundle throws here, and a null asset fails later in setAsset or loadFilesContent.
        appSet = (AppSet) getArguments().getSerializable(getString(R.string.argument_app_set));
        asset = (Asset) getArguments().getSerializable(getString(R.string.argument_asset));
        segment = (Segment) getArguments().getSerializable(getString(R.string.argument_segment));

        tornebexWebView.setAsset(asset);
        tornebexWebView.navigate(appSet);

        // Both calls use segment and asset, so they must come after the argument reads above.
        fetchAppCategories();
        loadFilesContent();
    }

    private void fetchAppCategories() {
        apiManager.getWellhubAppCategories(segment, new ApiManager.OnResponseListener<List<WellhubAppCategory>>() {
            @Override
            public void onResponse(List<WellhubAppCategory> appCategoriesResponse) {
                // The list is rebuilt with OVERVIEW first and the response categories after it in
                // order, so a response of two categories gives a three-entry menu. Assigning a new
                // list leaves any list already handed to an open dialog unchanged.
                appCategories = new ArrayList<>();
                appCategories.add(WellhubAppCategory.OVERVIEW);
                appCategories.addAll(appCategoriesResponse);
                menuButton.setVisibility(View.VISIBLE);
                // The tooltip waits one second after the button appears; by then the fragment may
                // be detached, and a null context cancels it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getContext() == null) return;
                        showMenuTooltip();
                    }
                }, 1000);
            }

            @Override
            public void onFailure(String errorMessage) {
                // On failure the menu button is hidden, so the user cannot leave the first page
                // through the menu.
                menuButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Forces the window to keep the keyboard hidden and closes any open one using this fragment's
     * view token; a missing activity, view or input service ends in the NullPointerException catch
     * and nothing is hidden.
     */
    private void hideKeyboard() {
        try {
            getActivity().getWindow().setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        } catch(NullPointerException ignored) {

        }
    }

    private void loadFilesContent() {
        // Without an asset id the files panel is never loaded and gets no overlay listener.
        if(asset.id == null) return;

        String wellId = String.valueOf(asset.id);
        // Falls back to the well id when the asset has no separate asset_id: id 42 with asset_id
        // null gives wellId "42" and assetId "42".
        String assetId = asset.asset_id != null ? String.valueOf(asset.asset_id) : wellId;

        // getFragment returns the fragment the layout placed in the container; the cast requires
        // it to be an AssetWellhubFilesFragment.
        AssetWellhubFilesFragment filesFragment = (AssetWellhubFilesFragment)filesContainerView.getFragment();
        filesFragment.setOnRequestOverlayVisibilityListener(new AssetWellhubFilesFragment.OnRequestOverlayVisibilityListener() {
            @Override
            public void onRequestOverlayVisibility(boolean isVisible) {
                // The files panel drives the menu button directly: a request to show the overlay
                // shows the button, a request to hide it hides the button.
                menuButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        });
        filesFragment.loadContent(segment, wellId, assetId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_asset_wellhub;
    }

    /**
     * The preference name together with a show count of 1 lets Balloon store how often this tip
     * was shown and display it only once; the lifecycle owner ties the balloon to this fragment.
     */
    private void showMenuTooltip() {
        // Integer.MIN_VALUE sizes the balloon to wrap its content
        Balloon tooltip = new Balloon.Builder(getContext())
                .setWidth(Integer.MIN_VALUE)
                .setHeight(Integer.MIN_VALUE)
                .setTextResource(R.string.tooltip_wellhub_navigation)
                .setBackgroundColorResource(R.color.balloon_tooltip_bg)
                .setTextColorResource(R.color.balloon_tooltip_text)
                .setTextSize(14f)
                .setArrowOrientation(ArrowOrientation.END)
                .setArrowSize(16)
                .setArrowTopPadding(4)
                .setPadding(12)
                .setCornerRadius(12f)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setLifecycleOwner(this)
                .setDismissWhenTouchOutside(true)
                .setDismissWhenClicked(true)
                .setMargin(8)
                .setPreferenceName("_tornebex_tip_asset_wellhub_menu")
                .setShowCounts(1)
                .build();
        // Places the balloon to the left of the menu button with an 8 offset; the END arrow points
        // back at the button.
        tooltip.showAlignLeft(menuButton, 8, 0);
    }
}

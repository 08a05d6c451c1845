/*
 * Handles the web view's state callbacks for a screen. Load and error callbacks hide the progress
 * bar, maximize and minimize go to MainViewModel, and the goTo callbacks navigate to detail
 * destinations. Targets backed by assets are first fetched from AssetsRepository as LiveData
 * observed on the view's lifecycle owner, and navigation happens only once a non-empty result
 * arrives. Rigs and drillout units open their active well with a preset segment, frac fleets
 * redirect to their current pad, and a missing link shows a dialog instead.
 */
package com.tornebex.corvamobile.screens.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.Segment;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.screens.assets.AssetsRepository;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.views.TornebexWebView;

import timber.log.Timber;

/**
 * Turns TornebexWebView callbacks into navigation, dialogs and MainViewModel calls. The given view
 * supplies the NavController, the lifecycle owner and the context.
 */
public class BaseWebContentListeners implements TornebexWebView.OnStateChangedListener {

    private AssetsRepository assetsRepository;

    private MainViewModel viewModel;
    private Activity activity;
    private View view;

    private ProgressBar progressBar;

    public BaseWebContentListeners(
            AssetsRepository assetsRepository,
            View view,
            MainViewModel viewModel,
            SwipeRefreshLayout mSwipeRefreshLayout,
            ProgressBar progressBar) {

        this.assetsRepository = assetsRepository;
        this.view = view;
        this.progressBar = progressBar;

        this.viewModel = viewModel;
    }

    /**
     * The context comes from the view, so string lookups and dialogs use the view's context.
     */
    Context getContext() {
        return this.view.getContext();
    }

    @Override
    public void onLoaded() {
        hideProgress();
    }

    /**
     * Maximize and minimize only flip one flag in MainViewModel; the screen reacts through the
     * view model, not here.
     */
    @Override
    public void onMaximized() {
        this.viewModel.setWebContentMaximized(true);
    }

    @Override
    public void onMinimized() {
        this.viewModel.setWebContentMaximized(false);
    }

    @Override
    public void goToAsset(Integer id, String type) {

        LifecycleOwner lyfecycleOwner = ViewTreeLifecycleOwner.get(this.view);

        // With no lifecycle owner on the view tree there is nothing to observe with, so the call
        // is dropped, and so is a null id.
        if(lyfecycleOwner == null || id == null) return;

        // The repository takes an array of ids; only the first returned asset is used, and an
        // empty result leaves the screen unchanged.
        assetsRepository.getAssets(new Integer[]{ id }).observe(lyfecycleOwner, assets -> {
            if(assets.isEmpty()) return;

            Asset asset = assets.get(0);
            Timber.d("ASSET LOADED: %d", asset.id);

            Bundle bundle = new Bundle();
            bundle.putSerializable(this.getContext().getString(R.string.argument_asset), asset);
            // Tells the view model that the assets tab is selected before navigating to the asset
            // detail screen.
            viewModel.setTabSelected(R.id.navigation_assets);
            Navigation.findNavController(view).navigate(R.id.navigation_asset_details, bundle);
        });
    }

    @Override
    public void goToAlert(Integer id) {

        // Alert and feed-item targets need only the id in the bundle, so they navigate at once
        // with no repository lookup.
        if(id == null) return;

        Bundle bundle = new Bundle();
        bundle.putInt(this.view.getContext().getString(R.string.argument_alert_id), id);

        Navigation.findNavController(this.view).navigate(R.id.navigation_alert_details, bundle);
    }

    @Override
    public void goToWell(Integer id) {

        LifecycleOwner lyfecycleOwner = ViewTreeLifecycleOwner.get(this.view);

        if(lyfecycleOwner == null || id == null) return;

        // Unlike goToAsset, wells open the detail screen without changing the selected tab.
        assetsRepository.getWellsByIds(new int[]{ id }).observe(lyfecycleOwner, wells -> {
            if(wells.isEmpty()) return;

            Asset well = wells.get(0);
            Timber.d("WELL LOADED: %d", well.id);

            Bundle bundle = new Bundle();
            bundle.putSerializable(this.getContext().getString(R.string.argument_asset), well);
            Navigation.findNavController(this.view).navigate(R.id.navigation_asset_details, bundle);
        });
    }

    @Override
    public void goToRig(Integer id) {

        LifecycleOwner lyfecycleOwner = ViewTreeLifecycleOwner.get(this.view);

        if(lyfecycleOwner == null || id == null) return;

        assetsRepository.getRigsByIds(new int[]{ id }).observe(lyfecycleOwner, rigs -> {
            if(rigs.isEmpty()) return;

            Asset rig = rigs.get(0);
            // A rig opens its active well, not itself, with the drilling segment preselected; e.g.
            // rig 7 whose active well is 42 opens well 42 on DRILLING.
            Asset activeWell = rig.getActiveWell();

            if(activeWell != null) {
                Timber.d("RIG LOADED: %d. Active well: %d", rig.id, activeWell.id);

                Bundle bundle = new Bundle();
                bundle.putSerializable(this.getContext().getString(R.string.argument_selected_segment), Segment.DRILLING);
                bundle.putSerializable(this.getContext().getString(R.string.argument_asset), activeWell);

                Navigation.findNavController(this.view).navigate(R.id.navigation_asset_details, bundle);
            } else {
                Timber.d("RIG LOADED: %d. ! NO ACTIVE WELL !", rig.id);
                // With no active well the user gets the rig dialog instead of navigating.
                showEmptyAssetDialog(Asset.AssetType.RIG);
            }
        });
    }

    @Override
    public void goToPad(Integer id) {

        LifecycleOwner lyfecycleOwner = ViewTreeLifecycleOwner.get(this.view);

        if(lyfecycleOwner == null || id == null) return;

        // Pads are looked up by a single id rather than an array, and the pad itself is passed to
        // the pad view destination.
        assetsRepository.getPadDetails(id).observe(lyfecycleOwner, pads -> {
            if(pads.isEmpty()) return;

            Asset pad = pads.get(0);
            Timber.d("PAD LOADED: %d. Wells count: %d", pad.id, pad.padAllWells.size());

            Bundle bundle = new Bundle();
            bundle.putSerializable(this.getContext().getString(R.string.argument_asset), pad);
            Navigation.findNavController(this.view).navigate(R.id.navigation_pad_view, bundle);
        });
    }

    @Override
    public void goToFracFleet(Integer id) {

        LifecycleOwner lyfecycleOwner = ViewTreeLifecycleOwner.get(this.view);

        if(lyfecycleOwner == null || id == null) return;

        assetsRepository.getFracFleetsByIds(new int[]{ id }).observe(lyfecycleOwner, response -> {
            if(response.isEmpty()) return;

            Asset fracFleet = response.get(0);

            // A frac fleet is not shown itself: its current pad id goes to goToPad, which runs its
            // own lookup and navigation.
            Integer current_pad_id = fracFleet.current_pad_id;
            if(current_pad_id != null) {
                Timber.d("FRAC FLEET LOADED: %d. Active pad:", current_pad_id);
                goToPad(current_pad_id);
            } else {
                Timber.d("FRAC FLEET LOADED: %d. ! NO ACTIVE PAD !", current_pad_id);
                showEmptyAssetDialog(Asset.AssetType.FRAC_FLEET);
            }
        });
    }

    @Override
    public void goToDrillout(Integer id) {

        LifecycleOwner lyfecycleOwner = ViewTreeLifecycleOwner.get(this.view);

        if(lyfecycleOwner == null || id == null) return;

        assetsRepository.getDrilloutsByIds(new int[]{ id }).observe(lyfecycleOwner, response -> {

            if(response.isEmpty()) return;

            Asset drilloutUnit = response.get(0);
            // Same flow as goToRig, but with the completion segment preselected and the drillout
            // dialog shown when no well is active.
            Asset activeWell = drilloutUnit.getActiveWell();

            if(activeWell != null) {
                Timber.d("DRILLOUT UNIT LOADED: %d. Active well: %d", drilloutUnit.id, activeWell.id);

                Bundle bundle = new Bundle();
                bundle.putSerializable(this.getContext().getString(R.string.argument_selected_segment), Segment.COMPLETION);
                bundle.putSerializable(this.getContext().getString(R.string.argument_asset), activeWell);

                Navigation.findNavController(this.view).navigate(R.id.navigation_asset_details, bundle);
            } else {
                Timber.d("DRILLOUT UNIT LOADED: %d. ! NO ACTIVE WELL !", drilloutUnit.id);
                showEmptyAssetDialog(Asset.AssetType.DRILLOUT);
            }
        });
    }

    @Override
    public void goToFeedItem(Integer id) {

        if(id == null) return;

        Bundle bundle = new Bundle();
        bundle.putInt(this.view.getContext().getString(R.string.argument_activity_id), id);

        Navigation.findNavController(this.view).navigate(R.id.navigation_activity_post, bundle);
    }

    @Override
    public void createFeedComment(Integer assetId) {
        // Comment and insight requests carry only the asset id and are handed to MainViewModel to
        // act on.
        this.viewModel.openCommentInput(assetId);
    }

    @Override
    public void goToAlertDefinitions() {
        // Alert definitions need no id or bundle.
        Navigation.findNavController(this.view).navigate(R.id.navigation_alert_definitions);
    }

    @Override
    public void createInsight(Integer assetId) {
        this.viewModel.createInsightTrigger(assetId);
    }

    @Override
    public void onError() {
        // An error ends loading the same way as success does, by removing the progress bar.
        hideProgress();
    }

    @Override
    public void disablePullToRefresh() {
        // doing nothing
    }

    @Override
    public void onRefreshed() {
        // doing nothing
    }

    protected void hideProgress() {
        // GONE also frees the bar's layout space instead of only hiding it.
        this.progressBar.setVisibility(View.GONE);
    }

    /**
     * Picks a message for the asset type, falling back to a generic one for any other type, and
     * shows it in a themed dialog whose only button cancels it.
     */
    private void showEmptyAssetDialog(Asset.AssetType assetType) {
        String message;

        switch (assetType) {
            case RIG:
                message = "This rig is not connected to any well";
                break;
            case PAD:
                message = "This pad has no wells yet";
                break;
            case FRAC_FLEET:
                message = "This frac fleet is not connected to any well";
                break;
            case DRILLOUT:
                message = "This drillout unit does not have a well";
                break;
            default:
                message = "No active wells";
                break;
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.getContext(), R.style.AlertDialogTheme);
        dialogBuilder.setNeutralButton("OK", (dialog, which) -> dialog.cancel());
        dialogBuilder.setMessage(message);
        dialogBuilder.show();
    }

    @Override
    public void downloadFile(String fileName) {
        // File downloads are handed to MainViewModel by name.
        this.viewModel.downloadFile(fileName);
    }
}

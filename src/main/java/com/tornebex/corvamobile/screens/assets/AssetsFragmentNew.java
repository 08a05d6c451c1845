/*
 * Shows a tabbed, searchable and paged list of assets, with one tab for each asset type that the
 * current user's info allows, and opens a detail or pad screen when an asset is tapped. A tab
 * change, a search edit or a return online clears the list and calls loadAssets. loadAssets asks
 * AssetsViewModel for a LiveData holding the next page for the selected tab. The shared
 * assetListObserver appends each page to the adapter and decides whether scrolling near the end
 * should fetch more. The view is built once and cached; initView wires every listener and
 * registers a connectivity receiver, which onDestroy unregisters. Taps on rigs, drillout units and
 * frac fleets first resolve a well or pad, sometimes through another load, before navigating.
 */
package com.tornebex.corvamobile.screens.assets;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.Segment;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.screens.base.BaseFragment;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.util.NetworkChangeReceiver;
import com.tornebex.corvamobile.util.SimpleTabSelectedListener;
import com.tornebex.corvamobile.util.SimpleTextWatcher;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AssetsFragmentNew extends BaseFragment<AssetsViewModel>{

    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.assets_loadingProgressWheel) ProgressBar progressWheel;
    @BindView(R.id.assets_listView) ListView listView;
    @BindView(R.id.assets_topLevelLayout) View topLevelLayout;
    @BindView(R.id.assets_NoResultsTextView) TextView noResultsTextView;
    @BindView(R.id.menuSearchCancelTextView) TextView searchCancelTextView;
    @BindView(R.id.menuSearchEditText) EditText searchEditText;
    @BindView(R.id.search_layout) ViewGroup searchLayout;

    /**
     * Both view models are replaced after injection. onAttach swaps mainViewModel for the
     * activity-scoped instance, and each getViewModel call sets assetsViewModel to the
     * fragment-scoped one.
     */
    @Inject AssetsViewModel assetsViewModel;
    @Inject MainViewModel mainViewModel;
    @Inject ApiManager apiManager;

    /**
     * Stays null until the first non-empty page arrives, so every use checks it first.
     */
    private AssetListAdapter assetListAdapter;
    /**
     * Holds the LiveData sources currently observed with assetListObserver; loadAssets empties it
     * whenever a load starts over from the first page.
     */
    private List<LiveData<List<Asset>>> observedLiveData = new ArrayList<>();
    /**
     * Cached root view. onDestroy also checks it to learn whether initView ran, and showWellPicker
     * uses it to find the NavController.
     */
    View view;
    /**
     * Last trimmed search text; it is set on every edit and read here only for logging.
     */
    String previousSearch = "";
    /**
     * initView replaces this instance before registering it, so the instance onDestroy unregisters
     * is the one that was registered.
     */
    NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();

    public AssetsFragmentNew() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating, binding and initView run only for the first view; later calls return the same
        // view, so listeners and the receiver are not added twice.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_assets_new, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    @Override
    public AssetsViewModel getViewModel() {
        // ViewModelProviders returns the same instance for this fragment on every call, so
        // repeated calls from onResume keep one view model.
        assetsViewModel = ViewModelProviders
                .of(this, viewModelProviderFactory())
                .get(AssetsViewModel.class);
        return assetsViewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Activity scope lets this fragment share the instance with its host activity, which owns
        // the back button and title state.
        mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onPause() {
        hideKeyboard();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Besides the check, this call refreshes the assetsViewModel field before the
        // activity-level UI is updated.
        if(getViewModel() != null) {
            mainViewModel.setBackVisible(false);
            mainViewModel.setActionBarTitle(getString(R.string.title_assets));
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is registered in initView, which runs only once the view has been created.
        if (view != null) {
            getContext().unregisterReceiver(networkChangeReceiver);
        }
        super.onDestroy();
    }

    protected void initView(){
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The wheel stays up until assetListObserver handles a result.
        showProgressWheel();

        // The tab list comes from the user info currently held by mainViewModel.
        Asset.AssetType[] tabTypes = assetsViewModel.getUserAssetTypes(mainViewModel.userInfo.getValue());

        // The listener is added before the tabs. When the first tab goes into an empty TabLayout,
        // TabLayout selects it and calls this listener. The text watcher does not exist yet, so
        // that first selection starts no load.
        tabLayout.addOnTabSelectedListener(new SimpleTabSelectedListener(){
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                topLevelLayout.requestFocus();
                // The page is reset before setText below, so the load that the watcher starts
                // begins at the first page of the new tab.
                assetsViewModel.page = 0;
                AssetsFragmentNew.this.hideKeyboard();
                if(assetListAdapter != null) {
                    assetListAdapter.clear();
                }
                // Once the watcher is attached, this setText fires afterTextChanged even when the
                // box is already empty. That call runs the reload for the newly selected tab.
                searchEditText.setText("");

                // Favorites offer no search, and EndlessScrollListener never pages them either.
                if(tab.getTag().equals(Asset.AssetType.FAVORITE))
                    searchLayout.setVisibility(View.GONE);
                else
                    searchLayout.setVisibility(View.VISIBLE);
            }
        });

        // initialize the tabs
        for(Asset.AssetType type : tabTypes){
            // The tag carries the AssetType that getSelectedTabType and onTabSelected read back.
            tabLayout.addTab(tabLayout.newTab()
                    .setText(type.getTabName())
                    .setTag(type));
        }

        searchEditText.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                // Every change reloads from scratch; trimming makes " rig " and "rig" the same
                // filter.
                previousSearch = editable.toString().trim();

                if (assetListAdapter != null) {
                    assetListAdapter.clear();
                }
                searchCancelTextView.setVisibility(previousSearch.isEmpty() ? View.GONE : View.VISIBLE);
                setNoResultsVisible(false);
                showProgressWheel();
                loadAssets(previousSearch);
            }
        });

        // Clearing the text goes through the watcher above, which reloads the unfiltered list.
        searchCancelTextView.setOnClickListener(v -> {
            searchEditText.setText("");
            hideKeyboard();
            searchCancelTextView.setVisibility(View.GONE);
            topLevelLayout.requestFocus();
        });

        listView.setOnTouchListener((v, motionEvent) -> {
            hideKeyboard();
            // Returning false lets the list still scroll and receive clicks after the keyboard is
            // hidden.
            return false;
        });

        networkChangeReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.ConnectivityChangeListener() {
            @Override
            public void onOnline() {
                Log.d("NetworkChangeReceiver", " ONLINE");

                // Back online, the view model list is reset and the list is reloaded with an empty
                // filter. The text in the search box is left as it is.
                assetsViewModel.resetList();

                if (assetListAdapter != null) {
                    assetListAdapter.clear();
                }
                searchCancelTextView.setVisibility(View.GONE);
                setNoResultsVisible(false);
                showProgressWheel();
                loadAssets("");
            }

            @Override
            public void onOffline() {
            }
        });

        // The receiver is registered against the fragment's context, and onDestroy unregisters it
        // from that same context.
        getContext().registerReceiver(networkChangeReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /**
     * Loads the next page once scrolling stops near the end of the list.
     */
    public class EndlessScrollListener implements AbsListView.OnScrollListener {
        private final int threshold;

        public EndlessScrollListener(){
            // Rows from the end at which loading starts: with 40 rows, the next page loads once
            // the last visible position is 34 or more.
            threshold = 5;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Runs once per scroll, when it comes to rest, not on every frame.
            if (scrollState == SCROLL_STATE_IDLE) {
                if(assetListAdapter == null) return;
                int itemCount = assetListAdapter.getCount();

                if(itemCount == 0) return;
                int lastVisiblePosition = listView.getLastVisiblePosition();

                // The favorites tab is excluded because its load has no further pages.
                if (lastVisiblePosition >= listView.getCount() - 1 - threshold && !getSelectedTabType().equals(Asset.AssetType.FAVORITE)) {
                    String searchQuery = searchEditText.getText().toString().trim();

                    // The filter is read from the box itself; it matches previousSearch after each
                    // edit.
                    loadAssets(searchQuery);
                }

            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }

    /**
     * Shared by every load. It builds the adapter on first use, merges each page and switches
     * paging on or off.
     */
    private Observer<List<Asset>> assetListObserver = new Observer<List<Asset>>() {
        @Override
        public void onChanged(List<Asset> assets) {
            if(assets != null && assets.size() > 0){
                // The adapter and the item click listener are created lazily on the first
                // non-empty page.
                if(assetListAdapter == null){
                    assetListAdapter = new AssetListAdapter(getContext(), AssetListAdapter.Theme.DARK);
                    listView.setAdapter(assetListAdapter);
                    // With this flag on, clear and addAll refresh the list immediately.
                    assetListAdapter.setNotifyOnChange(true);
                    listView.setOnItemClickListener(onItemClickListener);
                }

                Log.d("ASSETS SEARCH", "PREV: " + previousSearch + ", NEW: " + searchEditText.getText().toString().trim());

                // With a search term the first page replaces the list. Later pages, and all pages
                // without one, are appended.
                if(searchEditText.getText().toString().trim().length() > 0 && assetsViewModel.page == 1)
                    assetListAdapter.clear();

                assetListAdapter.addAll(assets);

                // A page shorter than ASSETS_PER_PAGE counts as the last one, so scroll paging
                // stops. A full page installs a fresh listener, which can fetch another page.
                if(assets.size() < AssetsRepository.ASSETS_PER_PAGE)
                    listView.setOnScrollListener(null);
                else
                    listView.setOnScrollListener(new EndlessScrollListener());

                setNoResultsVisible(assetListAdapter.getCount() == 0);
            } else {
                // An empty or null result shows the no-results text only when the adapter also has
                // no rows.
                setNoResultsVisible(true);
            }
            hideProgressWheel();
        }
    };

    /**
     * Resolves the tapped asset to the screen it opens. resetList is called just before each
     * navigation, and asset types not listed below do nothing.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // When offline, the tap only shows a dialog.
            if(NetworkChangeReceiver.isOnline(getContext())) {
                Asset selection = assetListAdapter.getItem(position);

                Bundle args = new Bundle();
                switch (selection.getType()) {
                    case RIG:
                        // In the rig tab the rig's embedded active well is opened directly. In any
                        // other tab the well is fetched by its asset_id, and the first result is
                        // opened.
                        if(getSelectedTabType().equals(Asset.AssetType.RIG)) {
                            if(selection.getActiveWell() != null) {
                                assetsViewModel.resetList();
                                selection = selection.getActiveWell();
                                args.putSerializable(getResources().getString(R.string.argument_asset), selection);
                                args.putSerializable(getResources().getString(R.string.argument_selected_segment), Segment.DRILLING);
                                Navigation.findNavController(view).navigate(R.id.navigation_asset_details, args);
                            } else {
                                showEmptyAssetDialog(Asset.AssetType.RIG);
                            }
                        } else {
                            if(selection.getActiveWell() != null) {
                                // Each tap adds an observer tied to the fragment's lifecycle; a
                                // null list does nothing, and an empty list shows the dialog.
                                assetsViewModel.loadWell(selection.getActiveWell().asset_id)
                                        .observe(AssetsFragmentNew.this, wellList -> {
                                            if(wellList != null) {
                                                if(wellList.size() > 0) {
                                                    assetsViewModel.resetList();
                                                    args.putSerializable(getResources().getString(R.string.argument_asset), wellList.get(0));
                                                    args.putSerializable(getResources().getString(R.string.argument_selected_segment), Segment.DRILLING);
                                                    Navigation.findNavController(view).navigate(R.id.navigation_asset_details, args);
                                                } else
                                                    showEmptyAssetDialog(Asset.AssetType.RIG);
                                            }
                                        });
                            } else {
                                showEmptyAssetDialog(Asset.AssetType.RIG);
                            }
                        }

                        break;
                    // Wells open with no segment argument.
                    case WELL:
                        assetsViewModel.resetList();
                        args.putSerializable(getResources().getString(R.string.argument_asset), selection);
                        Navigation.findNavController(view).navigate(R.id.navigation_asset_details, args);
                        break;
                    case DRILLOUT:
                        // A drillout unit opens its active well in the completion segment.
                        if(selection.getActiveWell() != null) {
                            assetsViewModel.resetList();
                            selection = selection.getActiveWell();
                            args.putSerializable(getResources().getString(R.string.argument_asset), selection);
                            args.putSerializable(getResources().getString(R.string.argument_selected_segment), Segment.COMPLETION);
                            Navigation.findNavController(view).navigate(R.id.navigation_asset_details, args);
                        } else {
                            showEmptyAssetDialog(Asset.AssetType.DRILLOUT);
                        }
                        break;
                    case PAD:
                        // A pad opens the pad view only when it lists at least one well.
                        if(selection.padAllWells == null || selection.padAllWells.isEmpty())
                            showEmptyAssetDialog(Asset.AssetType.PAD);
                        else {
                            assetsViewModel.resetList();
                            args.putSerializable(getResources().getString(R.string.argument_asset), selection);
                            Navigation.findNavController(view).navigate(R.id.navigation_pad_view, args);
                        }

                        break;
                    case FRAC_FLEET:
                        // In the frac fleet tab the fleet's active child pad is loaded and opened
                        // in the pad view. In other tabs the current pad is loaded instead, and
                        // its wells are offered in a picker.
                        if(getSelectedTabType().equals(Asset.AssetType.FRAC_FLEET)) {
                            if(selection.activeChild != null) {
                                assetsViewModel.loadPad(selection.activeChild.asset_id)
                                        .observe(AssetsFragmentNew.this, padList -> {
                                            if(padList != null && !padList.isEmpty()) {
                                                assetsViewModel.resetList();
                                                args.putSerializable(getResources().getString(R.string.argument_asset), padList.get(0));
                                                args.putSerializable(getResources().getString(R.string.argument_selected_segment), Segment.COMPLETION);
                                                Navigation.findNavController(view).navigate(R.id.navigation_pad_view, args);
                                            } else {
                                                showEmptyAssetDialog(Asset.AssetType.FRAC_FLEET);
                                            }
                                        });
                            } else {
                                showEmptyAssetDialog(Asset.AssetType.FRAC_FLEET);
                            }
                        } else {
                            if(selection.current_pad_id != null) {
                                assetsViewModel.loadPad(selection.current_pad_id)
                                        .observe(AssetsFragmentNew.this, assets -> {
                                            if(assets == null || assets.isEmpty())
                                                showEmptyAssetDialog(Asset.AssetType.FRAC_FLEET);
                                            else {
                                                Asset pad = assets.get(0);

                                                if(pad.padAllWells == null)
                                                    showEmptyAssetDialog(Asset.AssetType.FRAC_FLEET);
                                                else
                                                    showWellPicker(pad.padAllWells);
                                            }
                                        });
                            } else {
                                showEmptyAssetDialog(Asset.AssetType.FRAC_FLEET);
                            }
                        }
                        break;
                }
            } else {
                showOfflineDialog();
            }
        }
    };

    private void showProgressWheel(){
        progressWheel.setVisibility(View.VISIBLE);
    }

    private void hideProgressWheel(){
        progressWheel.setVisibility(View.GONE);
    }

    private void setNoResultsVisible(boolean visible){
        // Asking for visible still hides the text while the adapter holds rows, so callers need
        // not check the count.
        if(visible && (assetListAdapter == null || assetListAdapter.isEmpty()))
            noResultsTextView.setVisibility(View.VISIBLE);
        else
            noResultsTextView.setVisibility(View.GONE);
    }

    private Asset.AssetType getSelectedTabType(){
        // Relies on every tab tag being the AssetType set in initView.
        return (Asset.AssetType) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag();
    }

    private void loadAssets(String searchFilter) {
        // Each call observes a new LiveData, tied to this fragment's lifecycle, with the shared
        // observer. A call that starts again at the first page (new text or tab) stops observing
        // the earlier ones, so a late answer for earlier text or another tab is not shown, while
        // every page of one search is kept.
        LiveData<List<Asset>> assetsLiveData = null;
        // Favorites ignore the search filter; every other tab passes it to its own loader.
        switch (getSelectedTabType()) {
            case RIG:
                assetsLiveData = assetsViewModel.loadMoreRigs(searchFilter);
                break;
            case DRILLOUT:
                assetsLiveData = assetsViewModel.loadMoreDrilloutUnits(searchFilter);
                break;
            case WELL:
                assetsLiveData = assetsViewModel.loadMoreWells(searchFilter);
                break;
            case PAD:
                assetsLiveData = assetsViewModel.loadMorePads(searchFilter);
                break;
            case FRAC_FLEET:
                assetsLiveData = assetsViewModel.loadMoreFracFleets(searchFilter);
                break;
            case FAVORITE:
                assetsLiveData = assetsViewModel.loadFavorites();
                break;
        }
        // The page is checked after the loader call, so it sees whatever value that call left
        // behind.
        if (assetsViewModel.page <= 1) {
            for (LiveData<List<Asset>> earlier : observedLiveData) {
                earlier.removeObserver(assetListObserver);
            }
            observedLiveData.clear();
        }
        observedLiveData.add(assetsLiveData);
        assetsLiveData.observe(this, assetListObserver);
    }

    private void showWellPicker(List<Asset> wells){
        // The names share indexes with wells, so the picker's which index selects
        // wells.get(which).
        final CharSequence[] wellNames = new CharSequence[wells.size()];

        for(int i = 0; i < wells.size(); i++) {
            wellNames[i] = wells.get(i).name;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setTitle("Select active well");

        builder.setItems(wellNames, (di, which) -> {
            assetsViewModel.resetList();
            Bundle args = new Bundle();
            args.putSerializable(getResources().getString(R.string.argument_asset), wells.get(which));
            // Navigates from the cached fragment view, because the dialog has no list row; the
            // well opens with no segment argument.
            Navigation.findNavController(view).navigate(R.id.navigation_asset_details, args);
        });
        builder.show();
    }

    /**
     * Types without a message of their own, such as WELL, fall to the default text.
     */
    private void showEmptyAssetDialog(Asset.AssetType type){
        String message;
        switch (type) {
            case RIG:
                message = "This rig is not connected to any well";
                break;
            case DRILLOUT:
                message = "This drillout unit does not have a well";
                break;
            case PAD:
                message = "This pad has no wells yet";
                break;
            case FRAC_FLEET:
                message = "This frac fleet is not connected to any well";
                break;
            default:
                message = "No active wells";
                break;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setNeutralButton("OK", (dialog, which) -> {
            dialog.cancel();
        });
        builder.setMessage(message);
        builder.show();
    }

    private void showOfflineDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setNeutralButton("OK", (dialog, which) -> {
            dialog.cancel();
        });
        builder.setMessage("You are offline");
        builder.show();
    }
}

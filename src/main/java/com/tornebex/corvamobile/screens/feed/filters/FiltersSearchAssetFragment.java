/*
 * Shows a full-screen search dialog listing rigs or wells that match the typed text, loaded page
 * by page from AssetsRepository. Each text edit or radio change runs search, which bumps
 * searchGeneration, empties the list and calls loadMoreAssets. Scrolling near the end calls
 * loadMoreAssets again for the next page of the same search. incrementPageIfNeeded picks the page
 * from previousSearch and checkedTabId, and only answers tagged with the current generation reach
 * rigsObserver, which fills the adapter. Tapping an asset sends it to the target fragment's
 * onActivityResult and closes the dialog.
 */
package com.tornebex.corvamobile.screens.feed.filters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.screens.assets.AssetsRepository;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.util.SimpleTextWatcher;
import com.google.android.material.textfield.TextInputEditText;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class FiltersSearchAssetFragment extends DialogFragment implements HasAndroidInjector {
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    MainViewModel mainViewModel;
    @Inject
    AssetsRepository assetsRepository;

    @BindView(R.id.postingRig_searchEdit)
    TextInputEditText searchEditText;
    @BindView(R.id.filters_dialogClearSearchButton)
    ImageButton buttonClear;
    @BindView(R.id.filters_dialogBackButton)
    ImageButton buttonBack;
    @BindView(R.id.postingRig_listView)
    ListView listView;
    @BindView(R.id.postingRig_noResultsView)
    TextView noResultsView;
    @BindView(R.id.filters_dialogAssetTypeRadioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.postingRig_progress)
    ProgressBar progressBar;
    @BindView(R.id.filters_dialogSearchMarginView)
    View marginView;

    private View view;
    /**
     * The page sent to the repository, advanced or reset by incrementPageIfNeeded on every load.
     */
    private int page = 0;
    /**
     * previousSearch and checkedTabId record the text and radio id of the last load; a load
     * matching both asks for the next page.
     */
    private String previousSearch = "";
    /**
     * Raised by every new search; each load remembers the value it started with.
     */
    private int searchGeneration = 0;
    private AssetsSearchListAdapter assetsAdapter;
    private int checkedTabId = R.id.filters_dialogRadioRigs;
    private Asset selectedAsset;
    public static final int FRAGMENT_CODE = 765;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_filters_search_asset, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, and mainViewModel is then replaced by the instance
        // scoped to the host activity.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Asks for the soft keyboard as the dialog opens, matching the focus request at the end of
        // initView.
        showKeyboard();
    }

    @Override
    public int getTheme() {
        return R.style.FiltersSearchDialogTheme;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    private void initView() {
        radioGroup.setVisibility(View.VISIBLE);

        searchEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every text change starts a new search with the trimmed text and the radio button
                // checked at that moment.
                search(s.toString().trim(), radioGroup.getCheckedRadioButtonId());
            }
        });

        marginView.setOnClickListener(v -> {
            dismiss();
        });

        buttonBack.setOnClickListener(v -> {
            dismiss();
        });

        buttonClear.setOnClickListener(v -> {
            // Setting empty text fires the watcher, which runs search("") and already hides this
            // button.
            searchEditText.setText("");
            hideKeyboard();
            buttonClear.setVisibility(View.GONE);
        });

        // Checked before the listener is set: RadioGroup.check calls it twice, which loaded and
        // listed the first page twice.
        radioGroup.check(R.id.filters_dialogRadioRigs);

        // A tab change starts a new search for the current text in the newly checked asset type.
        radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            page = 0;
            search(searchEditText.getText().toString().trim(), checkedId);
        });

        searchEditText.requestFocus();
        // The first load: "" and the rigs id match the initial previousSearch and checkedTabId, so
        // incrementPageIfNeeded raises page from 0 to 1 for it.
        search("", R.id.filters_dialogRadioRigs);
    }

    /**
     * The list is cleared before loading, so a new search replaces the rows instead of adding to
     * them.
     */
    private void search(String assetName, int assetType) {
        buttonClear.setVisibility(assetName.isEmpty() ? View.GONE : View.VISIBLE);
        searchGeneration++;
        if (assetsAdapter != null) {
            assetsAdapter.clear();
        }
        setNoResultsVisible(false);
        showProgressWheel();
        loadMoreAssets(assetName, assetType);
    }

    protected void showKeyboard() {
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Hides the keyboard through both the activity window mode and the input method service; a
     * NullPointerException, as when the activity or view is gone, is swallowed.
     */
    protected void hideKeyboard() {
        try {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            InputMethodManager inputManager = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * incrementPageIfNeeded is given the tab of the previous load, before checkedTabId is updated
     * below, so a tab change counts as a new search and resets page to 0.
     */
    void loadMoreAssets(String searchString, int assetType) {
        incrementPageIfNeeded(searchString, checkedTabId);
        if (assetType != checkedTabId) {
            checkedTabId = assetType;
        }

        // The wells radio id maps to WELL; any other id, including rigs, maps to RIG.
        Asset.AssetType[] tags = new Asset.AssetType[]{
                assetType == R.id.filters_dialogRadioWells ? Asset.AssetType.WELL : Asset.AssetType.RIG};

        // Each load adds an observation tied to this fragment's lifecycle; every page of the
        // current search reaches the same observer, and an answer for an earlier one is dropped.
        final int generation = searchGeneration;
        assetsRepository.getAssets(tags, searchString, page, null)
                .observe(this, assets -> {
                    if (generation == searchGeneration) {
                        rigsObserver.onChanged(assets);
                    }
                });
    }

    // Called with each page of assets returned by the repository
    private Observer<List<Asset>> rigsObserver = new Observer<List<Asset>>() {
        @Override
        public void onChanged(List<Asset> assets) {
            // An empty or null page shows the no-results text only when the list is also empty, so
            // rows already shown stay when a later page comes back empty.
            if (assets == null || assets.isEmpty()) {
                setNoResultsVisible(true);
            } else {
                // The adapter and its click listener are created once, from the first non-empty
                // page; later searches reuse the adapter after search() has cleared it.
                if (assetsAdapter == null) {
                    assetsAdapter = new AssetsSearchListAdapter(getContext(), assets);
                    listView.setAdapter(assetsAdapter);
                    assetsAdapter.setNotifyOnChange(true);
                    listView.setOnItemClickListener(
                            (AdapterView.OnItemClickListener) (parent, view, position, id) -> {
                                selectedAsset = assetsAdapter.getItem(position);
                                Intent intent = new Intent(getContext(), FeedFiltersFragment.class);
                                intent.putExtra("EXTRA_SELECTED_ASSET", selectedAsset);
                                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                                dismiss();
                            });
                }
                assetsAdapter.addAll(assets);
                // ListView holds one scroll listener, so this replaces the previous one; paging
                // can only start once a non-empty page has arrived.
                listView.setOnScrollListener(new EndlessScrollListener());

                setNoResultsVisible(assetsAdapter.getCount() == 0);
            }
            // Runs for every answer of the current generation, empty or not.
            hideProgressWheel();
        }
    };

    private void setNoResultsVisible(boolean isVisible) {
        // Hides the text whenever asked to or when the adapter holds rows; shows it only when
        // asked and the adapter is missing or empty.
        if (!isVisible || (assetsAdapter != null && !assetsAdapter.isEmpty())) {
            noResultsView.setVisibility(View.GONE);
            return;
        }

        noResultsView.setVisibility(View.VISIBLE);
    }

    /**
     * Same text and same tab mean the next page (page 2 becomes 3); anything else starts again at
     * 0. The new text is recorded either way.
     */
    private void incrementPageIfNeeded(String newSearchString, int newAssetTab) {
        if (newSearchString.contentEquals(previousSearch) && checkedTabId == newAssetTab) {
            page++;
        } else {
            page = 0;
        }
        previousSearch = newSearchString;
    }

    private void hideProgressWheel() {
        progressBar.setVisibility(View.GONE);
    }

    private void showProgressWheel() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public class EndlessScrollListener implements AbsListView.OnScrollListener {
        private final int threshold = 5;

        public EndlessScrollListener() {
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Checks only once scrolling has stopped, and only after the list has rows.
            if (scrollState != SCROLL_STATE_IDLE) {
                return;
            }
            if (assetsAdapter == null) return;
            int itemsCount = assetsAdapter.getCount();
            if (itemsCount == 0) {
                return;
            }

            // Loads more when the last visible row is within threshold of the end: with 20 rows,
            // from index 14 on (20 - 1 - 5).
            if (listView.getLastVisiblePosition() >= listView.getCount() - 1 - threshold) {
                String searchString = searchEditText.getText().toString().trim();
                // Same text and tab as the last load, so the page advances while searchGeneration
                // stays the same, letting the answer be appended to the list.
                loadMoreAssets(searchString, radioGroup.getCheckedRadioButtonId());
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }
}

/*
 * Shows a bottom sheet that loads fleet assets from the API, filters them by the text typed into
 * its search field, and passes the tapped fleet to a listener before closing. initView starts an
 * unfiltered load, and every text change starts a new request that returns its own LiveData, all
 * observed by the shared assetListObserver. A reply is delivered only if its trimmed search text
 * still equals previousSearch, so replies for older text are dropped. Injection in onAttach and
 * view binding in onCreateView must both finish before initView runs, because it uses the views
 * and the API service.
 */
package com.tornebex.corvamobile.widget.completions.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.network.TornebexApiException;
import com.tornebex.corvamobile.network.ResponseCallback;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.assets.AssetListAdapter;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.util.SimpleTextWatcher;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class WidgetCompletionsAssetPickerFragment extends BottomSheetDialogFragment {

    /**
     * Assigned by ButterKnife.bind in onCreateView and null before that call.
     */
    @BindView(R.id.assets_loadingProgressWheel) ProgressBar progressWheel;
    @BindView(R.id.assets_listView) ListView listView;
    @BindView(R.id.assets_NoResultsTextView) TextView noResultsTextView;
    @BindView(R.id.menuSearchCancelTextView) TextView searchCancelTextView;
    @BindView(R.id.menuSearchEditText) EditText searchEditText;
    @BindView(R.id.search_layout) ViewGroup searchLayout;

    /**
     * Set by AndroidSupportInjection in onAttach; getFracFleets needs both fields.
     */
    @Inject LoginRepository loginRepository;
    @Inject ApiService apiService;

    /**
     * Created on the first non-empty result and null until then, which is why the text watcher and
     * setNoResultsVisible check for null.
     */
    private AssetListAdapter assetListAdapter;

    /**
     * Holds the trimmed current search text. It starts empty so that the reply to the first
     * unfiltered request passes the check in onResponse.
     */
    String previousSearch = "";
    /**
     * Stays null when the system recreates the sheet through the no-argument constructor;
     * onItemClick checks for this.
     */
    private OnAssetPickedListener onAssetPickedListener;

    public WidgetCompletionsAssetPickerFragment(OnAssetPickedListener onAssetPickedListener) {
        this.onAssetPickedListener = onAssetPickedListener;
    }

    /**
     * Used by the system when it recreates the fragment; no listener is set then.
     */
    public WidgetCompletionsAssetPickerFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the fields are set before any later lifecycle
        // callback reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_widget_asset_picker, container, false);
        // Binding must come before initView, which reads every bound view.
        ButterKnife.bind(this, view);

        initView();

        return view;
    }

    private void initView() {
        searchEditText.setHint("Search Frac Fleets");
        searchEditText.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // previousSearch is updated before the request starts, so onResponse compares each
                // reply with the newest text. For example, if the user types "ab" and then "abc",
                // the reply for "ab" fails the equality check and is ignored.
                previousSearch = s.toString().trim();

                // Clears the old rows at once, so results for the previous text are not shown
                // while the new request is loading.
                if(assetListAdapter != null) {
                    assetListAdapter.clear();
                }

                searchCancelTextView.setVisibility(previousSearch.isEmpty() ? View.GONE : View.VISIBLE);
                setNoResultsVisible(false);
                showProgressWheel();

                // The raw, untrimmed text is sent to the API; trimming only affects the
                // stale-reply check.
                getFracFleets(s.toString()).observe(WidgetCompletionsAssetPickerFragment.this, assetListObserver);
            }
        });

        // Setting the text to "" fires afterTextChanged, which clears previousSearch and reloads
        // the full list.
        searchCancelTextView.setOnClickListener(v -> {
            searchEditText.setText("");
            hideKeyboard();
            searchCancelTextView.setVisibility(View.GONE);
        });

        // Returns false so the touch still reaches the list for scrolling and item clicks.
        listView.setOnTouchListener((v, event) -> {
            hideKeyboard();
            return false;
        });

        getFracFleets("").observe(this, assetListObserver);
    }

    /**
     * Returns a LiveData that receives at most one value. It is set only for a non-null reply that
     * matches the current search, so a stale or failed request never emits.
     */
    private MutableLiveData<List<Asset>> getFracFleets(String searchText) {
        String fields[] = new String[] {"frac_fleet.name", "frac_fleet.lon_lat", "frac_fleet.pads", "frac_fleet.current_pad_id", "frac_fleet.company"};
        final MutableLiveData<List<Asset>> result = new MutableLiveData<>();

        // The arguments 1 and 10000, the field list, "name", "asc" and the search text are passed
        // to ApiService unchanged.
        apiService.getFracFleets(
                1, 10000,
                fields,
                "name", "asc", searchText
        ).enqueue(new ResponseCallback<List<Asset>>(loginRepository) {
            @Override
            public void onResponse(Call<List<Asset>> call, ResponseWrapper<List<Asset>> responseWrapper) {
                Log.d("FRAC FLEETS", "loaded");
                // Responses for text other than the current search are not shown. An error
                // answer reaches here after onFailure, with no data.
                if(responseWrapper.getResponseData() == null || !searchText.trim().equals(previousSearch)) {
                    return;
                }
                List<Asset> fleets = new ArrayList<>();

                // Only fleets assigned to a pad can be picked
                for(Asset asset : responseWrapper.getResponseData()) {
                    // If no fleet has a pad, an empty list is published and the observer shows the
                    // no-results label.
                    if(asset.current_pad_id != null) {
                        fleets.add(asset);
                    }
                }

                result.setValue(fleets);
            }

            @Override
            public void onFailure(Call<List<Asset>> call, TornebexApiException e) {
                Log.d("FRAC FLEETS", "failed to load");
                // A failed load hides the progress wheel and shows the dialog.
                hideProgressWheel();
                showOfflineDialog();
            }
        });

        return result;
    }

    /**
     * Shared by every request's LiveData. It builds the adapter on first use, replaces the rows,
     * and hides the progress wheel whatever the outcome.
     */
    private Observer<List<Asset>> assetListObserver = new Observer<List<Asset>>() {
        @Override
        public void onChanged(@Nullable List<Asset> assets) {
            if(assets != null && assets.size() > 0) {
                // The item click listener is attached together with the adapter, so a tap can
                // never reach a null adapter.
                if(assetListAdapter == null) {
                    assetListAdapter = new AssetListAdapter(getActivity(), AssetListAdapter.Theme.DARK);
                    listView.setAdapter(assetListAdapter);
                    assetListAdapter.setNotifyOnChange(true);
                    listView.setOnItemClickListener(onItemClickListener);
                }

                Log.d("ASSETS SEARCH", "PREV: " + previousSearch + ", NEW: " + searchEditText.getText().toString().trim());

                // Each response replaces the list; responses for earlier text are dropped before
                // they reach the observer.
                assetListAdapter.clear();

                assetListAdapter.addAll(assets);

                // assets is non-empty here, so the count is at least 1 and this call hides the
                // label. For example, 3 fleets give a count of 3, so false is passed and the label
                // is set to GONE.
                setNoResultsVisible(assetListAdapter.getCount() == 0);
            } else {
                setNoResultsVisible(true);
            }

            hideProgressWheel();
        }
    };

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Position i indexes straight into the adapter, because the list view shows only this
            // adapter's rows.
            Asset clickedFleet = assetListAdapter.getItem(i);

                if(clickedFleet.current_pad_id != null) {
                    if (onAssetPickedListener != null) {
                        onAssetPickedListener.onAssetPicked(clickedFleet);
                    }

                    // The sheet closes even when no listener is set.
                    dismiss();
                } else {
                    showNoCurrentPadDialog();
                }
        }
    };

    private void showProgressWheel() {
        progressWheel.setVisibility(View.VISIBLE);
    }

    private void hideProgressWheel() {
        progressWheel.setVisibility(View.GONE);
    }

    private void setNoResultsVisible(boolean isVisible) {
        // The label appears only when it is requested and the list has no rows. For example, a
        // request to show it while 2 rows are present hides it instead.
        if(isVisible && (assetListAdapter == null || assetListAdapter.isEmpty())) {
            noResultsTextView.setVisibility(View.VISIBLE);
        } else {
            noResultsTextView.setVisibility(View.GONE);
        }
    }

    private void showNoCurrentPadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setNeutralButton("OK", (dialog, which) -> dialog.cancel());
        builder.setMessage("This Frac Fleet is not connected to a Pad");
        builder.show();
    }

    private void showOfflineDialog() {
        // The failure can arrive after the fragment is detached; with no Activity, no dialog is
        // shown.
        if(getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setNeutralButton("OK", (dialog, which) -> dialog.cancel());
        builder.setMessage("Please Sign in to Tornebex Application first or check your Internet connection");
        builder.show();
    }

    protected void hideKeyboard() {
        try {
            // Hides the keyboard for the window and for the search field. If the Activity or the
            // field is missing, the caught NullPointerException ends the call with no effect.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        } catch(NullPointerException e) {

        }
    }

    /**
     * The owner implements this to receive the picked fleet before the sheet closes.
     */
    public interface OnAssetPickedListener {
        public void onAssetPicked(Asset asset);
    }

}

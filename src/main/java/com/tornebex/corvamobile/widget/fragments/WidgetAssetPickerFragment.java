/*
 * Shows a bottom sheet where the user searches rigs and picks one, which is passed to a listener
 * only when it has an active well. Each change to the search text clears the list, shows the
 * progress wheel and starts a fresh request through getRigs. That request's own LiveData is then
 * observed by the shared assetListObserver, after the previous one is detached. The observer
 * builds the adapter on first use, fills it, sets the no-results text and hides the wheel. A click
 * on a row either reports the rig and dismisses the sheet or opens a dialog.
 */
package com.tornebex.corvamobile.widget.fragments;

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

import androidx.annotation.NonNull;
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

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class WidgetAssetPickerFragment extends BottomSheetDialogFragment {

    /**
     * Receives the rig the user chose; it is called only for rigs whose active well has a non-null
     * asset_id.
     */
    public interface OnAssetPickedListener {
        void onAssetPicked(Asset asset);
    }

    @BindView(R.id.assets_loadingProgressWheel) ProgressBar progressWheel;
    @BindView(R.id.assets_listView) ListView listView;
    @BindView(R.id.assets_NoResultsTextView) TextView noResultsTextView;
    @BindView(R.id.menuSearchCancelTextView) TextView searchCancelTextView;
    @BindView(R.id.menuSearchEditText) EditText searchEditText;
    @BindView(R.id.search_layout) ViewGroup searchLayout;

    @Inject LoginRepository loginRepository;
    @Inject ApiService apiService;

    /**
     * Trimmed text of the latest search; it is written on each text change and read only by the
     * debug log in the observer.
     */
    String previousSearch = "";
    private AssetListAdapter assetListAdapter;
    private OnAssetPickedListener onAssetPickedListener;
    /**
     * LiveData of the most recent request; onFailure compares against it to tell whether a failure
     * belongs to the current search.
     */
    private MutableLiveData<List<Asset>> rigsLiveData;

    public WidgetAssetPickerFragment(OnAssetPickedListener onAssetPickedListener) {
        this.onAssetPickedListener = onAssetPickedListener;
    }

    /**
     * With this constructor the listener stays null, so picking a rig still dismisses the sheet
     * but reports nothing.
     */
    public WidgetAssetPickerFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so apiService and loginRepository are set before
        // onCreateView reaches getRigs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_widget_asset_picker, container, false);

        // Binding has to come before initView, which reads every bound view.
        ButterKnife.bind(this, view);


        initView();

        return view;
    }

    private void initView() {

        searchEditText.setHint("Search Rigs");

        searchEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Typing "  rig 7 " stores "rig 7"; text that is empty or only spaces hides the
                // cancel button.
                previousSearch = s.toString().trim();
                // The old rows vanish at once, so results from the earlier query are not shown
                // under the new text.
                if (assetListAdapter != null) assetListAdapter.clear();
                searchCancelTextView.setVisibility(previousSearch.isEmpty() ? View.GONE : View.VISIBLE);
                setNoResultsVisible(false);
                showProgressWheel();
                // Every text change issues its own request with its own LiveData, and only the
                // latest one feeds the observer.
                if (rigsLiveData != null) rigsLiveData.removeObserver(assetListObserver);
                rigsLiveData = getRigs(s.toString());
                rigsLiveData.observe(WidgetAssetPickerFragment.this, assetListObserver);
            }
        });

        searchCancelTextView.setOnClickListener((view) -> {
            searchEditText.setText("");
            hideKeyboard();
            searchCancelTextView.setVisibility(View.GONE);
        });

        // Returning false lets the list still scroll and handle clicks after the keyboard is
        // hidden.
        listView.setOnTouchListener((view, motionEvent) -> {
            hideKeyboard();
            return false;
        });

        // The first load uses an empty query, so the list fills before the user types anything.
        rigsLiveData = getRigs("");
        rigsLiveData.observe(this, assetListObserver);
    }

    /**
     * Starts an asynchronous request for up to 10000 rigs with the four listed fields and returns
     * a new LiveData at once. On success the response data is posted to it; on failure it is never
     * set and an offline dialog is shown instead.
     */
    private MutableLiveData<List<Asset>> getRigs(String query) {
        String[] fields = {
                "rig.name",
                "rig.asset_id",
                "rig.active_well",
                "rig.company"
        };
        MutableLiveData<List<Asset>> result = new MutableLiveData<>();
        apiService.getRigs(10000, fields, "name", "active", true, query)
                .enqueue(new ResponseCallback<List<Asset>>(loginRepository) {

                    @Override
                    public void onResponse(Call<List<Asset>> call, ResponseWrapper<List<Asset>> response) {
                        Log.d("WELLS", "loaded");
                        List<Asset> rigs = response.getResponseData();
                        result.setValue(rigs);
                    }

                    @Override
                    public void onFailure(Call<List<Asset>> call, TornebexApiException e) {
                        Log.d("WELLS", "failed to load");
                        // Only a failure of the current search hides the wheel; a stale request
                        // failing while a newer one loads leaves the wheel visible.
                        if (result == rigsLiveData) hideProgressWheel();
                        showOfflineDialog();
                    }
                });
        return result;
    }

    private void showProgressWheel() {
        progressWheel.setVisibility(View.VISIBLE);
    }

    private void hideProgressWheel() {
        progressWheel.setVisibility(View.GONE);
    }

    /**
     * The text shows only when asked for and the adapter is missing or empty; passing false always
     * hides it.
     */
    private void setNoResultsVisible(boolean visibility) {
        if (visibility && (assetListAdapter == null || assetListAdapter.isEmpty())) {
            noResultsTextView.setVisibility(View.VISIBLE);
        } else {
            noResultsTextView.setVisibility(View.GONE);
        }
    }

    private void showNoWellDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);

        builder.setNeutralButton("OK", (dialog, which) -> dialog.cancel());

        builder.setMessage("There is no Active Well for the this Rig");

        builder.show();
    }

    private void showOfflineDialog() {
        // Returns without a dialog when the fragment has no activity, for example when a request
        // fails after the sheet is gone.
        if (getActivity() == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);

        builder.setNeutralButton("OK", (dialog, which) -> dialog.cancel());

        builder.setMessage("Please Sign in to Fieldstone Application first or check your Internet connection");

        builder.show();
    }

    /**
     * Any NullPointerException, such as from a missing activity or an unbound search field, is
     * caught, so the call then does nothing.
     */
    protected void hideKeyboard() {
        try {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        } catch (NullPointerException e) {
        }
    }

    private AdapterView.OnItemClickListener onItemClickListener =
            new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view,
                                        int position, long id) {
                    Asset asset = assetListAdapter.getItem(position);
                    // A rig without an active well, or whose well lacks an asset_id, keeps the
                    // sheet open and shows the no-well dialog.
                    if (asset.getActiveWell() != null && asset.getActiveWell().asset_id != null) {
                        if (onAssetPickedListener != null) {
                            onAssetPickedListener.onAssetPicked(asset);
                        }
                        dismiss();
                    } else {
                        showNoWellDialog();
                    }
                }
            };

    /**
     * One observer is shared by every request's LiveData; the text watcher detaches it from the
     * previous one, so only the latest results arrive here.
     */
    private Observer<List<Asset>> assetListObserver = new Observer<List<Asset>>() {
        @Override
        public void onChanged(@Nullable List<Asset> rigs) {
            if (rigs != null && rigs.size() > 0) {
                // The adapter and click listener are created on the first non-empty result; until
                // then assetListAdapter is null, which setNoResultsVisible and the text watcher
                // allow for.
                if (assetListAdapter == null) {
                    assetListAdapter =  new AssetListAdapter(getActivity(), AssetListAdapter.Theme.DARK);
                    listView.setAdapter(assetListAdapter);

                    assetListAdapter.setNotifyOnChange(true);

                    listView.setOnItemClickListener(onItemClickListener);
                }
                Log.d("ASSETS SEARCH", "PREV: " + previousSearch + ", NEW: " + searchEditText.getText().toString().trim());
                // With a non-empty search the rows are replaced; with an empty field the new rows
                // are added to whatever the adapter already holds.
                if (searchEditText.getText().toString().trim().length() > 0) assetListAdapter.clear();
                assetListAdapter.addAll(rigs);
                // Rigs was non-empty, so the count is above zero here and this call hides the
                // no-results text.
                setNoResultsVisible(assetListAdapter.getCount() == 0);
            } else {
                // A null or empty list shows the text only if the adapter is missing or already
                // empty.
                setNoResultsVisible(true);
            }
            // Runs on both branches, so any delivered result, empty or not, removes the wheel.
            hideProgressWheel();
        }
    };
}

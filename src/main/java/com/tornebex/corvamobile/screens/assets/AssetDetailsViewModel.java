/*
 * Holds the asset details screen state as LiveData: dashboards grouped by segment name, the active
 * segment, that segment's dashboards, the asset, and an error message. sortSets is the main entry.
 * It records the chosen segment and, while nothing is loaded, starts loadAppSets and returns.
 * loadAppSets chains a drilling request and then a completion request, stores the merged map, and
 * calls sortSets again, which then publishes the dashboards or falls back to another segment.
 * patchUserInfo is independent and reports a segment change through a LiveData it creates per
 * call. LiveData.setValue must run on the main thread.
 */
package com.tornebex.corvamobile.screens.assets;

import android.util.ArrayMap;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.models.AppSet;
import com.tornebex.corvamobile.models.AppSetType;
import com.tornebex.corvamobile.models.PatchCurrentSegmentRequest;
import com.tornebex.corvamobile.models.Segment;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.network.TornebexApiException;
import com.tornebex.corvamobile.network.ResponseCallback;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;

public class AssetDetailsViewModel extends ViewModel {

    ApiManager apiManager;
    LoginRepository loginRepository;
    ApiService apiService;

    /**
     * Changes the fallback in sortSets: when non-null, the fallback looks for a segment that has
     * dashboards; when null, it takes a segment other than the one selected.
     */
    Segment argumentSegment;
    /**
     * Null means dashboards have not loaded yet or a load failed; either way, the next sortSets
     * call starts a new load.
     */
    MutableLiveData<Map<String, List<AppSet>>> allSets = new MutableLiveData<>(null);
    MutableLiveData<List<AppSet>> activeSegmentSets = new MutableLiveData<>(null);
    MutableLiveData<Segment> activeSegment = new MutableLiveData<>(null);
    MutableLiveData<List<Segment>> allSegments = new MutableLiveData<>(null);
    MutableLiveData<Asset> asset = new MutableLiveData<>(null);
    MutableLiveData<String> errorMessage = new MutableLiveData<>(null);

    @Inject
    public AssetDetailsViewModel(ApiManager apiManager, ApiService apiService, LoginRepository loginRepository) {
        this.apiManager = apiManager;
        this.loginRepository = loginRepository;
        this.apiService = apiService;
    }

    private void loadAppSets() {
        // The completion request is sent only after the drilling request succeeds. A failure in
        // either step leaves allSets null and posts that step's message to errorMessage.
        apiManager.getAppSets(AppSetType.ASSET_DASHBOARD, Segment.DRILLING, new ApiManager.OnResponseListener<List<AppSet>>() {
            @Override
            public void onResponse(List<AppSet> drillingDashboards) {
                apiManager.getAppSets(AppSetType.ASSET_DASHBOARD, Segment.COMPLETION, new ApiManager.OnResponseListener<List<AppSet>>() {

                    @Override
                    public void onResponse(List<AppSet> data) {
                        // A segment key is added only when its list has at least one set. For
                        // example, 2 drilling sets and 0 completion sets give a map with only the
                        // drilling key, so sortSets on COMPLETION falls back.
                        Map<String, List<AppSet>> segmentToSetsMap = new ArrayMap<>();

                        for (AppSet drillingDashboard : drillingDashboards) {
                            String drillingSegment = Segment.DRILLING.toString();
                            if (!segmentToSetsMap.containsKey(drillingSegment)) {
                                segmentToSetsMap.put(drillingSegment, new ArrayList<>());
                            }
                            segmentToSetsMap.get(drillingSegment).add(drillingDashboard);
                        }

                        for (AppSet completionDashboard : data) {
                            String completionSegment = Segment.COMPLETION.toString();
                            if (!segmentToSetsMap.containsKey(completionSegment)) {
                                segmentToSetsMap.put(completionSegment, new ArrayList<>());
                            }
                            segmentToSetsMap.get(completionSegment).add(completionDashboard);
                        }

                        allSets.setValue(segmentToSetsMap);
                        // Re-enters sortSets with the segment stored before loading. allSets is
                        // non-null now, so this call publishes or falls back instead of loading
                        // again.
                        sortSets(activeSegment.getValue());//to set active segment
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        allSets.setValue(null);
                        AssetDetailsViewModel.this.errorMessage.setValue(errorMessage);
                    }
                });
            }

            @Override
            public void onFailure(String errorMessage) {
                allSets.setValue(null);
                AssetDetailsViewModel.this.errorMessage.setValue(errorMessage);
            }
        });
    }

    // true once the segment has been changed, false if the call failed
    MutableLiveData<Boolean> patchUserInfo(int userId, Segment newSegment) {
        // Starts at false, so observers see false both while the request is pending and after it
        // fails. The returned LiveData changes later, when the callback runs.
        MutableLiveData<Boolean> patch = new MutableLiveData<>(false);
        apiService.patchCurrentSegment(userId, new PatchCurrentSegmentRequest(newSegment)).enqueue(new ResponseCallback<Object>(loginRepository) {
            @Override
            public void onResponse(Call<Object> call, ResponseWrapper<Object> responseWrapper) {
                Log.d("CURRENT SEGMENT", "changed");
                patch.setValue(true);
            }

            @Override
            public void onFailure(Call<Object> call, TornebexApiException e) {
                Log.d("CURRENT SEGMENT", "failed");
                patch.setValue(false);
            }
        });
        return patch;
    }

    /**
     * Example with both keys loaded: selecting DRILLING publishes the drilling list directly. With
     * only DRILLING loaded, argumentSegment null, and allSegments [DRILLING, COMPLETION],
     * selecting COMPLETION makes the loop set DRILLING active and publish its sets.
     */
    public void sortSets(Segment selectedSegment) {
        activeSegment.setValue(selectedSegment);

        // The first call only triggers the load and returns; activeSegmentSets is filled by the
        // second sortSets call made from the load callback.
        if (allSets.getValue() == null) {
            loadAppSets();
            return;
        }

        List<AppSet> sets = allSets.getValue().get(activeSegment.getValue().toString());
        if (sets != null) {
            activeSegmentSets.setValue(sets);
        } else {
            // allSets is non-null at this point, so this branch fires only for an empty map,
            // meaning neither segment returned any dashboard.
            if (allSets.getValue() == null || allSets.getValue().isEmpty()) {
                showError();
                return;
            }
            // The loop has no break, so among segments that have dashboards, the last one in
            // allSegments order becomes active. allSegments must already hold a list here.
            if (argumentSegment != null) {
                for (Segment s : allSegments.getValue()) {
                    if (allSets.getValue().keySet().contains(s.toString())) {
                        activeSegment.setValue(s);
                    }
                }
            } else {
                // Also has no break, so the last segment that differs from the selected one wins.
                // With two segments, that is simply the other one.
                for (Segment s : allSegments.getValue()) {
                    if (!s.equals(selectedSegment)) {
                        activeSegment.setValue(s);
                    }
                }
            }
            sets = allSets.getValue().get(activeSegment.getValue().toString());
            if (sets != null) {
                activeSegmentSets.setValue(sets);
            } else {
                // The message names the fallback segment, because activeSegment was reassigned
                // above before this lookup.
                showError();
            }
        }
    }

    public void setAsset(Asset asset) {
        this.asset.setValue(asset);
    }

    /**
     * Reads activeSegment at call time, so the text names whichever segment is active when the
     * error is raised.
     */
    private void showError() {
        errorMessage.setValue("No dashboards for " + activeSegment.getValue().toString() + " are set");
    }
}

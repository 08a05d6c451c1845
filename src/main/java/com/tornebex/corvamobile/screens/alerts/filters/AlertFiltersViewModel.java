/*
 * Holds the alert filter screen's state as LiveData: a saved filter object loaded from the server,
 * plus one editable field per filter that the UI changes. loadUserInfo fetches the current user,
 * takes their saved alert filters (or defaults), seeds every edited field from them, and then
 * loadAssets fetches the selected assets. clearAll, addAsset, deleteAsset and the content-type
 * methods change only the edited fields. applyFilters copies those fields back into the
 * modifiedFilters object, posts it for the loaded user and reports the outcome through apply, so
 * it needs loadUserInfo to have succeeded first.
 */
package com.tornebex.corvamobile.screens.alerts.filters;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.models.alerts.AlertFilters;
import com.tornebex.corvamobile.models.alerts.AlertFiltersPostBody;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.network.TornebexApiException;
import com.tornebex.corvamobile.network.ResponseCallback;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.google.android.gms.common.util.ArrayUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import retrofit2.Call;

public class AlertFiltersViewModel extends ViewModel {

    /**
     * Both services come from injection; loginRepository is handed to every ResponseCallback
     * created here.
     */
    private ApiService apiService;
    private LoginRepository loginRepository;

    @Inject
    public AlertFiltersViewModel(ApiService apiService, LoginRepository loginRepository) {
        this.apiService = apiService;
        this.loginRepository = loginRepository;
    }

    // Stored filter entries
    MutableLiveData<UserInfo> userInfo = new MutableLiveData<>(null);
    /**
     * Set by loadUserInfo to the same object as modifiedFilters, so applyFilters' in-place writes
     * also show through this LiveData.
     */
    MutableLiveData<AlertFilters> currentFilters = new MutableLiveData<>(null);

    /**
     * After loadAssets succeeds, editedAssets holds this very list, so in-place edits by addAsset
     * and deleteAsset also change it.
     */
    MutableLiveData<List<Asset>> assets = new MutableLiveData<>(new ArrayList<>());
    /**
     * Stays null until a save finishes, then becomes true on a response or false on a failure.
     */
    MutableLiveData<Boolean> apply = new MutableLiveData<>(null);

    // Edited filter entries
    MutableLiveData<AlertFilters> modifiedFilters = new MutableLiveData<>(null);

    /**
     * Starts empty; an empty list at save time means no asset filter, that is, all assets.
     */
    MutableLiveData<List<Asset>> editedAssets = new MutableLiveData<>(new ArrayList<>());
    MutableLiveData<Date> startDate = new MutableLiveData<>(null);
    MutableLiveData<Date> endDate = new MutableLiveData<>(null);
    /**
     * These start with no value and are filled by loadUserInfo or clearAll before applyFilters
     * reads them.
     */
    MutableLiveData<AlertFilters.DateRangeRadioValue> dateRangeRadioValue = new MutableLiveData<>();
    MutableLiveData<AlertFilters.ValidationRadioValue> validationRadioValue = new MutableLiveData<>();
    MutableLiveData<AlertFilters.ClassificationRadioValue> classificationRadioValue = new MutableLiveData<>();
    MutableLiveData<Boolean> subscriptionValue = new MutableLiveData<>();
    /**
     * Holds one ContentType per key of alertLevels, rebuilt wholesale by getContentTypes.
     */
    MutableLiveData<List<ContentType>> alertLevelFilters = new MutableLiveData<>(new ArrayList<>());

    /**
     * Maps the API name of each level to its display label; as a HashMap it gives no fixed
     * iteration order, so the checkbox order follows hash order, not insertion order.
     */
    public static final HashMap<String, String> alertLevels = new HashMap<String, String>() {{
        put("info", "Info");
        put("warning", "Warning");
        put("critical", "Critical");
    }};

    /**
     * Sets the values to the object and calls apiService.updateAlertFilters
     */
    void applyFilters() {
        // The loaded filter object is changed in place rather than copied.
        AlertFilters newFilters = modifiedFilters.getValue();

        List<Asset> editedAssetsValue = editedAssets.getValue();
        // For example, edited assets with ids 7 and 9 give selectedRigsIds [7, 9] and FILTERED; a
        // null or empty list gives an empty array and ALL.
        if(editedAssetsValue != null && editedAssetsValue.size() > 0) {
            Integer[] ids = new Integer[editedAssetsValue.size()];
            for (int i = 0; i < editedAssetsValue.size(); i++) {
                ids[i] = editedAssetsValue.get(i).asset_id;
            }

            newFilters.selectedRigsIds = ids;
            newFilters.assetsRadioValue = AlertFilters.AssetsRadioValue.FILTERED;
        }
        else {
            newFilters.selectedRigsIds = new Integer[0];
            newFilters.assetsRadioValue = AlertFilters.AssetsRadioValue.ALL;
        }

        newFilters.classification = classificationRadioValue.getValue();
        newFilters.validation = validationRadioValue.getValue();
        newFilters.subscription = subscriptionValue.getValue();
        newFilters.dateRangeRadioValue = dateRangeRadioValue.getValue();

        // Only the CUSTOM range keeps the chosen dates; any other range clears them, so earlier
        // custom dates are not sent with it.
        if(newFilters.dateRangeRadioValue.equals(AlertFilters.DateRangeRadioValue.CUSTOM)) {
            newFilters.startDate = startDate.getValue();
            newFilters.endDate = endDate.getValue();
        }
        else {
            newFilters.startDate = null;
            newFilters.endDate = null;
        }

        // Keeps the API names of checked levels only; with info and critical checked the array
        // holds "info" and "critical", in map order.
        List<String> contentTypeArray = new ArrayList<>();
        for(ContentType c: alertLevelFilters.getValue()) {
            if(c.checked) {
                contentTypeArray.add(c.apiName);
            }
        }

        newFilters.alertLevels = contentTypeArray.toArray(new String[contentTypeArray.size()]);

        AlertFiltersPostBody body = new AlertFiltersPostBody();
        body.alertFilters = newFilters;

        // Posts for the id of the user loaded by loadUserInfo; the callback turns the outcome into
        // true or false on apply.
        apiService.updateAlertFilters(userInfo.getValue().id, body)
                .enqueue(new ResponseCallback<Object>(loginRepository) {
                    @Override
                    public void onResponse(Call<Object> call, ResponseWrapper<Object> response) {
                        Log.d("Alert filters", " updated");
                        apply.setValue(true);
                    }

                    @Override
                    public void onFailure(Call<Object> call, TornebexApiException failureInformation) {
                        Log.d("Alert filters", " failed to update");
                        apply.setValue(false);
                    }
                });
    }

    /**
     * Sets the user info to userInfo, and the alertFilters to currentFilters, also sets alertFilters to
     * modifiedFilters
     */
    void loadUserInfo() {
        apiService.getCurrentUserInfo().enqueue(new ResponseCallback<UserInfo>(loginRepository) {
            @Override
            public void onResponse(Call<UserInfo> call, ResponseWrapper<UserInfo> response) {
                if(response.getResponseData() != null) {
                    userInfo.setValue(response.getResponseData());

                    // Users without saved alert filters get AlertFilters.getDefault() instead.
                    AlertFilters af = response.getResponseData().settings.alertFilters;

                    if(af == null)
                        af = AlertFilters.getDefault();

                    // Both LiveData receive the same object, not two copies.
                    currentFilters.setValue(af);
                    modifiedFilters.setValue(af);

                    dateRangeRadioValue.setValue(af.dateRangeRadioValue);
                    classificationRadioValue.setValue(af.classification);
                    validationRadioValue.setValue(af.validation);
                    subscriptionValue.setValue(af.subscription);
                    startDate.setValue(af.startDate);
                    endDate.setValue(af.endDate);
                    alertLevelFilters.setValue(getContentTypes(af.alertLevels));
                    // loadAssets returns at once for null or empty ids, leaving both asset lists
                    // as they were.
                    loadAssets(af.selectedRigsIds);
                }
            }

            @Override
            public void onFailure(Call<UserInfo> call, TornebexApiException failureInformation) {

            }
        });
    }

    /**
     * Fetches up to 1000 assets from offset 0, limited to the given ids and to rig, well and
     * program types, newest last_active_at first.
     */
    void loadAssets(Integer[] ids) {
        if(ids == null || ids.length <= 0)
            return;

        int limit = 1000;
        int skip = 0;

        Asset.AssetType[] types = new Asset.AssetType[3];
        types[0] = Asset.AssetType.RIG;
        types[1] = Asset.AssetType.WELL;
        types[2] = Asset.AssetType.PROGRAM;

        String[] renames = new String[]{
                "asset.name",
                "asset.status",
                "asset.asset_type"
        };

        // Each type is sent by its toString() form.
        String[] typesStr = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            Asset.AssetType type = types[i];
            typesStr[i] = type.toString();
        }

        String sortKey = "last_active_at";
        String sortDirection = "desc";

        apiService.getAssets(skip, ids, limit, typesStr, renames, sortKey, sortDirection, null)
                .enqueue(new ResponseCallback<List<Asset>>(loginRepository) {
                    @Override
                    public void onResponse(Call<List<Asset>> call, ResponseWrapper<List<Asset>> response) {
                        // An error answer reaches here after onFailure, with no data.
                        if (response.getResponseData() == null) return;
                        assets.setValue(response.getResponseData());
                        // Both LiveData get the same list object from the response.
                        editedAssets.setValue(response.getResponseData());
                    }

                    @Override
                    public void onFailure(Call<List<Asset>> call, TornebexApiException failureInformation) {
                        // On failure each list is reset to its own new empty list.
                        assets.setValue(new ArrayList<>());
                        editedAssets.setValue(new ArrayList<>());
                    }
                });
    }

    /**
     * Clear all the filter values to default.
     */
    void clearAll() {
        // Resets only the edited fields to the defaults below; the stored filters change only when
        // applyFilters runs.
        editedAssets.setValue(new ArrayList<>());
        startDate.setValue(null);
        endDate.setValue(null);
        dateRangeRadioValue.setValue(AlertFilters.DateRangeRadioValue.LAST24HOURS);
        classificationRadioValue.setValue(AlertFilters.ClassificationRadioValue.ALL);
        validationRadioValue.setValue(AlertFilters.ValidationRadioValue.ALL);
        subscriptionValue.setValue(true);
        selectAllContentFilters();
    }

    /**
     * Checks every level; the returned list is ignored because getContentTypes already publishes
     * it to alertLevelFilters.
     */
    void selectAllContentFilters() {
        String[] levels = new String[alertLevels.size()];
        levels = alertLevels.keySet().toArray(levels);

        getContentTypes(levels);
    }

    /**
     * An empty array matches no key, so every level comes out unchecked.
     */
    void clearAllContentFilters() {
        String[] levels = new String[0];

        getContentTypes(levels);
    }

    /**
     * Generates a list of types and sets it to alertLevelFilters.
     * Also, returns the new list.
     */
    List<ContentType> getContentTypes(String[] levels) {
        List<ContentType> contentTypes = new ArrayList<>();
        for (Map.Entry<String, String> entry: alertLevels.entrySet()) {
            ContentType cType = new ContentType(entry.getKey());
            if(levels != null) {
                cType.checked = ArrayUtils.contains(levels, entry.getKey());
            }
            contentTypes.add(cType);
        }
        alertLevelFilters.setValue(contentTypes);
        return alertLevelFilters.getValue();
    }

    /**
     * The duplicate check relies on Asset's equals; the list is changed in place and re-set so
     * that observers are notified.
     */
    void addAsset(final Asset asset) {
        List<Asset> assets = editedAssets.getValue();
        if(!assets.contains(asset)) {
            assets.add(asset);
            editedAssets.setValue(assets);
        }
    }

    /**
     * Matches by asset_id rather than by equals, so a different Asset object with the same id
     * still removes the stored entry; when no id matches, nothing is removed but the list is still
     * re-set.
     */
    void deleteAsset(final Asset asset) {
        List<Asset> assets = editedAssets.getValue();
        Asset assetToDelete = null;
        for(Asset a: assets) {
            if(a.asset_id.equals(asset.asset_id)) {
                assetToDelete = a;
                break;
            }
        }
        assets.remove(assetToDelete);
        editedAssets.setValue(assets);
    }

    /**
     * Equality and hashing use apiName alone, so indexOf and remove find an entry whatever its
     * checked state.
     */
    class ContentType implements Serializable {
        String apiName;
        String readableName;
        boolean checked;

        public ContentType(String apiName) {
            this.apiName = apiName;
            // The label is looked up from alertLevels; a key missing from the map gives a null
            // readableName.
            this.readableName = alertLevels.get(apiName);
        }

        public void setChecked(boolean value) {
            this.checked = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ContentType that = (ContentType) o;
            return apiName.contentEquals(that.apiName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(apiName);
        }
    }

    /**
     * Flips one level and keeps its place: the index is found by apiName, the entry is removed,
     * toggled and reinserted there, then re-set to notify observers. Toggling warning at index 1
     * leaves it at index 1. The cast holds because getContentTypes always stores an ArrayList.
     */
    public void checkContentType(ContentType contentType) {
        ArrayList<ContentType> content = (ArrayList<ContentType>) alertLevelFilters.getValue();
        int index = content.indexOf(contentType);
        content.remove(contentType);
        contentType.setChecked(!contentType.checked);
        content.add(index, contentType);
        alertLevelFilters.setValue(content);
    }
}

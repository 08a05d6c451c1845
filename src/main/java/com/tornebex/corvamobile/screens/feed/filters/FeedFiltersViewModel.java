/*
 * Holds the editing state of the feed filters screen as LiveData the screen observes, and uses
 * ApiService to load and save it. loadUserInfo starts the flow: it fetches the current user and
 * stores the saved filters (or defaults) and the active segment. It then fires the company, user
 * and asset lookups and builds the content type checklist. Edits go through the add, delete, clear
 * and check methods, which mutate the edited lists and republish them; applyFilters copies that
 * state into the filters object, posts it, then patches the segment when one is set, reporting the
 * outcome through apply.
 */
package com.tornebex.corvamobile.screens.feed.filters;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.models.Company;
import com.tornebex.corvamobile.models.PatchCurrentSegmentRequest;
import com.tornebex.corvamobile.models.Segment;
import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.models.feed.FeedFilters;
import com.tornebex.corvamobile.models.feed.FeedFiltersPostBody;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import retrofit2.Call;

public class FeedFiltersViewModel extends ViewModel {
    /**
     * Current user. Its id addresses both save requests, so it must be loaded before applyFilters
     * or patchSegment runs.
     */
    MutableLiveData<UserInfo> userInfo = new MutableLiveData<>(null);
    MutableLiveData<FeedFilters> currentFeedFilters = new MutableLiveData<>(null);
    MutableLiveData<List<Company>> companies = new MutableLiveData<>(new ArrayList<>());
    MutableLiveData<List<UserInfo>> users = new MutableLiveData<>(new ArrayList<>());
    /**
     * editedUsers and editedAssets are the working selections the user changes. users and assets
     * hold what was fetched for the saved ids.
     */
    MutableLiveData<List<UserInfo>> editedUsers = new MutableLiveData<>(new ArrayList<>());
    MutableLiveData<List<Asset>> assets = new MutableLiveData<>(new ArrayList<>());
    /**
     * Result of the last save: true once every request in applyFilters succeeded, false after the
     * first failure, null until a save finishes.
     */
    MutableLiveData<Boolean> apply = new MutableLiveData<>(null);

    /**
     * Filter object that applyFilters writes into and posts. loadUserInfo sets it to the same
     * instance as currentFeedFilters.
     */
    MutableLiveData<FeedFilters> modifiedFeedFilters = new MutableLiveData<>(null);
    /**
     * Decides which content type map is used. When it is non-null after a save, it is also sent as
     * the user's current segment.
     */
    MutableLiveData<Segment> newSegment = new MutableLiveData<>(null);

    MutableLiveData<List<Asset>> editedAssets = new MutableLiveData<>(new ArrayList<>());
    MutableLiveData<Company> selectedCompany = new MutableLiveData<>(null);
    MutableLiveData<Date> startDate = new MutableLiveData<>(null);
    MutableLiveData<Date> endDate = new MutableLiveData<>(null);
    /**
     * Created without an initial value, so getValue returns null until loadUserInfo or clearAll
     * sets it.
     */
    MutableLiveData<FeedFilters.DateRangeRadioValue> dateRangeRadioValue = new MutableLiveData<>();
    /**
     * Checklist of content types for the active segment, in map iteration order. getContentTypes
     * rebuilds it.
     */
    MutableLiveData<List<ContentType>> contentTypeFilters = new MutableLiveData<>(new ArrayList<>());


    private ApiService apiService;
    private LoginRepository loginRepository;

    @Inject
    public FeedFiltersViewModel(ApiService apiService, LoginRepository loginRepository) {
        this.apiService = apiService;
        this.loginRepository = loginRepository;
    }


    /**
     * Turns the edited state into the saved filters and posts them. Assets and users become id
     * arrays: with editedAssets holding assets 7 and 12, selectedRigsIds becomes {7, 12} and the
     * radio value FILTERED, while a null or empty list gives an empty array and ALL. Dates are
     * kept only for a CUSTOM range and cleared otherwise.
     */
    void applyFilters() {
        FeedFilters feedFilters = modifiedFeedFilters.getValue();


        List<Asset> editedAssetsValue = editedAssets.getValue();
        if ((editedAssetsValue != null) && editedAssetsValue.size() > 0) {
            Integer[] selectedRigs = new Integer[editedAssetsValue.size()];
            for (int i = 0; i < editedAssetsValue.size(); i++) selectedRigs[i] = editedAssetsValue.get(i).asset_id;
            feedFilters.selectedRigsIds = selectedRigs;
            feedFilters.assetsRadioValue = FeedFilters.AssetsRadioValue.FILTERED;
        } else {
            feedFilters.selectedRigsIds = new Integer[0];
            feedFilters.assetsRadioValue = FeedFilters.AssetsRadioValue.ALL;
        }


        List<UserInfo> userInfos = editedUsers.getValue();
        if (userInfos != null && userInfos.size() > 0) {
            Integer[] selectedUsers = new Integer[userInfos.size()];
            for (int i = 0; i < userInfos.size(); i++) selectedUsers[i] = userInfos.get(i).id;
            feedFilters.selectedUsersIds = selectedUsers;
            feedFilters.usersRadioValue = FeedFilters.UsersRadioValue.FILTERED;
        } else {
            feedFilters.selectedUsersIds = new Integer[0];
            feedFilters.usersRadioValue = FeedFilters.UsersRadioValue.ALL;

        }


        if (selectedCompany.getValue() != null) {
            feedFilters.companyId = selectedCompany.getValue().id;
        } else {
            feedFilters.companyId = null;
        }

        feedFilters.dateRangeRadioValue = dateRangeRadioValue.getValue();

        if (feedFilters.dateRangeRadioValue.equals(FeedFilters.DateRangeRadioValue.CUSTOM)) {
            feedFilters.startDate = startDate.getValue();
            feedFilters.endDate = endDate.getValue();
        } else {
            feedFilters.startDate = null;
            feedFilters.endDate = null;
        }

        // Only checked entries are sent, by api name and in checklist order. An all-unchecked list
        // sends an empty array.
        ArrayList<String> selectedContentTypes = new ArrayList<>();
        for (ContentType contentType : contentTypeFilters.getValue()) {
            if (contentType.checked) selectedContentTypes.add(contentType.apiName);
        }
        String[] selectedContentTypesStrings = new String[selectedContentTypes.size()];
        selectedContentTypesStrings = selectedContentTypes.toArray(selectedContentTypesStrings);
        feedFilters.contentTypes = selectedContentTypesStrings;

        FeedFiltersPostBody feedFiltersPostBody = new FeedFiltersPostBody();
        feedFiltersPostBody.feedFilters = feedFilters;

        // The segment patch is chained after a successful filter update. So apply becomes true
        // only when both requests succeed, and a failed filter update skips the patch.
        apiService.updateFeedFilters(userInfo.getValue().id, feedFiltersPostBody).enqueue(new ResponseCallback<Object>(loginRepository) {
            @Override
            public void onResponse(Call<Object> call, ResponseWrapper<Object> response) {
                Log.d("Feed filters", " updated");


                if (newSegment.getValue() != null) patchSegment();
                else apply.setValue(true);
            }

            @Override
            public void onFailure(Call<Object> call, TornebexApiException error) {
                Log.d("Feed filters", " failed to update");
                apply.setValue(false);

            }
        });


    }

    /**
     * Sends newSegment as the user's current segment. It is called only from applyFilters, after
     * the filters were saved.
     */
    void patchSegment() {
        PatchCurrentSegmentRequest request = new PatchCurrentSegmentRequest(newSegment.getValue());
        apiService.patchCurrentSegment(userInfo.getValue().id, request).enqueue(new ResponseCallback<Object>(loginRepository) {
            @Override
            public void onResponse(Call<Object> call, ResponseWrapper<Object> response) {
                Log.d("CURRENT SEGMENT", "changed");
                apply.setValue(true);
            }

            @Override
            public void onFailure(Call<Object> call, TornebexApiException error) {
                Log.d("CURRENT SEGMENT", "failed");
                apply.setValue(false);

            }
        });
    }

    void loadUserInfo() {
        apiService.getCurrentUserInfo().enqueue(new ResponseCallback<UserInfo>(loginRepository) {
            @Override
            public void onResponse(Call<UserInfo> call, ResponseWrapper<UserInfo> response) {
                // An empty response leaves every field untouched, as does a failure, so the screen
                // keeps its initial empty state.
                if (response.getResponseData() == null) return;

                // Fired first, but its response reads currentFeedFilters, which is set a few lines
                // below in this same callback.
                loadCompanies();

                // Set before getContentTypes runs at the end, because the checklist and each
                // ContentType pick their map from it.
                newSegment.setValue(response.getResponseData().getActiveSegment());
                userInfo.setValue(response.getResponseData());

                FeedFilters filters = response.getResponseData().settings.feedFilters;
                // Users with no saved filters start from FeedFilters.getDefault().
                if (filters == null) filters = FeedFilters.getDefault();

                // Both LiveData hold the same instance, so later writes by applyFilters are also
                // seen through currentFeedFilters.
                currentFeedFilters.setValue(filters);
                modifiedFeedFilters.setValue(filters);

                // Only the saved ids are fetched, to show the current selections. An empty id
                // array sends no request.
                loadUsers(filters.selectedUsersIds);
                loadAssets(filters.selectedRigsIds);

                dateRangeRadioValue.setValue(filters.dateRangeRadioValue);
                startDate.setValue(filters.startDate);
                endDate.setValue(filters.endDate);
                // getContentTypes already publishes the list; this sets the same list again.
                contentTypeFilters.setValue(getContentTypes(filters.contentTypes));

            }

            @Override
            public void onFailure(Call<UserInfo> call, TornebexApiException error) {

            }
        });
    }

    /**
     * Publishes the fetched companies, then picks the one whose id equals the saved companyId.
     * With no saved id or no match, selectedCompany keeps its value. A failure publishes null.
     */
    void loadCompanies() {
        apiService.getCompanies().enqueue(new ResponseCallback<List<Company>>(loginRepository) {
            @Override
            public void onResponse(Call<List<Company>> call, ResponseWrapper<List<Company>> response) {
                List<Company> companiesResponse = response.getResponseData();

                // Published before the null check, so observers receive null when the response
                // carries no data.
                companies.setValue(companiesResponse);

                if (response.getResponseData() == null) return;
                if (currentFeedFilters.getValue().companyId == null) return;

                for (Company company : companiesResponse) {
                    if (currentFeedFilters.getValue().companyId.equals(company.id)) {
                        selectedCompany.setValue(company);
                        break;
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Company>> call, TornebexApiException error) {
                companies.setValue(null);
            }
        });
    }

    /**
     * Fetches the users with the saved ids and puts the same list into both users and editedUsers,
     * so later addUser and deleteUser changes show in both. A failure sets both to null.
     */
    void loadUsers(Integer[] selectedUsersIds) {
        if (selectedUsersIds != null && selectedUsersIds.length > 0) {
            apiService.searchUsers(null, selectedUsersIds, 1000).enqueue(new ResponseCallback<List<UserInfo>>(loginRepository) {
                @Override
                public void onResponse(Call<List<UserInfo>> call, ResponseWrapper<List<UserInfo>> response) {
                    users.setValue(response.getResponseData());
                    editedUsers.setValue(response.getResponseData());
                }

                @Override
                public void onFailure(Call<List<UserInfo>> call, TornebexApiException error) {
                    users.setValue(null);
                    editedUsers.setValue(null);
                }
            });
        }
    }

    /**
     * Same pattern as loadUsers, for assets. The request is limited to rig, well and program
     * types, asks for name, status and type columns, and sorts by last_active_at descending.
     */
    void loadAssets(Integer[] selectedRigs) {
        if (selectedRigs != null && selectedRigs.length > 0) {

            Asset.AssetType[] assetTypes = new Asset.AssetType[]{Asset.AssetType.RIG, Asset.AssetType.WELL, Asset.AssetType.PROGRAM};
            String[] columns = new String[]{"asset.name", "asset.status", "asset.asset_type"};
            String[] stringTypes = new String[assetTypes.length];

            // The request takes type names as strings, made from each enum constant's toString.
            for (int i = 0; i < assetTypes.length; i++) stringTypes[i] = assetTypes[i].toString();

            apiService.getAssets(0,
                    selectedRigs,
                    1000,
                    stringTypes,
                    columns,
                    "last_active_at",
                    "desc",
                    null).enqueue(new ResponseCallback<List<Asset>>(loginRepository) {
                @Override
                public void onResponse(Call<List<Asset>> call, ResponseWrapper<List<Asset>> response) {
                    assets.setValue(response.getResponseData());
                    editedAssets.setValue(response.getResponseData());
                }

                @Override
                public void onFailure(Call<List<Asset>> call, TornebexApiException error) {
                    assets.setValue(null);
                    editedAssets.setValue(null);
                }
            });
        }
    }


    /**
     * Resets the edited selections locally: no company, no assets, no users, a LAST24HOURS range
     * and every content type checked. Nothing is saved until applyFilters runs.
     */
    void clearAll() {
        selectedCompany.setValue(null);

        editedAssets.setValue(new ArrayList<>());

        editedUsers.setValue(new ArrayList<>());

        startDate.setValue(null);
        endDate.setValue(null);
        dateRangeRadioValue.setValue(FeedFilters.DateRangeRadioValue.LAST24HOURS);

        selectAllContentFilters();
    }

    /**
     * Passes every key of the active segment's map to getContentTypes, which rebuilds and
     * publishes the checklist with all entries checked. The returned list is not needed.
     */
    void selectAllContentFilters() {
        String[] allApiNames;
        if (newSegment.getValue().equals(Segment.DRILLING)) {
            allApiNames = new String[drillingContentTypes.size()];
            allApiNames = drillingContentTypes.keySet().toArray(allApiNames);
        } else {
            allApiNames = new String[completionContentTypes.size()];
            allApiNames = completionContentTypes.keySet().toArray(allApiNames);
        }
        getContentTypes(allApiNames);
    }

    /**
     * An empty name array makes getContentTypes publish the checklist with every entry unchecked.
     */
    void clearAllContentFilters() {
        String[] noNames = new String[]{};
        getContentTypes(noNames);
    }

    /**
     * Returns the name of the company whose id equals companyId, or "All" when none matches,
     * including for a null id. With duplicate ids, the last match wins.
     */
    String getCompanyNameById(Integer companyId) {
        String companyName = "All";
        for (Company company : companies.getValue()) {
            if (company.id.equals(companyId)) companyName = company.name;
        }
        return companyName;
    }

    /**
     * The position is shifted by one so that 0 means no company. With companies [A id 5, B id 9],
     * id 9 gives 2, while null, 0 or an unknown id gives 0.
     */
    int getCompanyPositionById(Integer companyId) {
        List<Company> companies = this.companies.getValue();
        int companyPosition = 0;

        if (companyId == null || companyId == 0) return companyPosition;

        for (int i = 0; i < companies.size(); i++)
            if (companies.get(i).id.equals(companyId)) {
                companyPosition = i + 1;
                break;
            }
        return companyPosition;
    }


    /**
     * Builds one entry per key of the active segment's map, checked when filters contains that
     * key. A null array leaves every entry unchecked, and names in filters that are not map keys
     * are dropped. Order follows the HashMap, not filters, and the list is published as well as
     * returned.
     */
    List<ContentType> getContentTypes(String[] filters) {
        List<ContentType> types = new ArrayList<>();
        HashMap<String, String> contentTypes;

        if (newSegment.getValue().equals(Segment.DRILLING)) {
            contentTypes = drillingContentTypes;
        } else {
            contentTypes = completionContentTypes;
        }

        for (Map.Entry<String, String> item : contentTypes.entrySet()) {
            ContentType contentType = new ContentType(item.getKey());
            if (filters != null) {
                if (ArrayUtils.contains(filters, item.getKey())) contentType.checked = true;
            }
            types.add(contentType);
        }

        contentTypeFilters.setValue(types);

        return contentTypeFilters.getValue();
    }

    /**
     * A missing list is replaced first. An asset already present by List.contains is skipped, and
     * the same list is set again so observers are notified.
     */
    void addAsset(Asset asset) {
        if (editedAssets.getValue() == null) editedAssets.setValue(new ArrayList<>());
        if (!editedAssets.getValue().contains(asset)) {
            List<Asset> value = editedAssets.getValue();
            value.add(asset);
            editedAssets.setValue(value);
        }
    }

    /**
     * Matches by asset_id rather than object identity, so an asset from a search result with the
     * same id removes the stored one. With no match, remove is called with null.
     */
    void deleteAsset(Asset asset) {
        List<Asset> value = editedAssets.getValue();
        Asset assetToRemove = null;
        for (Asset user : value) {
            if (user.asset_id.equals(asset.asset_id)) {
                assetToRemove = user;
                break;
            }
        }
        value.remove(assetToRemove);
        editedAssets.setValue(value);
    }

    void addUser(UserInfo user) {
        if (editedUsers.getValue() == null) editedUsers.setValue(new ArrayList<>());
        if (!editedUsers.getValue().contains(user)) {
            List<UserInfo> value = editedUsers.getValue();
            value.add(user);
            editedUsers.setValue(value);
        }

    }

    /**
     * Same as deleteAsset but matches on the user id.
     */
    void deleteUser(UserInfo user) {
        List<UserInfo> value = editedUsers.getValue();
        UserInfo userToRemove = null;
        for (UserInfo userInfo : value) {
            if (userInfo.id == user.id) {
                userToRemove = userInfo;
                break;
            }
        }
        value.remove(userToRemove);
        editedUsers.setValue(value);
    }

    /**
     * Flips checked on the given entry and puts it back at the index of the entry with the same
     * apiName, then republishes. For [post, alert] with alert checked, alert ends unchecked, still
     * at index 1. Relies on the list being the ArrayList built by getContentTypes.
     */
    public void checkContentType(ContentType contentType) {
        ArrayList<ContentType> types = (ArrayList<ContentType>) contentTypeFilters.getValue();
        int index = types.indexOf(contentType);
        types.remove(contentType);
        boolean checked = contentType.checked;
        contentType.setChecked(!checked);
        types.add(index, contentType);
        contentTypeFilters.setValue(types);
    }

    /**
     * One checklist row. It is an inner class because its constructor reads the outer newSegment
     * to find its label.
     */
    class ContentType implements Serializable {
        String readableName;
        String apiName;
        boolean checked;

        /**
         * Equality and hash use apiName only, so the checked state does not affect lookups such as
         * indexOf in checkContentType.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;

            ContentType that = (ContentType) obj;

            return apiName.contentEquals(that.apiName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(apiName);
        }

        /**
         * readableName comes from the active segment's map. A key missing from that map leaves it
         * null.
         */
        public ContentType(String apiName) {
            this.apiName = apiName;
            if (newSegment.getValue().equals(Segment.DRILLING)) {
                readableName = drillingContentTypes.get(apiName);
            } else {
                readableName = completionContentTypes.get(apiName);
            }
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * Maps drilling api names, which are the values sent in contentTypes, to display labels.
     */
    public static final HashMap<String, String> drillingContentTypes = new HashMap<String, String>() {{
        put("post", "Post");
        put("fluid_report", "Fluid Report");
        put("app_annotation", "App Annotation");
        put("npt_event", "NPT");
        put("operation_summary", "Operation Summary");
        put("survey_station", "Survey Station");
        put("driller_memo", "Driller Memo");
        put("daily_cost", "Daily Cost");
        put("well_plan", "Well Plan");
        put("bha", "BHA");
        put("document", "Document");
        put("alert", "Alert");
        put("operational_note", "Operational Note");
    }};

    /**
     * Completion counterpart. post, alert and app_annotation share keys with the drilling map,
     * while the other labels use completion-prefixed api names.
     */
    public static final HashMap<String, String> completionContentTypes = new HashMap<String, String>() {{
        put("alert", "Alert");
        put("app_annotation", "App Annotation");
        put("completion_daily_cost", "Daily Cost");
        put("completion_document", "Document");
        put("completion_npt_event", "NPT");
        put("completion_operation_summary", "Operation Summary");
        put("completion_operational_note", "Operational Note");
        put("post", "Post");
        put("completion_actual_stage", "Stage Overview");
    }};
}

/*
 * Holds the editable state of the notification filter dialog and sends it to the server.
 * loadUserInfo fetches the current user, falls back to default filters when the user has none, and
 * seeds the date range choice, the two dates and the content-type checklist. The dialog then
 * changes these LiveData fields through clearAll, the select and clear helpers, and
 * checkContentType. applyFilters reads them back into a post body and reports the outcome through
 * apply. It takes the user id from userInfo, so loadUserInfo must have succeeded first.
 */
package com.tornebex.corvamobile.screens.feed.notifications;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.models.feed.NotificationFilters;
import com.tornebex.corvamobile.models.feed.NotificationFiltersPost;
import com.tornebex.corvamobile.models.feed.NotificationFiltersPostBody;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.network.TornebexApiException;
import com.tornebex.corvamobile.network.ResponseCallback;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.util.DateUtils;
import com.google.android.gms.common.util.ArrayUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import retrofit2.Call;

public class NotificationsFiltersViewModel extends ViewModel {


    /**
     * Set only by a successful loadUserInfo; applyFilters takes the user id from it.
     */
    MutableLiveData<UserInfo> userInfo = new MutableLiveData<>(null);

    /**
     * Both this and modifiedFeedFilters receive the same filter object in loadUserInfo, and
     * nothing in this class changes either of them afterwards.
     */
    MutableLiveData<NotificationFilters> currentFeedFilters = new MutableLiveData<>(null);

    /**
     * Stays null until an update finishes, then holds true on success and false on failure.
     */
    MutableLiveData<Boolean> apply = new MutableLiveData<>(null);

    MutableLiveData<NotificationFilters> modifiedFeedFilters = new MutableLiveData<>(null);

    MutableLiveData<Date> startDate = new MutableLiveData<>(null);

    MutableLiveData<Date> endDate = new MutableLiveData<>(null);

    MutableLiveData<NotificationFilters.DateRangeRadioValue> dateRangeRadioValue = new MutableLiveData<>();

    /**
     * Checklist of the known content types; it starts empty and each call to getContentTypes
     * replaces it.
     */
    MutableLiveData<List<ContentType>> contentTypeFilters = new MutableLiveData<>(new ArrayList<>());


    private ApiService apiService;
    private LoginRepository loginRepository;

    /**
     * Maps each content type's API name to its display label. Its keys decide which entries the
     * checklist has, and the checklist follows the map's iteration order rather than the order of
     * the put calls.
     */
    public static final HashMap<String, String> contentTypes = new HashMap<String, String>() {{
        put("activity", "Feed Post");
        put("comment", "Comment");
        put("dashboard_app_annotation", "Annotation");
        put("like", "Like");
    }};

    @Inject
    public NotificationsFiltersViewModel(ApiService apiService, LoginRepository loginRepository) {
            this.apiService = apiService;
            this.loginRepository = loginRepository;
    }

    void applyFilters(){
        NotificationFiltersPost filters = new NotificationFiltersPost();
        filters.dateRangeRadioValue = dateRangeRadioValue.getValue();
        // A custom range sends both dates as formatted text, ALL sends neither, and each relative
        // range sends only a start time as epoch milliseconds in a decimal string.
        if (filters.dateRangeRadioValue.equals(NotificationFilters.DateRangeRadioValue.CUSTOM)){
           filters.startDate = DateUtils.format(startDate.getValue(), "MM/dd/yy HH:mm");
           filters.endDate = DateUtils.format(endDate.getValue(), "MM/dd/yy HH:mm");
        }
        else if(filters.dateRangeRadioValue.equals(NotificationFilters.DateRangeRadioValue.ALL)){
            filters.startDate = null;
            filters.endDate = null;
        }
        else {
            Date now = Calendar.getInstance().getTime();
            Date fromDate;
            Calendar cal = Calendar.getInstance();
            cal.setTime(now);

            // For example, LAST7DAYS at 14:00 on the 10th of a month moves the calendar back to
            // 14:00 on the 3rd; any value not listed here uses the current time.
            switch (filters.dateRangeRadioValue){
                case LAST12HOURS:
                    cal.add(Calendar.HOUR, -12);
                    fromDate = cal.getTime();
                    break;
                case LAST24HOURS:
                    cal.add(Calendar.HOUR, -24);
                    fromDate = cal.getTime();
                    break;
                case LAST7DAYS:
                    cal.add(Calendar.DAY_OF_MONTH, -7);
                    fromDate = cal.getTime();
                    break;
                case LAST_MONTH:
                    cal.add(Calendar.MONTH, -1);
                    fromDate = cal.getTime();
                    break;
                default: fromDate = now;
            }

            filters.startDate = String.valueOf(fromDate.getTime());
            filters.endDate = null;
        }

        // Only checked entries are sent, by API name; with none checked, an empty array is sent.
        List<String> selectedContentTypes = new ArrayList<>();
        for (ContentType ct : contentTypeFilters.getValue()){
            if (ct.checked)
                selectedContentTypes.add(ct.apiName);
        }
        filters.contentTypes = selectedContentTypes.toArray(new String[selectedContentTypes.size()]);

        NotificationFiltersPostBody body = new NotificationFiltersPostBody();
        body.notificationFilters = filters;


        // Both outcomes are published through apply.
        apiService.updateNotificationFilters(userInfo.getValue().id, body).enqueue(new ResponseCallback<Object>(loginRepository) {
            @Override
            public void onResponse(Call<Object> call, ResponseWrapper<Object> response) {
                Log.d("Feed filters", " updated");
                apply.setValue(true);
            }

            @Override
            public void onFailure(Call<Object> call, TornebexApiException error) {
                Log.d("Feed filters", " failed to update");
                apply.setValue(false);
            }
        });

    }

    void loadUserInfo() {
        apiService.getCurrentUserInfo().enqueue(new ResponseCallback<UserInfo>(loginRepository) {
            @Override
            public void onResponse(Call<UserInfo> call, ResponseWrapper<UserInfo> response) {
                if (response.getResponseData() != null){
                    userInfo.setValue(response.getResponseData());

                    // These are the filters stored in the user's settings; when they are absent,
                    // defaults are used so the dialog has values to show.
                    NotificationFilters filters = response.getResponseData().settings.notificationsFilters;
                    if (filters == null) {
                        filters = NotificationFilters.getDefault();
                    }
                    currentFeedFilters.setValue(filters);

                    modifiedFeedFilters.setValue(filters);

                    dateRangeRadioValue.setValue(filters.dateRangeRadioValue);
                    startDate.setValue(filters.startDate);
                    endDate.setValue(filters.endDate);
                    // getContentTypes already publishes the list, so this sets the same list a
                    // second time.
                    contentTypeFilters.setValue(getContentTypes(filters.contentTypes));
                }
            }

            // A failed request leaves every field as it was.
            @Override
            public void onFailure(Call<UserInfo> call, TornebexApiException error) {

            }
        });
    }

    /**
     * Resets to the ALL range with no dates and every content type checked.
     */
    void clearAll(){
        startDate.setValue(null);
        endDate.setValue(null);
        dateRangeRadioValue.setValue(NotificationFilters.DateRangeRadioValue.ALL);

        selectAllContentFilters();

    }

    /**
     * Passes every key of contentTypes, so each rebuilt entry comes back checked; getContentTypes
     * publishes the new list.
     */
    void selectAllContentFilters(){
        getContentTypes(contentTypes.keySet().toArray(new String[contentTypes.size()]));
    }

    /**
     * An empty selection rebuilds the list with every entry unchecked.
     */
    void clearAllContentFilters(){
        getContentTypes(new String[0]);
    }


    /**
     * Builds a fresh entry for each key of contentTypes, checked only when its key appears in
     * selected, then publishes the list and returns it. A null selected leaves all entries
     * unchecked. For example, {"like"} yields four entries with only Like checked.
     */
    List<ContentType> getContentTypes(String[] selected){
        List<ContentType> types = new ArrayList<>();

        for (Map.Entry<String, String> ct :contentTypes.entrySet()){
            ContentType contentType = new ContentType(ct.getKey());

            if (selected != null){
                if (ArrayUtils.contains(selected, ct.getKey())){
                    contentType.checked = true;
                }
            }
            types.add(contentType);
        }
        contentTypeFilters.setValue(types);
        return contentTypeFilters.getValue();
    }

    /**
     * Toggles one entry in place. indexOf and remove find the entry by API name, and the flipped
     * instance goes back at the same index so the order is kept. Setting the same list again
     * notifies observers.
     */
    public void checkContentType(ContentType value) {
        ArrayList<ContentType> types = (ArrayList<ContentType>) contentTypeFilters.getValue();
        int index = types.indexOf(value);
        types.remove(value);
        value.checked = !value.checked;
        types.add(index, value);
        contentTypeFilters.setValue(types);
    }

    /**
     * One checklist row; equality and hashing use only apiName, so the checked state does not
     * affect lookups.
     */
    class ContentType implements Serializable{
        String apiName;
        String readableName;
        boolean checked;

        public ContentType(String apiName) {
            this.apiName = apiName;
            // Null for an API name that is not a key of contentTypes.
            this.readableName = contentTypes.get(apiName);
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

}

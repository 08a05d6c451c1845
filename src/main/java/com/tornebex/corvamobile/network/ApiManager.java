/*
 * Wraps the Retrofit ApiService in asynchronous methods that report results through
 * OnResponseListener or OnPushResponse. Most methods enqueue one call, and
 * checkWellhubUploadPermissions enqueues three and merges them. Failures are reported in several
 * ways: an unsuccessful response is turned into text by getErrorMessage in the dashboard,
 * preferences and user-info calls, while transport errors become DEFAULT_ERROR_MESSAGE. The create
 * and rename methods instead signal failure with onResponse(null), and permission checks signal it
 * with false. pushId is the only mutable state; it is written by registerForPushNotifications and
 * read by unregisterForPushNotifications. The Wellhub file methods choose their dataset from the
 * Segment through getWellhubFilesDatasetName.
 */
package com.tornebex.corvamobile.network;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.corvamobile.models.AppSet;
import com.tornebex.corvamobile.models.AppSetType;
import com.tornebex.corvamobile.models.DashboardItem;
import com.tornebex.corvamobile.models.DashboardsData;
import com.tornebex.corvamobile.models.Preferences;
import com.tornebex.corvamobile.models.Segment;
import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.models.api.ArrayErrorModel;
import com.tornebex.corvamobile.models.api.DevicePushRequest;
import com.tornebex.corvamobile.models.api.PushResponse;
import com.tornebex.corvamobile.models.assets.wellhub.WellhubApp;
import com.tornebex.corvamobile.models.assets.wellhub.WellhubAppCategory;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileDownloadLink;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileEntry;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFilesCreateEntryBody;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFilesPermissionAbility;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFilesPermissionCheckResult;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFilesPermissionResourceClass;
import com.tornebex.corvamobile.models.feed.FileSignResponseModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ApiManager {

    private ApiService apiService;
    /**
     * Kept only to build the error-body converter in getErrorMessage.
     */
    private Retrofit retrofit;
    /**
     * Server id of this device's push registration. It stays null until a register response
     * carries an id, and unregistering does nothing while it is null.
     */
    private String pushId;

    /**
     * Fallback text used when the server's error body yields no message, and for every
     * transport-level failure.
     */
    private static final String DEFAULT_ERROR_MESSAGE = "Something went wrong";

    // Interface used as callback when Api call completed.
    public interface OnResponseListener <T> {
        /**
         * Receives the result. Depending on the method it can be null: the Void delete result is
         * always null, and create and rename pass null on failure.
         */
        void onResponse(T responseObject);
        /**
         * Receives either the first message parsed from the server's error body or
         * DEFAULT_ERROR_MESSAGE.
         */
        void onFailure(String errorMessage);
    }

    // Interface used as callback when Api call completed.
    public interface OnPushResponse {
        /**
         * Signals only that the unregister request finished. It carries no success flag and is
         * called on both HTTP errors and transport failures.
         */
        void onResponse();
    }

    /**
     * Both dependencies are supplied by injection, through ApiManager_Factory.
     */
    @Inject
    public ApiManager(ApiService apiService, Retrofit retrofit) {
        this.apiService = apiService;
        this.retrofit = retrofit;
    }

    // Try to parse and extract error message.
    public String getErrorMessage(ResponseBody errorBody) {
        String errorMessage = DEFAULT_ERROR_MESSAGE;

        // Uses the converter Retrofit is configured with for normal bodies, so error JSON is
        // parsed the same way as successful responses.
        Converter<ResponseBody, ArrayErrorModel> errorConverter =
                retrofit.responseBodyConverter(ArrayErrorModel.class, new Annotation[0]);

        // Any exception while converting or reading the errors map, such as a null body, malformed
        // JSON or a null map, is swallowed, and the default message is kept.
        try {
            ArrayErrorModel errors = errorConverter.convert(errorBody);

            // Takes the first message of the first map entry. If the map holds a key whose list is
            // ["is invalid", "too short"], the result is "is invalid". An empty map or an empty
            // first list keeps the default. Which entry counts as first depends on the map's
            // iteration order.
            if (errors.errors.entrySet().iterator().hasNext() && !errors.errors.entrySet().iterator().next().getValue().isEmpty()) {
                errorMessage = errors.errors.entrySet().iterator().next().getValue().get(0);
            }
        } catch (Exception e) { }

        return errorMessage;
    }

    // Get list of Dashboards with specific type.
    public void getAppSets(AppSetType type, @Nullable Segment filter, OnResponseListener<List<AppSet>> onResponseListener) {

        // Sends the segment filter only when one is given. In both cases the dashboard type and
        // "visible" are sent as arguments.
        Call<DashboardsData> call = filter != null ?
                apiService.getDashboards(type.toString(), "visible", filter.toString()) :
                apiService.getDashboards(type.toString(), "visible");

        call.enqueue(new Callback<DashboardsData>() {
            @Override
            public void onResponse(Call<DashboardsData> call, Response<DashboardsData> response) {

                if (response.isSuccessful()) {
                    DashboardsData data = response.body();

                    List<AppSet> dashboards = new ArrayList<>();

                    // A successful response with a null body or null data still succeeds, with an
                    // empty list.
                    if (data != null && data.data != null) {
                        for (DashboardItem item : data.data) {
                            AppSet dashboard = item.dashboard;
                            // An item is kept only if its dashboard exists, has an id, has a type
                            // matching the requested AppSetType and is owned by the current user.
                            if (dashboard != null && dashboard.id != null && type.equalsName(dashboard.type) && dashboard.getIsUserOwner()) {
                                if (type == AppSetType.ASSET_DASHBOARD) {
                                    // Settings dashboards are only listed when they are Wellhub dashboards.
                                    if (dashboard.icon != null && dashboard.icon.equals("settings") && !dashboard.getIsWellhub()) {
                                        continue;
                                    }
                                }
                                dashboards.add(dashboard);
                            }
                        }
                    }


                    // Sorts ascending by order, so dashboards with orders 3, 1, 2 are delivered as
                    // 1, 2, 3.
                    Comparator<AppSet> comparator = (o1, o2) -> o1.order.compareTo(o2.order);
                    Collections.sort(dashboards, comparator);

                    // The listener is optional here; passing null just discards the result.
                    if (onResponseListener != null) {
                        onResponseListener.onResponse(dashboards);
                    }
                } else {
                    if (onResponseListener != null) {
                        // ApiManager.this is needed because this code runs inside the anonymous
                        // Callback.
                        onResponseListener.onFailure(ApiManager.this.getErrorMessage(response.errorBody()));
                    }
                }
            }
            @Override
            public void onFailure(Call<DashboardsData> call, Throwable t) {
                if (onResponseListener != null) {
                    // Network errors and body-conversion exceptions reach this point. They get the
                    // generic message, because there is no server error body to parse.
                    onResponseListener.onFailure(DEFAULT_ERROR_MESSAGE);
                }
            }
        });
    }

    // Get user preferences from api.
    public void getPreferences(OnResponseListener<Preferences> onResponseListener) {
        Call<Preferences> call = apiService.getPreferences();

        call.enqueue(new Callback<Preferences>() {
            @Override
            public void onResponse(Call<Preferences> call, Response<Preferences> response) {

                // The body is passed through unchecked, so a successful response with an empty
                // body delivers null to onResponse.
                if (response.isSuccessful()) {
                    if (onResponseListener != null) {
                        onResponseListener.onResponse(response.body());
                    }
                } else {
                    if (onResponseListener != null) {
                        onResponseListener.onFailure(ApiManager.this.getErrorMessage(response.errorBody()));
                    }
                }
            }

            @Override
            public void onFailure(Call<Preferences> call, Throwable t) {
                if (onResponseListener != null) {
                    onResponseListener.onFailure(DEFAULT_ERROR_MESSAGE);
                }
            }
        });
    }

    /**
     * Sends the preferences object and returns the server's reply as an untyped map. Errors are
     * mapped the same way as in getPreferences.
     */
    public void updatePreferences(Preferences preferences, OnResponseListener<Map<String, Object>> onResponseListener) {
        Call<Map<String, Object>> call = apiService.updatePreferences(preferences);

        call.enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {

                if (response.isSuccessful()) {
                    if (onResponseListener != null) {
                        onResponseListener.onResponse(response.body());
                    }
                } else {
                    if (onResponseListener != null) {
                        onResponseListener.onFailure(ApiManager.this.getErrorMessage(response.errorBody()));
                    }
                }
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                if (onResponseListener != null) {
                    onResponseListener.onFailure(DEFAULT_ERROR_MESSAGE);
                }
            }
        });
    }

    // Get user's account info from api.
    public void getCurrentUserInfo(OnResponseListener<UserInfo> onResponseListener) {
        // The result and error mapping match getPreferences, here with a UserInfo body.
        Call<UserInfo> call = apiService.getCurrentUserInfo();

        call.enqueue(new Callback<UserInfo>() {

            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {

                if (response.isSuccessful()) {
                    if (onResponseListener != null) {
                        onResponseListener.onResponse(response.body());
                    }
                } else {
                    if (onResponseListener != null) {
                        onResponseListener.onFailure(ApiManager.this.getErrorMessage(response.errorBody()));
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                if (onResponseListener != null) {
                    onResponseListener.onFailure(DEFAULT_ERROR_MESSAGE);
                }
            }
        });
    }

    /**
     * Fire-and-forget registration of the push token under the "android" category. Failures are
     * ignored, and no callback exists to report them.
     */
    public void registerForPushNotifications(String uuid, String token) {
        DevicePushRequest body = new DevicePushRequest();
        body.category = "android";
        body.token = token;
        body.uuid = uuid;

        apiService.registerForPushNotifications(body).enqueue(new Callback<PushResponse>() {
            @Override
            public void onResponse(Call<PushResponse> call, Response<PushResponse> response) {
                if (response.isSuccessful() && response.body().id != null) {
                    // Stores the id that unregisterForPushNotifications needs later. A later
                    // successful registration overwrites it.
                    ApiManager.this.pushId = response.body().id;
                }
            }

            @Override
            public void onFailure(Call<PushResponse> call, Throwable t) {
            }
        });
    }

    public void unregisterForPushNotifications(OnPushResponse onPushResponse) {
        // Reads a local snapshot of the field, so the null check and the request use the same
        // value.
        String pushId = this.pushId;
        if (pushId == null) {
            // If no registration id has been stored, the method returns without invoking
            // onPushResponse.
            return;
        }

        apiService.unregisterForPushNotifications(pushId).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (onPushResponse != null) {
                    onPushResponse.onResponse();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                if (onPushResponse != null) {
                    onPushResponse.onResponse();
                }
            }
        });
    }

    /**
     * Fetches every category, then keeps only the apps whose segments include currentSegment and
     * drops categories left with no apps. For example, with currentSegment DRILLING, category A
     * holding apps x (DRILLING) and y (COMPLETION) becomes A with [x], and category B holding only
     * COMPLETION apps is omitted. Server order is kept, with no sort. Failure is detected by a
     * null body rather than by the HTTP status.
     */
    public void getWellhubAppCategories(Segment currentSegment, @NonNull OnResponseListener<List<WellhubAppCategory>> onResponseListener) {
        Call<List<WellhubAppCategory>> call = apiService.getWellhubAppCategories();

        call.enqueue(new Callback<List<WellhubAppCategory>>() {
            @Override
            public void onResponse(Call<List<WellhubAppCategory>> call, Response<List<WellhubAppCategory>> response) {
                if (response.body() == null) {
                    onResponseListener.onFailure(DEFAULT_ERROR_MESSAGE);
                    return;
                }

                List<WellhubAppCategory> categories = new ArrayList<>();

                for (WellhubAppCategory unfilteredCategory : response.body()) {
                    List<WellhubApp> filteredApps = new ArrayList<>();
                    for (WellhubApp app : unfilteredCategory.apps) {
                        if (app.segments.contains(currentSegment)) {
                            filteredApps.add(app);
                        }
                    }

                    if (!filteredApps.isEmpty()) {
                        // Builds a new category with the same id, name and order, so the server's
                        // category objects keep their full app lists.
                        categories.add(new WellhubAppCategory(unfilteredCategory.id, unfilteredCategory.name, unfilteredCategory.order, filteredApps));
                    }
                }

                onResponseListener.onResponse(categories);
            }

            @Override
            public void onFailure(Call<List<WellhubAppCategory>> call, Throwable t) {
                onResponseListener.onFailure(DEFAULT_ERROR_MESSAGE);
            }
        });
    }

    /**
     * Lists the entries under path in the dataset for the given segment. The result is delivered
     * unfiltered, and only a null body or a transport error counts as failure.
     */
    public void getWellhubFiles(Segment segment, String path, @NonNull OnResponseListener<List<WellhubFileEntry>> onResponseListener) {
        String datasetName = getWellhubFilesDatasetName(segment);

        Call<List<WellhubFileEntry>> call = apiService.getWellhubFiles(datasetName, path, 0);

        call.enqueue(new Callback<List<WellhubFileEntry>>() {
            @Override
            public void onResponse(Call<List<WellhubFileEntry>> call, Response<List<WellhubFileEntry>> response) {
                if (response.body() == null) {
                    onResponseListener.onFailure(DEFAULT_ERROR_MESSAGE);
                    return;
                }

                onResponseListener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<List<WellhubFileEntry>> call, Throwable t) {
                onResponseListener.onFailure(DEFAULT_ERROR_MESSAGE);
            }
        });
    }

    /**
     * An entry without a fileName fails at once, before any request. Otherwise it asks for a link
     * with the "attachment" disposition and delivers it as a Uri through getUrl.
     */
    public void getWellhubFileDownloadLink(WellhubFileEntry entry, @NonNull OnResponseListener<Uri> onResponseListener) {
        if (entry.fileName == null) {
            onResponseListener.onFailure(DEFAULT_ERROR_MESSAGE);
            return;
        }

        Call<WellhubFileDownloadLink> call = apiService.getWellhubFileDownloadLink(entry.fileName, "attachment");

        call.enqueue(new Callback<WellhubFileDownloadLink>() {
            @Override
            public void onResponse(Call<WellhubFileDownloadLink> call, Response<WellhubFileDownloadLink> response) {
                if (response.body() != null && response.body().url != null) {
                    onResponseListener.onResponse(response.body().getUrl());
                } else {
                    onResponseListener.onFailure(DEFAULT_ERROR_MESSAGE);
                }
            }

            @Override
            public void onFailure(Call<WellhubFileDownloadLink> call, Throwable t) {
                onResponseListener.onFailure(DEFAULT_ERROR_MESSAGE);
            }
        });
    }

    /**
     * Reports a single permission as a Boolean and never calls onFailure, so callers only ever see
     * onResponse. entityId may be null, as the FILE sign check in checkWellhubUploadPermissions
     * uses it that way.
     */
    private void checkWellhubPermission(@NonNull WellhubFilesPermissionAbility permissionAbility,
                                        @NonNull WellhubFilesPermissionResourceClass resourceClass,
                                        @Nullable String entityId,
                                        @NonNull OnResponseListener<Boolean> onResponseListener) {

        Call<WellhubFilesPermissionCheckResult> call = apiService.wellhubFilesCheckPermission(permissionAbility, resourceClass, entityId);

        call.enqueue(new Callback<WellhubFilesPermissionCheckResult>() {
            @Override
            public void onResponse(Call<WellhubFilesPermissionCheckResult> call, Response<WellhubFilesPermissionCheckResult> response) {
                if (response.body() != null) {
                    onResponseListener.onResponse(response.body().isActive);
                } else {
                    // Assume false if there's an error
                    onResponseListener.onResponse(false);
                }
            }

            @Override
            public void onFailure(Call<WellhubFilesPermissionCheckResult> call, Throwable t) {
                // Assume false if there's an error
                onResponseListener.onResponse(false);
            }
        });
    }

    /**
     * Starts three permission checks at once and reports true only if all three come back true.
     * Each call builds its own combined listener, so separate invocations share no count or
     * result.
     */
    public void checkWellhubUploadPermissions(String datasetId, String assetId, @NonNull OnResponseListener<Boolean> onResponseListener) {
        // Requires read permission for the asset, write_to permission for the dataset and sign permission for files
        OnResponseListener<Boolean> combinedListener = new OnResponseListener<Boolean>() {
            // The lock guards the count and the running result, because the three replies can
            // arrive in any order.
            private final Object lock = new Object();
            private int responseCount = 0;
            private boolean havePermissions = true;

            @Override
            public void onResponse(Boolean response) {
                synchronized (lock) {
                    responseCount++;
                    // One false makes the combined result false for good. With replies true,
                    // false, true, the count reaches 3 and false is delivered.
                    havePermissions &= response;
                    // The outer listener fires once, on the third reply, whichever check that
                    // reply comes from.
                    if (responseCount == 3) {
                        // After the third response, call our callback with the response
                        onResponseListener.onResponse(havePermissions);
                    }
                }
            }

            // This is never reached in practice, because checkWellhubPermission maps all errors to
            // onResponse(false).
            @Override
            public void onFailure(String errorMessage) {
                // Don't propagate the error up through the callback
            }
        };

        checkWellhubPermission(WellhubFilesPermissionAbility.READ, WellhubFilesPermissionResourceClass.ASSET, assetId, combinedListener);

        checkWellhubPermission(WellhubFilesPermissionAbility.WRITE_TO, WellhubFilesPermissionResourceClass.DATASET, datasetId, combinedListener);

        checkWellhubPermission(WellhubFilesPermissionAbility.SIGN, WellhubFilesPermissionResourceClass.FILE, null, combinedListener);
    }

    /**
     * Reports every failure as onResponse(null), never onFailure. This covers a bad storage id, a
     * body that cannot be built, an HTTP error and a transport error, so callers must treat null
     * as failure.
     */
    public void createWellhubRemoteFileEntry(String wellhubLocalStorageId, Segment currentSegment, WellhubFileEntry localFile, @NonNull OnResponseListener<WellhubFileEntry> onResponseListener) {
        int wellhubLocalStorageIdInt;
        try {
            // For example, "42" becomes 42, while null or "abc" throws and falls back to -1. A
            // literal "-1" is also treated as invalid by the check below.
            wellhubLocalStorageIdInt = Integer.parseInt(wellhubLocalStorageId);
        } catch (Exception e) {
            wellhubLocalStorageIdInt = -1;
        }

        if (wellhubLocalStorageIdInt == -1) {
            onResponseListener.onResponse(null);
            return;
        }

        // The factory returns null when it cannot build a body from the local entry; the same null
        // result is then reported.
        WellhubFilesCreateEntryBody requestBody = WellhubFilesCreateEntryBody.createWithLocalEntry(wellhubLocalStorageIdInt, localFile);
        if (requestBody == null) {
            onResponseListener.onResponse(null);
            return;
        }

        Call<WellhubFileEntry> call = apiService.createWellhubRemoteFileEntry(getWellhubFilesDatasetName(currentSegment), requestBody);

        call.enqueue(new Callback<WellhubFileEntry>() {
            @Override
            public void onResponse(Call<WellhubFileEntry> call, Response<WellhubFileEntry> response) {
                // body() is null on an HTTP error status, which passes null through as the failure
                // signal.
                onResponseListener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<WellhubFileEntry> call, Throwable t) {
                onResponseListener.onResponse(null);
            }
        });
    }

    /**
     * Folders are deleted by id within the segment's dataset, and files are deleted by fileName
     * together with the segment. Success delivers null, since the result type is Void.
     */
    public void deleteWellhubFileEntry(Segment currentSegment, WellhubFileEntry entry, @NonNull OnResponseListener<Void> onResponseListener) {
        if (entry.isFolder) {
            Call<JsonPrimitive> deleteCall = apiService.deleteWellhubFolder(getWellhubFilesDatasetName(currentSegment), entry.id);
            deleteCall.enqueue(new Callback<JsonPrimitive>() {
                @Override
                public void onResponse(Call<JsonPrimitive> call, Response<JsonPrimitive> response) {
                    if (response.isSuccessful()) {
                        onResponseListener.onResponse(null);
                    } else {
                        onResponseListener.onFailure(DEFAULT_ERROR_MESSAGE);
                    }
                }

                @Override
                public void onFailure(Call<JsonPrimitive> call, Throwable t) {
                    onResponseListener.onFailure(DEFAULT_ERROR_MESSAGE);
                }
            });
        } else {
            // A file entry without a fileName cannot be addressed, so it fails without a request.
            if (entry.fileName == null) {
                onResponseListener.onFailure(DEFAULT_ERROR_MESSAGE);
                return;
            }

            Call<JsonObject> fileCall = apiService.deleteWellhubFile(entry.fileName, currentSegment);
            fileCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        onResponseListener.onResponse(null);
                    } else {
                        onResponseListener.onFailure(DEFAULT_ERROR_MESSAGE);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    onResponseListener.onFailure(DEFAULT_ERROR_MESSAGE);
                }
            });
        }
    }

    public void renameWellhubFileEntry(Segment currentSegment, WellhubFileEntry entry, String newName, @NonNull OnResponseListener<WellhubFileEntry> onResponseListener) {
        // Works on a deep copy, so the entry's originalDataObject is left unchanged if the rename
        // fails.
        JsonObject originalDataObjectDeepCopy = entry.originalDataObject.deepCopy();
        originalDataObjectDeepCopy.remove("display_name");
        originalDataObjectDeepCopy.addProperty("display_name", newName);

        JsonObject requestBodyObj = new JsonObject();
        // The full original data is resent with only display_name changed. For example,
        // {"id":7,"display_name":"a.pdf"} renamed to "b.pdf" is sent as
        // {"data":{"id":7,"display_name":"b.pdf"}}.
        requestBodyObj.add("data", originalDataObjectDeepCopy);

        // A raw JSON RequestBody is built so the exact object is sent, rather than going through
        // Retrofit's body converter.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), requestBodyObj.toString());

        Call<WellhubFileEntry> call = apiService.renameWellhubFileEntry(getWellhubFilesDatasetName(currentSegment),
                entry.id, requestBody);

        call.enqueue(new Callback<WellhubFileEntry>() {
            @Override
            public void onResponse(Call<WellhubFileEntry> call, Response<WellhubFileEntry> response) {
                // The server's updated entry is passed through, or null on an HTTP error; the
                // transport-failure branch below also passes null.
                onResponseListener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<WellhubFileEntry> call, Throwable t) {
                onResponseListener.onResponse(null);
            }
        });
    }

    /**
     * Requests a signed upload URL for the given content type and disposition.
     */
    public void getSignedUploadUrl(String contentType, String contentDisposition, @NonNull OnResponseListener<FileSignResponseModel> onResponseListener) {
        Call<FileSignResponseModel> call = apiService.getSignedFileUrl(contentType, contentDisposition);

        call.enqueue(new Callback<FileSignResponseModel>() {
            @Override
            public void onResponse(Call<FileSignResponseModel> call, Response<FileSignResponseModel> response) {
                // The response is accepted only when both signedUrl and fileName are present; a
                // partial body is treated as failure.
                if (response.body() != null && response.body().signedUrl != null && response.body().fileName != null) {
                    onResponseListener.onResponse(response.body());
                } else {
                    onResponseListener.onFailure(DEFAULT_ERROR_MESSAGE);
                }
            }

            @Override
            public void onFailure(Call<FileSignResponseModel> call, Throwable t) {
                onResponseListener.onFailure(DEFAULT_ERROR_MESSAGE);
            }
        });
    }

    /**
     * Maps a segment to the Wellhub files dataset name; any segment other than DRILLING or
     * COMPLETION yields "unknown". currentSegment must be non-null, since switching on a null enum
     * throws NullPointerException.
     */
    private String getWellhubFilesDatasetName(Segment currentSegment) {
        switch (currentSegment) {
            case DRILLING:
                return "data.files";
            case COMPLETION:
                return "completion.data.files";
            default:
                return "unknown";
        }
    }
}

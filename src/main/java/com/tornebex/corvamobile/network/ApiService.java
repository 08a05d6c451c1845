package com.tornebex.corvamobile.network;

import com.tornebex.corvamobile.models.Company;
import com.tornebex.corvamobile.models.DashboardsData;
import com.tornebex.corvamobile.models.LoginCoverItem;
import com.tornebex.corvamobile.models.NotificationsResponse;
import com.tornebex.corvamobile.models.PatchCurrentSegmentRequest;
import com.tornebex.corvamobile.models.Preferences;
import com.tornebex.corvamobile.models.Segment;
import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.models.alerts.Alert;
import com.tornebex.corvamobile.models.alerts.AlertFiltersPostBody;
import com.tornebex.corvamobile.models.api.AuthSchemasResponse;
import com.tornebex.corvamobile.models.api.AuthToken;
import com.tornebex.corvamobile.models.api.DevicePushRequest;
import com.tornebex.corvamobile.models.api.ForgotPasswordRequest;
import com.tornebex.corvamobile.models.api.PushResponse;
import com.tornebex.corvamobile.models.api.UserTokenRequest;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.models.assets.wellhub.WellhubAppCategory;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileDownloadLink;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileEntry;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFilesCreateEntryBody;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFilesPermissionAbility;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFilesPermissionCheckResult;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFilesPermissionResourceClass;
import com.tornebex.corvamobile.models.data.PadCacheWellItem;
import com.tornebex.corvamobile.models.data.WellCache;
import com.tornebex.corvamobile.models.feed.ActivityPostBody;
import com.tornebex.corvamobile.models.feed.CommentPostBody;
import com.tornebex.corvamobile.models.feed.FeedFiltersPostBody;
import com.tornebex.corvamobile.models.feed.FileSignResponseModel;
import com.tornebex.corvamobile.models.feed.MentionsReponse;
import com.tornebex.corvamobile.models.feed.NotificationFiltersPostBody;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * Used for password login and for token refresh. AuthInterceptor posts the refresh token here
     * and never adds a Bearer header to a URL containing /v1/user_token.
     */
    @POST("/v1/user_token")
    Call<AuthToken> login(@Body UserTokenRequest userTokenRequest);

    /**
     * with_provider is a primitive, so it is always sent as "true" or "false".
     */
    @GET("/v1/sessions/schemas")
    Call<AuthSchemasResponse> authentificationSchemas(@Query("email") String email, @Query("with_provider") boolean with_provider);

    @GET("/v1/users/current")
    Call<UserInfo> getCurrentUserInfo();

    @GET("/v1/companies")
    Call<List<Company>> getCompanies();

    @POST("/v1/registrations/password/forgot")
    Call<Map<String, Object>> recoverPassword(@Body ForgotPasswordRequest forgotPasswordRequest);

    /**
     * There is no leading slash, so this resolves against the base URL's path, unlike the routes
     * around it.
     */
    @PUT("v1/users/accept_tos")
    Call<UserInfo> acceptTermsOfService();

    @POST("/v1/devices")
    Call<PushResponse> registerForPushNotifications(@Body DevicePushRequest request);

    /**
     * The id segment is URL-encoded. A null uuid makes Retrofit throw before anything is sent.
     */
    @DELETE("/v1/devices/{id}")
    Call<Object> unregisterForPushNotifications(@Path("id") String uuid);

    @GET("/v1/notifications/count/unread?trigger_type[]=activity&trigger_type[]=comment&trigger_type[]=like&trigger_type[]=dashboard_app_annotation")
    Call<NotificationsResponse> getNewNotifications();

    @POST("/v1/notifications/acknowledge_all")
    Call<Object> acknowledgeAllNotifications();

    @GET("/v1/alerts")
    Call<List<Alert>> getNewAlerts(@Query("created_after") long createdAfter);

    @GET("/v1/alerts")
    Call<List<Alert>> getAlerts(@Query("page") int page, @Query("per_page") int perPage, @Query("end") long end);

    @GET("/v1/alerts/{id}")
    Call<Alert> getAlert(@Path("id") int alertId);

    @GET("/options?keys[]=mobile_login_page&keys[]=mobile_login_redirect")
    Call<List<LoginCoverItem>> getLoginCover();

    /**
     * This overload sends no segment.
     */
    @GET("/v2/dashboards")
    Call<DashboardsData> getDashboards(@Query("type") String type, @Query("visibility") String visibilities);

    /**
     * A null segment is dropped, which makes this call the same as the two-argument overload.
     */
    @GET("/v2/dashboards")
    Call<DashboardsData> getDashboards(@Query("type") String type, @Query("visibility") String visibilities, @Query("segment") String segment);

    @GET("/v1/preferences")
    Call<Preferences> getPreferences();

    @PUT("/v1/preferences")
    Call<Map<String, Object>> updatePreferences(@Body Preferences preferences);

    @GET("/v2/favorites")
    Call<List<Asset>> getFavorites();

    @GET("/v1/users/current/recent_assets")
    Call<List<Asset>> getRecentAssets();

    @GET("/v1/data/{provider}/well_cache")
    Call<List<PadCacheWellItem>> getPadCache(@Path("provider") String provider, @Query("aggregate") String operatorName);

    /**
     * Returns a list even though it asks for one id. For example, fields {"name","status"} becomes
     * fields[]=name&fields[]=status.
     */
    @GET("/v2/assets/{id}")
    Call<List<Asset>> getAsset(@Path("id") int id, @Query("fields[]") String[] fields);

    /**
     * Each array repeats its key once per element, so ids {3, 7} becomes ids[]=3&ids[]=7. A null
     * array or string filter is omitted, but page and per_page always go out.
     */
    @GET("/v2/assets")
    Call<List<Asset>> getAssets(
            @Query("page") int page,
            @Query("ids[]") Integer[] assetIds,
            @Query("per_page") int perPage,
            @Query("types[]") String[] assetTypes,
            @Query("fields[]") String[] fields,
            @Query("sort") String sortBy,
            @Query("order") String sortOrder,
            @Query("search") String search);

    @GET("/v2/rigs")
    Call<List<Asset>> getRigs(
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("fields[]") String[] fields,
            @Query("sort") String sortBy,
            @Query("status") String status,
            @Query("search") String search);

    @GET("/v2/rigs")
    Call<List<Asset>> getRigs(
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("fields[]") String[] fields,
            @Query("ids[]") int[] ids,
            @Query("sort") String sortBy,
            @Query("status") String status,
            @Query("search") String search);

    /**
     * Selects pads by ids only and sends no paging parameters.
     */
    @GET("/v2/pads")
    Call<List<Asset>> getPads(
            @Query("ids[]") int[] ids,
            @Query("fields[]") String[] fields);

    @GET("/v2/pads")
    Call<List<Asset>> getPads(
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("fields[]") String[] fields,
            @Query("sort") String sortBy,
            @Query("order") String order,
            @Query("search") String search);

    /**
     * active is a String, so passing null leaves this filter off.
     */
    @GET("/v2/pads")
    Call<List<Asset>> getPads(
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("fields[]") String[] fields,
            @Query("sort") String sortBy,
            @Query("order") String order,
            @Query("search") String search,
            @Query("active") String active);

    @GET("/v2/wells")
    Call<List<Asset>> getWells(
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("fields[]") String[] fields,
            @Query("ids[]") int[] ids,
            @Query("sort") String sortBy,
            @Query("order") String order);

    @GET("/v2/wells")
    Call<List<Asset>> getWells(
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("fields[]") String[] fields,
            @Query("sort") String sortBy,
            @Query("order") String order,
            @Query("search") String search);

    /**
     * This rigs overload sends no page parameter, and has_active_well is always sent.
     */
    @GET("/v2/rigs")
    Call<List<Asset>> getRigs(
            @Query("per_page") int perPage,
            @Query("fields[]") String[] fields,
            @Query("sort") String sortBy,
            @Query("status") String status,
            @Query("has_active_well") boolean hasActiveWell,
            @Query("search") String search);

    @GET("/v2/frac_fleets")
    Call<List<Asset>> getFracFleets(
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("fields[]") String[] fields,
            @Query("sort") String sortBy,
            @Query("order") String order,
            @Query("search") String search);

    @GET("/v2/frac_fleets")
    Call<List<Asset>> getFracFleets(
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("fields[]") String[] fields,
            @Query("ids[]") int[] ids,
            @Query("sort") String sortBy,
            @Query("order") String order,
            @Query("search") String search);

    @GET("/v2/drillout_units")
    Call<List<Asset>> getDrillouts(
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("fields[]") String[] fields,
            @Query("sort") String sortBy,
            @Query("order") String order,
            @Query("search") String search);

    @GET("/v2/drillout_units")
    Call<List<Asset>> getDrillouts(
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("fields[]") String[] fields,
            @Query("ids[]") int[] ids,
            @Query("sort") String sortBy,
            @Query("order") String order,
            @Query("search") String search);

    @GET("/v1/users")
    Call<List<UserInfo>> searchUsers(
            @Query("search") String search,
            @Query("per_page") int perPage,
            @Query("page") int page);

    /**
     * Filters users by ids and sends no page parameter.
     */
    @GET("/v1/users")
    Call<List<UserInfo>> searchUsers(
            @Query("search") String search,
            @Query("ids[]") Integer[] assetIds,
            @Query("per_page") int perPage);

    /**
     * The Serializer header is added to this request only. AuthInterceptor adds Authorization next
     * to it.
     */
    @GET("/v2/rigs/{rigId}/active_well/well_cache")
    @Headers({"Serializer: drilling-widget"})
    Call<WellCache> getWellCache(@Path("rigId") int rigId);

    /**
     * segment is an enum, and Retrofit turns it into text with its string converter, which
     * defaults to toString().
     */
    @DELETE("v2/files")
    Call<JsonObject> deleteWellhubFile(@Query("file_name") String fileName, @Query("segment") Segment segment);

    /**
     * asset_id is a String here, while other routes take int ids. limit is always sent.
     */
    @GET("v1/data/tornebex/{datasetName}")
    Call<List<WellhubFileEntry>> getWellhubFiles(
            @Path("datasetName") String datasetName,
            @Query("asset_id") String assetId,
            @Query("limit") int entriesLimit);

    @GET("v1/file/download_link")
    Call<WellhubFileDownloadLink> getWellhubFileDownloadLink(
            @Query("file_name") String fileName,
            @Query("response_content_disposition") String contentDisposition);

    @GET("v2/apps/app_categories?category=wellhub&fields[]=all")
    Call<List<WellhubAppCategory>> getWellhubAppCategories();

    /**
     * Both enums are converted to text the same way as segment. A null resourceId is omitted.
     */
    @GET("v2/ability_check/check_permission")
    Call<WellhubFilesPermissionCheckResult> wellhubFilesCheckPermission(
            @Query("ability") WellhubFilesPermissionAbility ability,
            @Query("resource_class") WellhubFilesPermissionResourceClass resourceClass,
            @Query("resource_id") String resourceId);

    @DELETE("v1/data/tornebex/{datasetName}/{entryId}")
    Call<JsonPrimitive> deleteWellhubFolder(@Path("datasetName") String datasetName, @Path("entryId") String recordId);

    @POST("v1/data/tornebex/{datasetName}")
    Call<WellhubFileEntry> createWellhubRemoteFileEntry(@Path("datasetName") String datasetName, @Body WellhubFilesCreateEntryBody body);

    /**
     * A raw RequestBody bypasses the Gson converter, so the caller sets its media type.
     */
    @PUT("v1/data/tornebex/{datasetName}/{entryId}")
    Call<WellhubFileEntry> renameWellhubFileEntry(@Path("datasetName") String datasetName, @Path("entryId") String entryId, @Body RequestBody body);

    /**
     * The query key is camel-case contentType, unlike the snake-case keys elsewhere.
     */
    @GET("v1/file/sign")
    Call<FileSignResponseModel> getSignedFileUrl(@Query("file_name") String fileName, @Query("contentType") String contentType);

    @POST("v1/activities")
    Call<Object> postFeed(@Body ActivityPostBody postBody);
    /**
     * encoded = false makes Retrofit percent-encode the value. A null activityId throws before
     * anything is sent.
     */
    @POST("v1/activities/{id}/comments")
    Call<Object> postComment(@Path(value = "id", encoded = false) Integer activityId, @Body CommentPostBody postBody);

    /**
     * The bare type key is sent with no value, followed by search.
     */
    @GET("v1/users/autocomplete?type")
    Call<MentionsReponse> autocomplete(
            @Query("search") String search);

    /**
     * Feed, notification and alert filters all post to this same settings route. Only the body
     * type differs.
     */
    @POST("/v1/users/{id}/settings")
    Call<Object> updateFeedFilters(@Path("id") int userId, @Body FeedFiltersPostBody body);

    @POST("/v1/users/{id}/settings")
    Call<Object> updateNotificationFilters(@Path("id") int userId, @Body NotificationFiltersPostBody body);

    @PATCH("/v1/users/{id}")
    Call<Object> patchCurrentSegment(@Path("id") int userId, @Body PatchCurrentSegmentRequest bodyUser);

    @POST("/v1/users/{id}/settings")
    Call<Object> updateAlertFilters(@Path("id") int userId, @Body AlertFiltersPostBody body);
}

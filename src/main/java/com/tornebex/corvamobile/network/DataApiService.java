/*
 * Retrofit endpoints of the data API. The first reads the latest records for one asset id with a
 * fields selection. The other two write insight file entries and insight events into dataset paths
 * with PUT. The paths start with "/", so they resolve against the host root.
 */
package com.tornebex.corvamobile.network;

import com.tornebex.corvamobile.models.data.WellCache;
import com.tornebex.corvamobile.models.insights.InsightAppEvent;
import com.tornebex.corvamobile.models.insights.InsightAppFileEntry;
import com.tornebex.corvamobile.models.insights.InsightAppFileEntryIdObject;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface DataApiService {

    /**
     * asset_ids is an int and is always sent, while a null fields value is omitted.
     */
    @GET("/api/v1/latest/")
    Call<List<WellCache>> latest(@Query("asset_ids") int rigId, @Query("fields") String fields);

    @PUT("/api/v1/data/tornebex/data.insights.files/")
    Call<InsightAppFileEntryIdObject> createRemoteFileEntry(@Body InsightAppFileEntry insightAppFileEntry);

    @PUT("/api/v1/data/tornebex/data.insights.events/")
    Call<JsonObject> createInsightEvent(@Body InsightAppEvent insightAppEvent);
}

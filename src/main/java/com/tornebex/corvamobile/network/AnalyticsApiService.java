/*
 * Retrofit endpoint that POSTs an analytics event's parameters as the request body to v1/track.
 */
package com.tornebex.corvamobile.network;

import com.tornebex.corvamobile.analytics.models.AnalyticsEventParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AnalyticsApiService {

    @POST("v1/track")
    Call<Object> track(@Body AnalyticsEventParams eventParams);
}

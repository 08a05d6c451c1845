/*
 * Adds an Authorization header to outgoing OkHttp requests that lack one, using the analytics API
 * key from Secrets in a Basic scheme. A request that already carries Authorization, or any request
 * made while the key is null, goes through unchanged.
 */
package com.tornebex.corvamobile.network;

import com.tornebex.corvamobile.Secrets;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AnalyticsAuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // An existing Authorization header is respected, so a caller can set its own credentials
        // on a request.
        if (request.header("Authorization") == null) {
            String apiKey = Secrets.VITALLY_API_KEY();

            if (apiKey != null) {
                // The key is inserted as-is after "Basic ", with no further encoding here.
                String authHeader = String.format("Basic %s", apiKey);
                Request newRequest = request.newBuilder().header("Authorization", authHeader).build();

                return chain.proceed(newRequest);
            }
            else {
                return chain.proceed(request);
            }
        }
        else {
            return chain.proceed(request);
        }
    }
}

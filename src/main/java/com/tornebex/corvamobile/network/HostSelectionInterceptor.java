/*
 * Rewrites the host of every request to the one the current app region gives for this
 * interceptor's API space, keeping the scheme, port, path and query. The region is read on each
 * call, so a region change takes effect on the next request without rebuilding the client.
 */
package com.tornebex.corvamobile.network;

import com.tornebex.corvamobile.models.AppRegionManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HostSelectionInterceptor implements Interceptor {

    public enum ApiSpace {
        MAIN, DATA, WEB
    }

    private ApiSpace apiSpace;

    public HostSelectionInterceptor(ApiSpace apiSpace) {

        this.apiSpace = apiSpace;
    }

    /**
     * The default branch cannot be reached with the three current enum constants.
     */
    private String getHost(ApiSpace apiSpace) {
        switch (apiSpace) {
            case MAIN:
                return AppRegionManager.getAppRegion().getMainApiHost();
            case DATA:
                return AppRegionManager.getAppRegion().getDataApiHost();
            case WEB:
                return AppRegionManager.getAppRegion().getWebHost();
            default:
                return null;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String host = getHost(apiSpace);
        HttpUrl newUrl = request.url().newBuilder().host(host).build();
        request = request.newBuilder().url(newUrl).build();
        return chain.proceed(request);
    }
}

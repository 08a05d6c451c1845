/*
 * Adds a bearer JWT to outgoing OkHttp requests. When a request comes back 403 with a body
 * mentioning authentication, it renews the token with the stored refresh token and retries the
 * request once. Token state comes from LoginRepository's static getters. Refreshes are serialised
 * on this interceptor instance, and a thread that finds the JWT already changed skips the refresh
 * and retries with the new token. After a successful refresh, a TokenRefreshedEvent carrying the
 * new JWT is posted to the default EventBus.
 */
package com.tornebex.corvamobile.network;

import android.util.Log;

import com.tornebex.corvamobile.models.api.AuthToken;
import com.tornebex.corvamobile.models.api.UserCredentialsModel;
import com.tornebex.corvamobile.models.api.UserTokenRequest;
import com.tornebex.corvamobile.models.events.TokenRefreshedEvent;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class AuthInterceptor implements Interceptor {

    ApiService apiService;

    public AuthInterceptor(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // We are not adding authentication to /v1/user_token
        if (original.url().toString().contains("/v1/user_token")) {
            return chain.proceed(original);
        }

        if (original.header("Authorization") != null) {
            // There is already auth header added, proceed.
            return chain.proceed(original);
        }

        // If there is no stored JWT, the request goes out without authentication.
        String jwt = LoginRepository.getJwt();

        if (jwt == null) {
            return chain.proceed(original);
        }

        Request.Builder requestBuilder = original.newBuilder();
        Request request = requestBuilder
                .header("Authorization", String.format("Bearer %s", jwt))
                .build();

        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();

        if (response.code() != 403) {
            // Not 403, return response
            return response;
        }

        if (LoginRepository.getRefreshToken() == null) {
            // There is no way to refresh the token. Return response
            return response;
        }

        // peekBody copies the body without consuming it, so the caller can still read the returned
        // response. The case-insensitive substring "authenticat" matches, for example,
        // "Authentication failed" and "unauthenticated".
        if (responseBody == null || !response.peekBody(Long.MAX_VALUE).string().toLowerCase().contains("authenticat")) {
            // It's not about authentication. Return response
            Log.d("AUTH_I", "Response code 403, but it's not auth related. Returning response");
            return response;
        }

        Log.d("AUTH_I", "Response code 403, Need to refresh the token");
        // The JWT is re-read inside the lock. If another thread already refreshed it, the stored
        // value no longer equals jwt, and this thread goes straight to the retry.
        synchronized (this) {
            Log.d("AUTH_I", "Entered synchronized...");
            String newJwt = LoginRepository.getJwt();

            // Only refresh if no other request has refreshed the token meanwhile
            if (newJwt != null && newJwt.equals(jwt)) {
                Log.d("AUTH_I", "Refreshing token...");
                if (refreshToken()) {
                    EventBus.getDefault().post(new TokenRefreshedEvent(LoginRepository.getJwt()));
                } else {
                    Log.d("AUTH_I", "Token refresh failed");
                    return response;
                }
            }

            // The reused builder replaces the Authorization header instead of adding a second one.
            if (LoginRepository.getJwt() != null) {
                Log.d("AUTH_I", "Retrying request...");
                request = requestBuilder
                        .header("Authorization", String.format("Bearer %s", LoginRepository.getJwt()))
                        .build();
                // The 403 response is closed to release its connection before the request is sent
                // again.
                response.close();
                return chain.proceed(request);
            }
        }


        // This is reached when the JWT was cleared while the lock was held, and the original 403
        // is returned.
        return response;
    }

    /**
     * Sends the refresh token through the login endpoint on the calling thread and stores both
     * returned tokens. A non-2xx reply, an empty body or any exception all return false.
     */
    private boolean refreshToken() {
        if (LoginRepository.getRefreshToken() == null) {
            return false;
        }
        final UserCredentialsModel userCredentialsModel = new UserCredentialsModel();
        userCredentialsModel.setRefresh_token(LoginRepository.getRefreshToken());
        try {
            retrofit2.Response<AuthToken> response = apiService.login(new UserTokenRequest(userCredentialsModel, null)).execute();
            if (response.isSuccessful() && response.body() != null) {
                LoginRepository.saveJwt(response.body().jwt);
                LoginRepository.saveRefreshToken(response.body().refresh_token);
                return true;
            }
        } catch (Exception e) {
            // Refresh failed
        }
        return false;
    }
}

/*
 * Subclasses implement the two abstract overloads, while Retrofit calls the Callback overloads,
 * which build a ResponseWrapper and forward it. On a non-2xx reply or an empty successful body,
 * the error is parsed, then the abstract onFailure runs, followed by the abstract onResponse with
 * a wrapper holding the exception, so subclasses get both calls. A 403 whose body mentions
 * authentication also logs the user out through LoginRepository. Each callback overwrites the
 * stored wrapper field.
 */
package com.tornebex.corvamobile.network;

import android.util.Log;

import com.tornebex.corvamobile.models.api.CodeErrorModel;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns Retrofit's Callback into a ResponseWrapper that holds either the body or a
 * TornebexApiException. HTTP errors are mapped to a message and a code.
 */
public abstract class ResponseCallback<T> implements Callback<T> {

    private ResponseWrapper<T> responseWrapper;
    /**
     * Both Dagger field injection and the constructor set this field, and injection overwrites the
     * value from the constructor.
     */
    @Inject
    public LoginRepository loginRepository;
    private static final String DEFAULT_ERROR_MESSAGE = "Something went wrong";

    public ResponseCallback(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        // OkHttp sets both cacheResponse and networkResponse for a conditional request that the
        // server validated, so both lines can be logged.
        if (response.raw().cacheResponse() != null) {
            Log.d("CACHE Network", "response came from cache");
        }
        if (response.raw().networkResponse() != null) {
            Log.d("CACHE Network", "response came from server");
        }
        // A 2xx reply with no body, such as 204, takes the error branch. It then ends with the
        // default message and the HTTP code.
        if (response.isSuccessful() && response.body() != null) {
            // Successful
            responseWrapper = new ResponseWrapper<>(response.body());
        } else {
            // Unsuccessful
            CodeErrorModel errorModel = parseErrorMessage(response);
            TornebexApiException exception = new TornebexApiException(errorModel.getErrorMessage(), errorModel.getErrorCode());
            responseWrapper = new ResponseWrapper<>(exception);
            onFailure(call, exception);
        }

        // Return result
        onResponse(call, responseWrapper);

    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

        TornebexApiException tornebexApiException;
        // Transport failures such as IOException become the default message, and no HTTP code is
        // set.
        if (t instanceof TornebexApiException) {
            tornebexApiException = (TornebexApiException) t;
        } else {
            // other exceptions not handled
            tornebexApiException = new TornebexApiException(DEFAULT_ERROR_MESSAGE);
        }

        responseWrapper = new ResponseWrapper<>(tornebexApiException);

        // This resolves to the abstract overload because the argument is a TornebexApiException, so
        // this method is not re-entered.
        onFailure(call, tornebexApiException);

    }

    public abstract void onResponse(Call<T> call, ResponseWrapper<T> responseWrapper);

    public abstract void onFailure(Call<T> call, TornebexApiException e);

    /**
     * Tries a JSON object with "message" and "code" first. If that fails, it tries an array whose
     * first element is an array and takes that element's first string, so [["Email is invalid"]]
     * sets only the message. For example, {"message":"x"} with no code fails at getInt, so it
     * falls back to the default message and the HTTP status.
     */
    private void chainError(Response<T> response, ResponseBody responseBody, CodeErrorModel codeErrorModel) {

        String errorBodyString = null;

        try {

            // string() consumes the body, so it can be read only once, which is why the 403 path
            // passes in a rebuilt copy.
            errorBodyString = responseBody.string();
            JSONObject jObjError = new JSONObject(errorBodyString);
            codeErrorModel.setErrorMessage(jObjError.getString("message"));
            codeErrorModel.setErrorCode(jObjError.getInt("code"));

        } catch (Exception e) {

            try {
                // error is an array
                JSONArray jsonArray = new JSONArray(errorBodyString);
                JSONArray jArray = jsonArray.getJSONArray(0);
                codeErrorModel.setErrorMessage(jArray.getString(0));

            } catch (Exception e2) {

                // set default error
                codeErrorModel.setErrorMessage(DEFAULT_ERROR_MESSAGE);
                codeErrorModel.setErrorCode(response.code());

            }
        }
    }

    private CodeErrorModel parseErrorMessage(Response<T> response) {

        // returns code and error message

        CodeErrorModel codeErrorModel = new CodeErrorModel();
        ResponseBody responseBody = response.errorBody();

        // "Session has expired" is set first, and chainError may overwrite it for a 403 that is
        // not about authentication.
        if (response.code() == 403) {
            codeErrorModel.setErrorCode(response.code());
            codeErrorModel.setErrorMessage("Session has expired");

            try {
                String bodyString = responseBody != null ? responseBody.string() : null;
                if (bodyString != null && bodyString.toLowerCase().contains("authenticat")) {
                    loginRepository.logOut();
                } else {
                    // regular 403
                    chainError(response, bodyString != null
                            ? ResponseBody.create(responseBody.contentType(), bodyString)
                            : responseBody, codeErrorModel);
                }
            } catch (IOException ex) {
                // If reading the body fails, chainError receives the original body and falls back
                // through its own handlers.
                chainError(response, responseBody, codeErrorModel);
            }

        } else {

            // determine if the error body contains more info
            chainError(response, responseBody, codeErrorModel);

        }

        return codeErrorModel;

    }

}

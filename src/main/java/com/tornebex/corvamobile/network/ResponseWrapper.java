/*
 * Holds one outcome: either the parsed body or an API exception. Each constructor sets one of them
 * and leaves the other null. As ResponseCallback builds it, a success has a non-null body and a
 * null exception.
 */
package com.tornebex.corvamobile.network;

public class ResponseWrapper<T> {

    private T responseData;
    private TornebexApiException exception;

    public ResponseWrapper(T responseData) {
        this.responseData = responseData;
    }

    public ResponseWrapper(TornebexApiException exception) {
        this.exception = exception;
    }


    public TornebexApiException getApiException() {
        return exception;
    }

    public T getResponseData() {
        return responseData;
    }

}

package com.tornebex.corvamobile.models.api;

import com.google.gson.annotations.SerializedName;

/**
 * An error parsed from an API error body, {"message": ..., "code": ...}. The code stays 0 when the
 * body has no code.
 */
public class CodeErrorModel {

    @SerializedName("message")
    private String errorMessage;
    @SerializedName("code")
    private int errorCode;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}

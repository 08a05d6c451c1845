package com.tornebex.corvamobile.models.api;

/**
 * An error parsed from an API error body, {"message": ..., "code": ...}. The code stays 0 when the
 * body has no code.
 */
public class CodeErrorModel {

    private String errorMessage;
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

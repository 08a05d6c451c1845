package com.tornebex.corvamobile.network;

/**
 * The error every ResponseCallback reports. It carries the message shown to the user and a code,
 * which is the server's error code or the HTTP status. The code is 0 when only a message is known,
 * e.g. for network failures.
 */
public class TornebexApiException extends Exception {

    private final String errorMessage;
    private final int code;

    public TornebexApiException(String errorMessage) {
        this(errorMessage, 0);
    }

    public TornebexApiException(String errorMessage, int code) {
        super(errorMessage);
        this.errorMessage = errorMessage;
        this.code = code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getCode() {
        return code;
    }
}

// Stand-in for the IronSource SDK: only the members this project calls.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public static final int ERROR_NO_FILL = 509;
    public static final int ERROR_NOT_READY = 510;
    private final int code;
    private final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "errorCode:" + code + ", errorMessage:" + message;
    }
}

// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber.currency;

public class VirtualCurrencyErrorResponse {
    private final String errorCode;
    private final String message;

    public VirtualCurrencyErrorResponse(String errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getErrorCode() { return errorCode; }
    public String getErrorMessage() { return message; }
}

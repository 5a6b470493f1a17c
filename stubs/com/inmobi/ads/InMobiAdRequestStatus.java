// Stand-in for the InMobi SDK: only the members this project calls.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
    public enum StatusCode { NO_ERROR, NO_FILL, AD_NO_LONGER_AVAILABLE }

    private final StatusCode code;

    public InMobiAdRequestStatus(StatusCode code) {
        this.code = code;
    }

    public StatusCode getStatusCode() {
        return code;
    }

    public String getMessage() {
        return code.name();
    }
}

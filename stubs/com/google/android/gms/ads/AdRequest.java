// Stand-in for the Google Mobile Ads SDK: only the members this project calls.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private final Set<String> testDevices;

    protected AdRequest(Builder builder) {
        testDevices = Collections.unmodifiableSet(new HashSet<>(builder.testDevices));
    }

    public static class Builder {

        private final Set<String> testDevices = new HashSet<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

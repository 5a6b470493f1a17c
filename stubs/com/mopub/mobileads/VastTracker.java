// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.mobileads;

public class VastTracker {
    private final String content;

    public VastTracker(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.api.data;

import java.util.ArrayList;
import java.util.List;

public class WebTrafficObject {
    public static class WebTrafficURL {
    }

    public List<WebTrafficURL> urls = new ArrayList<>();
}

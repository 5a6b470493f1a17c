// Stand-in for the Presage SDK: only the members this project calls.
package io.presage;

import android.content.Context;

public class Presage {
    private static final Presage INSTANCE = new Presage();
    private String apiKey;

    public static Presage getInstance() {
        return INSTANCE;
    }

    public void start(String apiKey, Context context) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }
}

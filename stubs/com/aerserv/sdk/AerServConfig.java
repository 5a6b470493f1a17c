// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk;

import android.content.Context;

public class AerServConfig {
    private final Context context;
    private final String plc;
    private AerServEventListener listener;
    private AerServVirtualCurrency virtualCurrency;

    public AerServConfig(Context context, String plc) {
        this.context = context;
        this.plc = plc;
    }

    public String getPlc() { return plc; }
    public Context getContext() { return context; }
    public AerServEventListener getEventListener() { return listener; }

    public AerServConfig setEventListener(AerServEventListener listener) {
        this.listener = listener;
        return this;
    }

    /** The currency granted on completion, or null for an ad without reward. */
    public AerServConfig setVirtualCurrency(AerServVirtualCurrency currency) {
        this.virtualCurrency = currency;
        return this;
    }

    AerServVirtualCurrency getVirtualCurrency() { return virtualCurrency; }
}

// Stand-in for the IronSource SDK: only the members this project calls.
package com.ironsource.mediationsdk;

public abstract class AbstractAdapter {
    private final String providerName;

    protected AbstractAdapter(String providerName) {
        this.providerName = providerName;
        IronSourceObject.getInstance().addAdapter(this);
    }

    public String getProviderName() {
        return providerName;
    }
}

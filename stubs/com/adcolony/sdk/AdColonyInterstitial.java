// Stand-in for the AdColony SDK: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private AdColonyInterstitialListener listener;

    public String getZoneID() { return null; }
    public AdColonyInterstitialListener getListener() { return listener; }
    public void setListener(AdColonyInterstitialListener listener) { this.listener = listener; }
}

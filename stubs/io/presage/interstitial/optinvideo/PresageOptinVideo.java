// Stand-in for the Presage SDK: only the members this project calls.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
    }
}

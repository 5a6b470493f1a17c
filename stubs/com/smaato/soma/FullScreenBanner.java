// Stand-in for the Smaato SDK: only the members this project calls.
package com.smaato.soma;

public class FullScreenBanner {
    private AlertBannerStateListener alertBannerStateListener;

    public AlertBannerStateListener getAlertBannerStateListener() {
        return alertBannerStateListener;
    }

    public void setAlertBannerStateListener(AlertBannerStateListener listener) {
        this.alertBannerStateListener = listener;
    }

    public static class FullScreenView {
    }
}

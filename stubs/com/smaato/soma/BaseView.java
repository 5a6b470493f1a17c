// Stand-in for the Smaato SDK: only the members this project calls.
package com.smaato.soma;

public class BaseView {
    private final AdSettings adSettings = new AdSettings();
    private BannerStateListener bannerStateListener;

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public BannerStateListener getBannerStateListener() {
        return bannerStateListener;
    }

    public void setBannerStateListener(BannerStateListener listener) {
        this.bannerStateListener = listener;
    }
}

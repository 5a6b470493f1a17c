// Stand-in for the Vungle SDK: only the members this project calls.
package com.vungle.warren.ui.contract;

public interface LocalAdContract {
    interface LocalView extends AdContract.AdView {
    }

    interface LocalPresenter extends AdContract.AdvertisementPresenter {
        void onVideoStart(int duration, float speed);
        void onProgressUpdate(int progress, float speed);
        void onMraidAction(String action);
        void onMute(boolean mute);
        boolean onMediaError(String errorMessage);
        void onPrivacy();
        void onDownload();
    }
}

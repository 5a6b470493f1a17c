// Stand-in for the Vungle SDK: only the members this project calls.
package com.vungle.warren.ui.contract;

import com.vungle.warren.ui.state.OptionsState;

/**
 * The view and event-listener interfaces declare no methods here.
 */
public interface AdContract {
    interface AdView {
    }

    interface AdvertisementPresenter {
        interface EventListener {
        }

        void attach(AdView view, OptionsState optionsState);
        void detach(boolean immediate);
        void start();
        void stop(boolean removeAd, boolean releaseVisualsOnly);
        void generateSaveState(OptionsState optionsState);
        void restoreFromSave(OptionsState optionsState);
        void setEventListener(EventListener eventListener);
        void onViewConfigurationChanged();
        boolean handleExit(String failUrl);
    }
}

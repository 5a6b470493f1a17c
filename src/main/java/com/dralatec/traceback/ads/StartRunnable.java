/*
 * Runs on the main thread for the first start() call. It copies the current rules into the
 * controller and then loads the modules, either at once or, in test mode, as a task queued on the
 * session store. It also adds a listener so that every later rule update refreshes the rules and
 * disables the running connectors that the new rules match.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

/*
 * Used by start(): loads the ads and listens for rule updates.
 */
final class StartRunnable extends SafeRunnable {

    final AdsController adsController;
    final Context context;
    final Runnable runnable;

    StartRunnable(AdsController adCtrl, Context context, Runnable runnable) {
        this.adsController = adCtrl;
        this.context = context;
        this.runnable = runnable;
    }

    @Override
    public final void safeRun() {

        // The rules are copied before any load, so later canShowAd checks have them.
        adsController.loadedAds = SessionSettings.getInstance().getRules();

        // in test mode loading is queued on the session store
        if (adsController.testMode) {
            // In test mode the load, and with it the caller's callback, runs only when the session
            // store runs the queued task.
            SessionSettings.getInstance().queueTask(new SettingsListener() {
                @Override
                public final void onUpdate() {
                    AdsController.loadAds(adsController, context, ModuleRegistry.getModuleNames(), runnable);
                }
            });
        } else {
            AdsController.loadAds(adsController, context, ModuleRegistry.getModuleNames(), runnable);
        }

        // updated rules may disable connectors that are already running
        SessionSettings.getInstance().addListener(new SettingsListener() {
            private final char[] encodedStrings = {};
            private final long stringKey = 1755083576482558527L;

            @Override
            public final void onUpdate() {

                // The rules are replaced before showReadyAds runs, so it checks connectors against
                // the new set.
                adsController.loadedAds = SessionSettings.getInstance().getRules();

                LogUtils.LogDebug(decodeString(23, '\0', 0).intern(),
                        decodeString(32, '\0', 23).intern());
                AdsController.showReadyAds(adsController);
            }

            // decodes an obfuscated string from the encoded table
            private String decodeString(int length, char mask, int offset) {
                char[] chars = new char[length];
                for (int index = 0; index < length; index++) {
                    // Each char is table entry XOR (index × key) XOR mask, narrowed to 16 bits.
                    chars[index] = (char) (encodedStrings[offset + index] ^ index * stringKey ^ mask);
                }
                return new String(chars);
            }
        });
    }
}

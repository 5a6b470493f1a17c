/*
 * Passes every broadcast intent it receives to DeviceState.updateBatteryInfo, which reads the
 * battery data from it; the intents it gets depend on the filter used to register it.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class BatteryReceiver extends BroadcastReceiver {
    private TracebackManager manager;

    BatteryReceiver(TracebackManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        DeviceState.updateBatteryInfo(intent);
    }
}

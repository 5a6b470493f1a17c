/*
 * Tracks whether the device has an active network connection and tells registered listeners when
 * it becomes connected. The constructor registers the receiver on the application context for one
 * broadcast action, and onReceive checks that action and then reads a boolean extra. Unless that
 * extra is set, onReceive asks ConnectivityManager for the active network. The connected flag and
 * the listener set are guarded by the instance lock, and listeners are called on a copy of the
 * set, so they can add or remove listeners during a callback. Call unregister to detach the
 * receiver.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class NetworkChangeReceiver extends BroadcastReceiver {

    private static int guardCounter = 1;
    private static long xorKey;
    private boolean connected = false;
    /**
     * A HashSet, so adding the same listener twice keeps one entry and the call order is
     * unspecified; it is only touched inside synchronized methods.
     */
    private Set<ConnectionListener> listeners = new HashSet<ConnectionListener>();
    private Context appContext;
    private static String logTag;
    private static char[] charTable;
    private static int guardIndex;

    static {
        initDecodeTables();
        logTag = decode(27, '\ud5a7', 187).intern();
        guardIndex = (guardCounter + 95) % 128;
    }

    public NetworkChangeReceiver(Context context) {
        // The receiver is registered on the application context, so unregister must use this same
        // context and not the caller's.
        appContext = context.getApplicationContext();
        LogUtils.LogDebug(logTag, decode(30, '\0', 0).intern());

        IntentFilter filter = new IntentFilter();
        filter.addAction(decode(36, '\u7d33', 30).intern());
        this.appContext.registerReceiver(this, filter);
    }

    public final void unregister() {
        ++guardIndex;
        this.appContext.unregisterReceiver(this);
        ++guardIndex;
    }

    public final synchronized void addListener(ConnectionListener listener) {
        ++guardIndex;
        this.listeners.add(listener);
        ++guardIndex;
    }

    public final synchronized void removeListener(ConnectionListener listener) {
        ++guardIndex;
        this.listeners.remove(listener);
        ++guardIndex;
    }

    /**
     * Copies under the lock so callers can iterate without holding it while add or remove run on
     * other threads.
     */
    private synchronized Set<ConnectionListener> copyListeners() {
        ++guardIndex;
        HashSet<ConnectionListener> result = new HashSet<ConnectionListener>(this.listeners);
        ++guardIndex;
        return result;
    }

    /**
     * Each listener in the snapshot gets onConnectionChanged once, called without the lock held.
     */
    private void notifyListeners() {
        ++guardIndex;
        Iterator<ConnectionListener> iterator = this.copyListeners().iterator();

        while(iterator.hasNext()) {
            ConnectionListener listener = iterator.next();
            listener.onConnectionChanged();
            ++guardIndex;
        }

        ++guardIndex;
    }

    private void drainListeners() {
        ++guardIndex;
        Iterator<ConnectionListener> iterator = this.copyListeners().iterator();

        while(iterator.hasNext()) {
            iterator.next();
            ++guardIndex;
        }

        ++guardIndex;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ++guardIndex;

        boolean isExpectedAction;
        try {
            // A null action throws here; the exception is logged and the broadcast is ignored.
            isExpectedAction = intent.getAction().equals(decode(36, '\u7d33', 30).intern());
        } catch (Exception e) {
            ErrorLogger.logError(logTag, decode(18, '\0', 138).intern(), e, false);
            return;
        }

        if(!isExpectedAction) {
            return;
        }

        ++guardIndex;

        try {
            LogUtils.LogDebug(logTag, decode(27, '\ue2dd', 66).intern());
            // The extra defaults to false when absent; when it is true the active network is not
            // queried and the state simply becomes not connected.
            boolean disconnected = intent.getBooleanExtra(decode(14, '\0', 93).intern(), false);

            if(!disconnected) {
                ConnectivityManager cm = (ConnectivityManager)this.appContext.getSystemService(decode(12, '\u6015', 175).intern());
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected;
                // No active network, or one that is not yet connected, counts as disconnected.
                if(activeNetwork != null && activeNetwork.isConnected()) {
                    LogUtils.LogDebug(logTag, decode(8, '\0', 156).intern() + activeNetwork.getTypeName() + decode(11, '\u30e3', 164).intern());
                    isConnected = true;
                } else {
                    isConnected = false;
                }

                if(isConnected) {
                    ++guardIndex;
                    // The flag is set before notifying, so a listener that calls isConnected
                    // inside its callback already sees true.
                    this.setConnected(true);
                    this.notifyListeners();
                    return;
                }

                this.setConnected(false);
                this.drainListeners();
                ++guardIndex;
            } else {
                LogUtils.LogDebug(logTag, decode(31, '\0', 107).intern());
                ++guardIndex;
                for(ConnectionListener listener : this.copyListeners()) {
                }
                this.setConnected(false);
            }
        } catch (Exception e) {
            // An exception thrown before setConnected leaves the previous state unchanged.
            ErrorLogger.logError(logTag, decode(18, '\0', 138).intern(), e, false);
        }
    }

    public final synchronized boolean isConnected() {
        ++guardIndex;
        boolean result = this.connected;
        ++guardIndex;
        return result;
    }

    private synchronized void setConnected(boolean connected) {
        ++guardIndex;
        this.connected = connected;
        ++guardIndex;
    }

    // Decodes a string of the given length from the character table, starting at offset.
    private static String decode(int length, char key, int offset) {
        ++guardIndex;
        char[] result = new char[length];
        ++guardIndex;
        int index = 0;

        while(index < length) {
            ++guardIndex;
            // Each character is XORed with its index times xorKey and with the per-call key;
            // offset plus length must stay within charTable.
            result[index] = (char)((int)(charTable[offset + index] ^ index * xorKey ^ key));
            ++index;
        }

        return new String(result);
    }

    static void initDecodeTables() {

        charTable = new char[]{};

        xorKey = -8759399481902808124L;
    }
}

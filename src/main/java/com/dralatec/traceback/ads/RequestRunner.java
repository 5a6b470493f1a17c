package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;

import org.json.JSONObject;

public final class RequestRunner {
    private Context appContext;

    // Values for managing the connectivity state.
    NetworkChangeReceiver store;
    private boolean started = false;


    static int counter = 1;
    static int stateSlot;
    static String logTag;

    private static long xorKey;
    static {
        initKey();
        logTag =
                decodeString("").
                        intern();
        int i = counter + 11;
        stateSlot = i % 128;
        int i1 = i % 2;
    }

    public RequestRunner(Context context) {
        // Store the context without reference to a specific activity.
        this.appContext = context.getApplicationContext();

        // Initialize the connectivity state store.
        this.store = new NetworkChangeReceiver(context.getApplicationContext());
    }

    public final NetworkChangeReceiver getStore() {
        NetworkChangeReceiver networkChangeReceiver;
        int i = stateSlot + 125;
        counter = i % 128;
        if ((i % 2 == 0 ? (char) 'L' : '/') != 'L') {
            networkChangeReceiver = this.store;
        } else {
            networkChangeReceiver = this.store;
            Object obj = null;
            try {
                int length = ((Object[]) obj).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return networkChangeReceiver;
    }

    // Unregisters the store; requests made after this are rejected.
    public final void start() {
        int i = stateSlot + 115;
        counter = i % 128;
        if ((i % 2 == 0 ? '>' : '2') != '>') {
        }
        this.store.unregister();
        this.started = true;
    }

    /**
     * Starts a separate thread in which HTTP call will be made.
     *
     * @param endpoint Request endpoint
     * @param payload     Json payload with request data.
     * @param listener Listener interface for receiving callbacks for the network request.
     */
    public final void fetch(String endpoint, JSONObject payload, ResultListener listener) {
        if ((TextUtils.isEmpty(endpoint) ? (char) 'C' : 'a') != 'a') {
            int i = counter + 7;
            stateSlot = i % 128;
            int i2 = i % 2;
            LogUtils.LogError(logTag,
                    decodeString("").
                            intern());
            int i3 = counter + 55;
            stateSlot = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        final String str = endpoint;
        final JSONObject jSONObject = payload;
        runRequest(listener, new RequestRunner.ResponseSupplier() {
            @Override
            public final TraceRecord getResult() {
                return JsonHttpSender.postJson(jSONObject, str);
            }
        });
    }

    final void runRequest(ResultListener listener, ResponseSupplier responseSupplier) {
        int i = stateSlot + 41;
        counter = i % 128;
        int i2 = i % 2;
        if ((this.started ? '\'' : 6) != 6) {
            int i3 = counter + 89;
            stateSlot = i3 % 128;
            if ((i3 % 2 != 0 ? '\'' : '?') != '?') {
                LogUtils.LogError(logTag,
                        decodeString("").
                                intern());
                try {
                    int i4 = 34 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                LogUtils.LogError(logTag,
                        decodeString("").
                                intern());
                return;
            }
        } else {
            RequestTask requestTask = new RequestTask(this);
            IdProvider.executeTask(requestTask, listener, responseSupplier);
        }
    }

    private static String decodeString(String path) {
        int i = stateSlot + 53;
        counter = i % 128;
        int i2 = i % 2;
        char[] charArray = (char[]) ((path != null ? 2 : 'T') == 2 ? path.toCharArray() : path);
        char c = charArray[0];
        char[] out = new char[charArray.length - 1];
        for (int i3 = 1; (i3 < charArray.length ? 'J' : '\u000e') == 'J'; i3++) {
            out[i3 - 1] = (char) (int) ((charArray[i3] ^ (i3 * c)) ^ xorKey);
        }
        String s = new String(out);
        int i4 = counter + 85;
        stateSlot = i4 % 128;
        int i5 = i4 % 2;
        return s;
    }

    static void initKey() {
        xorKey = -2138556099443477341L;
    }

    interface ResponseSupplier {
        TraceRecord getResult();
    }
}

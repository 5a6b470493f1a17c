package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Map;

import net.singular.sdk.Singular;

public final class AttributionTracker implements Startable {
    static int tempSlot;
    static int tempCounter = 1;
    private static char[] keyChars = {};
    private static long keySeed = -1573590280697424616L;
    boolean attributionSent = false;
    boolean singularEnabled = false;
    int retryCount = 0;
    StateHolder reflector = new StateHolder();


    @Override
    public final void start2(final Context context, final AttributionListener listener) {
        new Handler(Looper.getMainLooper()).post(new AttributionStartTask(this, listener));
        int i = tempCounter + 61;
        tempSlot = i % 128;
        if ((i % 2 != 0 ? 'A' : (char) 0) != 0) {
            try {
                Object[] nullArray = null;
                int length = nullArray.length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Reads Singular's state flag by reflection and, if it is set, asks Singular for the attribution data.
    void fetchAttribution(AttributionListener listener) {
        int step = tempSlot + 5;
        tempCounter = step % 128;
        int parity = step % 2;
        try {
            Field field = reflector.getPrimary().findFieldByType(Singular.class, boolean.class, 0, true, 0, 0, false, 0);
            field.setAccessible(true);
            boolean fieldValue = (Boolean) field.get(field.getName());
            singularEnabled = true;
            if (!fieldValue) {
                return;
            }
            Singular.getAttributionData(new AttributionCallback(this, listener));
        } catch (Throwable th) {
            ErrorLogger.logWithData(decodeString(24, '\u0000', 0).intern(), decodeString(27, '\u9b27', 24).intern(), decodeString(8, '\u0000', 51).intern(), th, null);
            return;
        }
        int nextStep = tempSlot + 117;
        tempCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    void sendAttribution(Map map, AttributionListener listener) {
        MainThread.runOnMainThread(new AttributionSendTask(this, listener, map));
        int step = tempSlot + 39;
        tempCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        ((AttributionTracker) null).hashCode();
    }

    static String decodeString(int length, char key, int offset) {
        int step = tempCounter + 123;
        tempSlot = step % 128;
        char[] chars;
        int index;
        if ((step % 2 != 0 ? '\u001f' : '3') != '\u001f') {
            chars = new char[length];
            index = 0;
        } else {
            chars = new char[length];
            index = 1;
        }
        while ((index < length ? 0 : 1) == 0) {
            chars[index] = (char) ((keyChars[offset + (index * 1)] ^ (((long) index) * keySeed)) ^ ((long) key));
            index++;
        }
        String str = new String(chars);
        int nextStep = tempCounter + 37;
        tempSlot = nextStep % 128;
        int nextParity = nextStep % 2;
        return str;
    }

    
}

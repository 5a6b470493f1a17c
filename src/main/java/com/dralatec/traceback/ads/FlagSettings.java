package com.dralatec.traceback.ads;

import java.util.List;

public final class FlagSettings extends SettingsBase {
    private static int stateA = 0;
    private static int stateB = 1;
    private static char xorKey = 20115;
    private static long xorMask = 0;
    private static int xorShift = 0;

    private final boolean enabledA;
    private final boolean enabledB;

    public FlagSettings(ConfigStore configStore) {
        this.enabledA = true;
        this.enabledB = true;
        setStore(configStore);
    }

    public final List<String> getServerList() {
        int i = stateB + 107;
        stateA = i % 128;
        List<String> serverList = getStore().getServerList();
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i3 = stateB + 45;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return serverList;
    }

    public final int getRetryLimit() {
        int i = stateB + 61;
        stateA = i % 128;
        int i2 = i % 2;
        int retryLimit = getStore().getRetryLimit();
        int i3 = stateB + 39;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        if (i4 != 0) {
            int i5 = 94 / 0;
        }
        return retryLimit;
    }

    public final List<String> getPendingItems() {
        int i = stateB + 19;
        stateA = i % 128;
        int i2 = i % 2;
        List<String> queuedNames = getStore().getQueuedNames();
        int i3 = stateB + 21;
        stateA = i3 % 128;
        if (!(i3 % 2 == 0)) {
            int i4 = 57 / 0;
        }
        return queuedNames;
    }

    public final int getMinInterval() {
        int i = stateB + 71;
        stateA = i % 128;
        int minInterval = getStore().getMinInterval();
        if (i % 2 != 0) {
            int i2 = 38 / 0;
        }
        return minInterval;
    }

    public final boolean isEnabled() {
        int i = stateB + 3;
        stateA = i % 128;
        int i2 = i % 2;
        boolean optBoolean = getJson().optBoolean(decryptWithKey("\0\0\0\0", 0, "", "", (char) 63301).intern(), true);
        int i3 = stateA + 53;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return optBoolean;
    }

    public final boolean isDebug() {
        int i = stateB + 35;
        stateA = i % 128;
        boolean optBoolean = getJson().optBoolean(decryptWithKey("\0\0\0\0", 0, "", "", (char) 48731).intern(), true);
        int i2 = stateB + 27;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return optBoolean;
    }

    // Decodes str3 with a rolling key built from str2 and str.
    private static String decryptWithKey(String str, int i, String str2, String str3, char c) {
        char[] data = null;
        if (str3 != null) {
            int i2 = stateB + 83;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            data = str3.toCharArray();
        }
        char[] charArray = null;
        if (str2 != null) {
            int i2 = stateA + 13;
            stateB = i2 % 128;
            charArray = str2.toCharArray();
            if (i2 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
        }
        char[] charArray2 = str == null ? null : str.toCharArray();
        char[] cArr = (char[]) charArray.clone();
        char[] cArr2 = (char[]) charArray2.clone();
        cArr[0] = (char) (cArr[0] ^ c);
        cArr2[2] = (char) (cArr2[2] + i);
        int length = data.length;
        char[] cArr3 = new char[length];
        for (int i4 = 0; i4 < length; i4++) {
            int i5 = stateB + 3;
            stateA = i5 % 128;
            int i6 = i5 % 2;
            XorHelper.mix(cArr, cArr2, i4);
            cArr3[i4] = (char) (data[i4] ^ cArr[(i4 + 3) % 4] ^ xorMask ^ xorShift ^ xorKey);
        }
        return new String(cArr3);
    }
}

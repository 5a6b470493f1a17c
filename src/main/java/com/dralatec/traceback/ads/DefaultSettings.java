package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class DefaultSettings extends SettingsBase {
    private static int rotationA = 1;
    private static int rotationB = 0;
    private static char[] keyChars = {};
    private static long keySeed = -5468628645413610881L;
    private final int fallbackInt;
    private final int timeoutMillis;
    private final int fallbackPort;
    private final String defaultKey;
    private final String emptyValue;

    public DefaultSettings(ConfigStore store) {
        timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120);
        fallbackInt = 40;
        fallbackPort = 9850;
        defaultKey = decryptString(7, (char) 17037, 0).intern();
        emptyValue = decryptString(9, (char) 0, 7).intern();
        setStore(store);
    }

    public final int getRetryCount() {
        int i = rotationA + 113;
        rotationB = i % 128;
        int i2 = i % 2;
        return getJson().optInt(decryptString(i2 != 0 ? 2 : 3, (char) 0, i2 != 0 ? 62 : 16).intern(), timeoutMillis);
    }

    public final int getInterval() {
        int i = rotationA + 115;
        rotationB = i % 128;
        int i2 = i % 2;
        if (i2 != 0) {
            return getJson().optInt(decryptString(4, (char) 0, 44).intern(), 104);
        }
        return getJson().optInt(decryptString(3, (char) 0, 19).intern(), fallbackInt);
    }

    public final int getPort() {
        int i = rotationB + 95;
        rotationA = i % 128;
        int i2 = i % 2;
        int optInt = getJson().optInt(decryptString(3, (char) 0, 22).intern(), fallbackPort);
        int i3 = rotationA + 91;
        rotationB = i3 % 128;
        int i4 = i3 % 2;
        return optInt;
    }

    public final List<String> getHosts() {
        List<String> blocklist = getStore().getBlocklist();
        blocklist.addAll(JsonListReader.optStringList(getJson(), decryptString(3, (char) 0, 25).intern(), new ArrayList()));
        int i = rotationB + 3;
        rotationA = i % 128;
        if (i % 2 != 0) {
            return blocklist;
        }
        try {
            int length = ((Object[]) null).length;
            return blocklist;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final List<String> getExcludedHosts() {
        List<String> whitelist = getStore().getWhitelist();
        whitelist.addAll(JsonListReader.optStringList(getJson(), decryptString(3, (char) 0, 28).intern(), new ArrayList()));
        int i = rotationB + 35;
        rotationA = i % 128;
        if (i % 2 != 0) {
            return whitelist;
        }
        try {
            int i2 = 31 / 0;
            return whitelist;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String getEndpoint() {
        JSONObject optJSONObject;
        int i = rotationA + 89;
        rotationB = i % 128;
        if ((i % 2 != 0 ? '\n' : '#') != '#') {
            optJSONObject = getJson().optJSONObject(decryptString(2, (char) 22583, 98).intern());
        } else {
            optJSONObject = getJson().optJSONObject(decryptString(3, (char) 22583, 31).intern());
        }
        if (optJSONObject != null) {
            int i2 = rotationB + 27;
            rotationA = i2 % 128;
            int i3 = i2 % 2;
            return optJSONObject.optString(decryptString(1, (char) 46061, 34).intern(), decryptString(7, (char) 17037, 0).intern());
        }
        return decryptString(7, (char) 17037, 0).intern();
    }

    public final String getToken() {
        int i = rotationA + 121;
        rotationB = i % 128;
        int i2 = i % 2;
        JSONObject optJSONObject = getJson().optJSONObject(decryptString(3, (char) 22583, 31).intern());
        if (optJSONObject != null) {
            String optString = optJSONObject.optString(decryptString(1, (char) 0, 35).intern(), decryptString(9, (char) 0, 7).intern());
            int i3 = rotationB + 33;
            rotationA = i3 % 128;
            if (i3 % 2 != 0) {
                return optString;
            }
            try {
                Object obj2 = null;
                obj2.hashCode();
                return optString;
            } catch (Throwable th) {
                throw th;
            }
        }
        return decryptString(9, (char) 0, 7).intern();
    }

    public final long getLastUpdate() {
        String key;
        long j;
        int i = rotationA + 59;
        rotationB = i % 128;
        if (i % 2 != 0) {
            key = decryptString(5, (char) 0, 121).intern();
            j = 1L;
        } else {
            key = decryptString(3, (char) 0, 36).intern();
            j = 0L;
        }
        return getJson().optLong(key, j);
    }

    public final long getMaxAge() {
        int i = rotationA + 101;
        rotationB = i % 128;
        int i2 = i % 2;
        long optLong = getJson().optLong(decryptString(2, (char) 0, 39).intern(), 0L);
        int i3 = rotationA + 85;
        rotationB = i3 % 128;
        int i4 = i3 % 2;
        return optLong;
    }

    public final long getDelay() {
        int i = rotationA + 121;
        rotationB = i % 128;
        int i2 = i % 2;
        long optLong = getJson().optLong(decryptString(2, (char) 0, 41).intern(), 0L);
        int i3 = rotationB + 39;
        rotationA = i3 % 128;
        int i4 = i3 % 2;
        return optLong;
    }

    // Decodes an obfuscated string from the static key table.
    private static String decryptString(int i, char c, int i2) {
        char[] cArr2;
        int index;
        int i3 = rotationB + 61;
        rotationA = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 0) {
            cArr2 = new char[i];
            index = 0;
        } else {
            cArr2 = new char[i];
            index = 1;
        }
        while ((index >= i ? 1 : 0) == 0) {
            int i4 = rotationA + 7;
            rotationB = i4 % 128;
            if (i4 % 2 != 0) {
                cArr2[index] = (char) ((keyChars[i2 * index] | (index ^ keySeed)) & c);
                index += 91;
            } else {
                cArr2[index] = (char) (keyChars[i2 + index] ^ (index * keySeed) ^ c);
                index++;
            }
        }
        String str = new String(cArr2);
        int i5 = rotationB + 23;
        rotationA = i5 % 128;
        int i6 = i5 % 2;
        return str;
    }
}

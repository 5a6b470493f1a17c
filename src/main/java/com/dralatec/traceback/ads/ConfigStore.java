package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigStore {
    private static int rotationA = 1;
    private static int rotationB = 0;
    private static char[] keyChars = {};
    private static long keySeed = -3430412953307531780L;
    private final List<String> defaultNames = Arrays.asList(decryptString(20, (char) 60811, 0).intern(),
            decryptString(15, (char) 0, 20).intern(), "");
    private final int maxItems;
    private final List<String> pendingItems = new ArrayList();
    private final int minInterval;
    private JSONObject settings;

    public ConfigStore() {
        this.maxItems = 7;
        this.minInterval = 2;
        this.settings = new JSONObject();
    }

    final void loadConfig(RemoteConfigSource remoteConfigSource) {
        String loadNow = remoteConfigSource.load(decryptString(9, (char) 26606, 35).intern(), decryptString(3, (char) 0, 44).intern(), new ConfigCallback() {
            @Override
            public final void onResult(String str) {
                int i = ConfigStore.rotationB + 21;
                ConfigStore.rotationA = i % 128;
                int i2 = i % 2;
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                try {
                    ConfigStore.this.settings = new JSONObject(str);
                } catch (JSONException e) {
                    return;
                }
                int i3 = ConfigStore.rotationA + 63;
                ConfigStore.rotationB = i3 % 128;
                if ((i3 % 2 != 0 ? '\\' : ')') == ')') {
                    return;
                }
                Object obj = null;
                obj.hashCode();
            }
        });
        if (!TextUtils.isEmpty(loadNow)) {
            try {
                this.settings = new JSONObject(loadNow);
                int i = rotationB + 69;
                rotationA = i % 128;
                if (i % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                return;
            } catch (JSONException e) {
                // unparsable settings keep the previous ones
            }
        }
        int i3 = rotationA + 41;
        rotationB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 43 / 0;
        }
    }

    final List<String> getServerList() {
        int i = rotationA + 73;
        rotationB = i % 128;
        String key = i % 2 != 0 ? decryptString(2, (char) 0, 65) : decryptString(3, (char) 0, 47);
        List<String> optStringList = JsonListReader.optStringList(this.settings, key.intern(), this.defaultNames);
        int i2 = rotationA + 97;
        rotationB = i2 % 128;
        int i3 = i2 % 2;
        return optStringList;
    }

    final int getRetryLimit() {
        int i = rotationA + 107;
        rotationB = i % 128;
        int i2 = i % 2;
        int optInt = this.settings.optInt(decryptString(4, (char) 0, 50).intern(), this.maxItems);
        int i3 = rotationB + 83;
        rotationA = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return optInt;
    }

    final List<String> getQueuedNames() {
        int i = rotationA + 1;
        rotationB = i % 128;
        int i2 = i % 2;
        List<String> optStringList = JsonListReader.optStringList(this.settings, decryptString(3, (char) 0, 54).intern(), this.pendingItems);
        int i3 = rotationA + 25;
        rotationB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 40 / 0;
        }
        return optStringList;
    }

    final int getMinInterval() {
        int i = rotationA + 101;
        rotationB = i % 128;
        if (i % 2 != 0) {
            return this.settings.optInt(decryptString(4, (char) 31648, 82).intern(), 4);
        }
        return this.settings.optInt(decryptString(4, (char) 31648, 57).intern(), this.minInterval);
    }

    public final List<String> getBlocklist() {
        List<String> optStringList = JsonListReader.optStringList(this.settings, decryptString(3, (char) 20090, 61).intern(), new ArrayList());
        int i = rotationA + 33;
        rotationB = i % 128;
        int i2 = i % 2;
        return optStringList;
    }

    public final List<String> getWhitelist() {
        List<String> optStringList = JsonListReader.optStringList(this.settings, decryptString(3, (char) 0, 64).intern(), new ArrayList());
        int i = rotationA + 11;
        rotationB = i % 128;
        if ((i % 2 != 0 ? 'W' : (char) 1) == 1) {
            return optStringList;
        }
        try {
            int length = ((Object[]) null).length;
            return optStringList;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final JSONObject getSection() {
        JSONObject optJSONObject;
        int i = rotationA + 91;
        rotationB = i % 128;
        if (i % 2 == 0) {
            optJSONObject = this.settings.optJSONObject(decryptString(6, (char) 585, 67).intern());
        } else {
            optJSONObject = this.settings.optJSONObject(decryptString(51, (char) 585, 101).intern());
        }
        if (optJSONObject == null) {
            JSONObject jSONObject = new JSONObject();
            int i2 = rotationA + 93;
            rotationB = i2 % 128;
            int i3 = i2 % 2;
            return jSONObject;
        }
        int i4 = rotationA + 93;
        rotationB = i4 % 128;
        int i5 = i4 % 2;
        return optJSONObject;
    }

    final int getMaxSize() {
        int i = rotationB + 105;
        rotationA = i % 128;
        if ((i % 2 == 0 ? 'R' : 'J') != 'R') {
            return this.settings.optInt(decryptString(4, (char) 0, 73).intern(), 500);
        }
        return this.settings.optInt(decryptString(2, (char) 0, 53).intern(), 192);
    }

    // Decodes an obfuscated string from the static key table.
    private static String decryptString(int i, char c, int i2) {
        char[] cArr = new char[i];
        int i3 = 0;
        while (i3 < i) {
            int i4 = rotationA + 69;
            rotationB = i4 % 128;
            int i5 = i4 % 2;
            cArr[i3] = (char) ((i3 * keySeed) ^ keyChars[i2 + i3] ^ c);
            i3++;
            int i6 = rotationB + 99;
            rotationA = i6 % 128;
            int i7 = i6 % 2;
        }
        return new String(cArr);
    }
}

/*
 * Turns cross-promotion ad lifecycle callbacks into JSON events and hands them to an
 * AdEventTracker. Each report method builds its payload through buildEvent, which extends the
 * payload from buildBaseEvent with the package name and an advertiser-id type. The base payload
 * holds the ad's identity hash in hex, the ad type's value and a fixed string. decodeString
 * produces that string and the log texts from static tables, which the static initializer fills at
 * class load, before any event can be built.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrossPromotionHandler {
    private static short[] shortTable;
    private static int counter = 1;
    private static int counter2;
    private static byte[] byteTable;
    private static int key;
    private static int offset;
    private static int index;
    /**
     * Receives every event this class produces; it is assigned only in the constructor.
     */
    private final AdEventTracker tracker;

    public CrossPromotionHandler(AdEventTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Sends two events in order: a display event with only the base fields, then a click event
     * that also carries the package name.
     */
    public final void reportDisplayed(Object nativeAd, Advertising.AdType adType, String packageName) {
        int i = counter + 99;
        counter2 = i % 128;
        int i2 = i % 2;
        this.tracker.onAdDisplayed(buildBaseEvent(nativeAd, adType));
        this.tracker.onAdClicked(buildEvent(nativeAd, adType, packageName));
        int i3 = counter + 117;
        counter2 = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Forwards a render event with the full payload, including the package name.
     */
    public final void reportCompleted(Object nativeAd, Advertising.AdType adType, String packageName) {
        int i = counter2 + 73;
        counter = i % 128;
        int i2 = i % 2;
        this.tracker.onAdRendered(buildEvent(nativeAd, adType, packageName));
        int i3 = counter2 + 97;
        counter = i3 % 128;
        if ((i3 % 2 == 0 ? (char) 27 : 'J') != 'J') {
            int i4 = 95 / 0;
        }
    }

    /**
     * Forwards a dismiss event with the full payload, built the same way as for render and click.
     */
    public final void reportHidden(Object nativeAd, Advertising.AdType adType, String packageName) {
        int i = counter2 + 59;
        counter = i % 128;
        if ((i % 2 == 0 ? (char) 24 : 'J') != 'J') {
            this.tracker.onAdDismissed(buildEvent(nativeAd, adType, packageName));
            try {
                int i2 = 6 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.tracker.onAdDismissed(buildEvent(nativeAd, adType, packageName));
        }
        int i3 = counter2 + 93;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Starts a fresh JSONObject on each call. nativeAd must be non-null because its hashCode is
     * read; a hash of 255 is stored as "ff" and -1 as "ffffffff". A JSONException from put is
     * logged, not rethrown, so the caller gets the object with whatever keys were set before the
     * failure.
     */
    private static JSONObject buildBaseEvent(Object nativeAd, Advertising.AdType adType) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(JsonKeys.constant46, Integer.toHexString(nativeAd.hashCode()));
            String constant44 = JsonKeys.constant44;
            Integer value;
            // With org.json, putting a null value removes the key, so a null adType leaves the
            // type key absent rather than null.
            if (adType == null) {
                value = null;
            } else {
                int i = counter + 69;
                counter2 = i % 128;
                int i2 = i % 2;
                value = adType.getValue();
                if (i2 != 0) {
                    int i3 = 73 / 0;
                }
            }
            jSONObject.put(constant44, value);
            jSONObject.put(JsonKeys.constant0, decodeString(1314009608, (byte) 0, -53, 555913134, (short) 0).intern());
        } catch (JSONException e) {
            String constant34 = decodeString(1314009592, (byte) 0, -30, 555913143, (short) 0).intern();
            String constant35 = decodeString(1314009578, (byte) 0, -38, 555913175, (short) 0).intern();
            LogUtils.LogError(constant34, constant35, e);
        }
        int i4 = counter2 + 23;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            ((CrossPromotionHandler) null).hashCode();
            return jSONObject;
        }
        return jSONObject;
    }

    /**
     * Adds the package name to a new base payload and marks the advertiser id as a package name. A
     * null packageName leaves that key out. A failed put is logged, and the partly filled object
     * is still returned.
     */
    private static JSONObject buildEvent(Object nativeAd, Advertising.AdType adType, String packageName) {
        char c;
        int i = counter2 + 5;
        counter = i % 128;
        int i2 = i % 2;
        JSONObject buildBaseEvent = buildBaseEvent(nativeAd, adType);
        try {
            buildBaseEvent.put(JsonKeys.constant57, packageName);
            buildBaseEvent.put(JsonKeys.constant58, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
        } catch (JSONException e) {
            String constant34 = decodeString(1314009592, (byte) 0, -30, 555913143, (short) 0).intern();
            String constant35 = decodeString(1314009578, (byte) 0, -34, 555913199, (short) 0).intern();
            LogUtils.LogError(constant34, constant35, e);
        }
        int i3 = counter2 + 33;
        counter = i3 % 128;
        int i4 = i3 % 2;
        if (i4 == 0) {
            c = '\'';
        } else {
            c = 'G';
        }
        if (c != 'G') {
            int i5 = 34 / 0;
        }
        return buildBaseEvent;
    }

    // Decodes an obfuscated string by walking the lookup table backwards and accumulating character deltas.
    private static String decodeString(int charBase, byte mask, int lengthBase, int start, short delta) {
        StringBuilder builder = new StringBuilder();
        // The length is lengthBase plus offset. Only when that sum is exactly -1 is the real
        // length read from the table at index plus start; for example, a lengthBase of -64 with
        // offset 63 takes that path.
        int length = lengthBase + offset;
        int lengthFromTable;
        if (length == -1) {
            int i = counter + 117;
            counter2 = i % 128;
            int i2 = i % 2;
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            if (byteTable == null) {
                length = (short) (shortTable[index + start] + offset);
            } else {
                length = (byte) (byteTable[index + start] + offset);
            }
        }
        // A zero or negative length yields an empty string. The first character is charBase plus
        // key, and each later character adds one table entry (plus delta, xored with mask) to the
        // previous character.
        if (length > 0) {
            // The loop reads length-1 entries downward from here. When the length came from the
            // table, the extra 1 shifts the range up so the length entry at index plus start is
            // skipped.
            int position = start + length - 2 + index;
            int adjust;
            if (lengthFromTable != 0) {
                adjust = 1;
            } else {
                int i = counter + 79;
                counter2 = i % 128;
                int i2 = i % 2;
                adjust = 0;
            }
            position += adjust;
            char c = (char) (charBase + key);
            builder.append(c);
            for (int j = 1; j < length; j++) {
                // byteTable takes priority over shortTable. The compound add on a char wraps
                // modulo 65536.
                if (byteTable != null) {
                    c += (byte) (byteTable[position] + delta) ^ mask;
                    position--;
                    int i = counter + 123;
                    counter2 = i % 128;
                    int i2 = i % 2;
                } else {
                    c += (short) (shortTable[position] + delta) ^ mask;
                    position--;
                }
                builder.append(c);
            }
        }
        return builder.toString();
    }

    static {
        // Set once at class load. Because byteTable is non-null here, decodeString never reads
        // shortTable.
        byte[] bArr = {2, -2, -3, 2, -3, 0, 4, -3, 15, 13, 1, -10, 9, 18, -26, -2, -5, 1, -2, 50, -43, -1, 6, -11, 5, 2, -2, -3, 34, -35, 0, 4, -3, 47, 35, -33, -11, -1, -2, 0, -4, -1, -4, 9, 74, -84, 6, 9, -17, 17, 69, -71, -7, 5, -11, 19, -4, -13, 15, 67, -82, 3, -3, 0, 45, -1, -4, 9, 74, -65, -17, -2, -4, 19, 6, -17, 3, 4, 73, -71, -7, 5, -11, 19, -4, -13, 15, 67, -82, 3, -3, 0, 45, 0, 0, 0, 0};
        byteTable = bArr;
        key = -1314009509;
        offset = 63;
        index = -555913134;
    }
}

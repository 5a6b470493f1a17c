package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers to convert Json objects to Java objects.
 */
public final class JsonListReader {

    private static int flipIndex = 1;
    private static int flopIndex = 0;
    private static char keyA = '\u9ea0';
    private static char keyB = '\ud0c5';
    private static char keyC = '\ud523';
    private static char keyD = '\uc4bc';

    public static JSONObject copyJson(JSONObject source) {
        int i = flopIndex + 75;
        flipIndex = i % 128;
        int i2 = i % 2;
        JSONObject indicator = copyJsonObject(source, false);
        int i3 = flopIndex + 115;
        flipIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return indicator;
        }
        int i4 = 16 / 0;
        return indicator;
    }

    public static JSONObject copyJsonObject(JSONObject source, boolean removeIndicator) {
        int i = flipIndex + 89;
        flopIndex = i % 128;
        if (source == null) {
            return new JSONObject();
        }
        try {
            JSONObject copy = new JSONObject(new String(source.toString()));
            if ((removeIndicator ? 3 : 'I') != 'I') {
                int i2 = flopIndex + 15;
                flipIndex = i2 % 128;
                int i3 = i2 % 2;
                copy.remove(JsonKeys.INDICATOR_KEY);
            }
            return copy;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static JSONObject mergeJson(JSONObject base, JSONObject newValues) {
        int i = flopIndex + 99;
        flipIndex = i % 128;
        int i2 = i % 2;
        return mergeJsonStrip(base, newValues, false);
    }

    public static JSONObject mergeJsonStrip(JSONObject base, JSONObject newValues, boolean removeIndicator) {
        int i = flopIndex + 71;
        flipIndex = i % 128;
        int i1 = i % 2;
        if (!(newValues == null)) {
            Iterator<String> keys = newValues.keys();
            int i2 = flipIndex + 47;
            flopIndex = i2 % 128;
            while (keys.hasNext()) {
                int i3 = flopIndex + 55;
                flipIndex = i3 % 128;
                if (i3 % 2 == 0) {
                    String key = keys.next();
                    try {
                        base.put(key, newValues.get(key));
                    } catch (JSONException e) {
                        LogUtils.LogError(decodeText("").intern(), decodeText("").intern(), e);
                        continue;
                    }
                    int length = ((Object[]) null).length;
                } else {
                    String key2 = keys.next();
                    try {
                        base.put(key2, newValues.get(key2));
                    } catch (JSONException e) {
                        LogUtils.LogError(decodeText("").intern(), decodeText("").intern(), e);
                    }
                }
            }
            if (removeIndicator) {
                int i4 = flipIndex + 103;
                flopIndex = i4 % 128;
                int i5 = i4 % 2;
                base.remove(JsonKeys.INDICATOR_KEY);
            }
        }
        return base;
    }

    public static <T> List<T> toList(JSONArray jsonArray) {
        List toListWith = toListWith(jsonArray, new ArrayExtractor() {
            @Override
            public final Object getItem(JSONArray array, int idx) {
                return array.opt(idx);
            }
        });
        int i = flopIndex + 17;
        flipIndex = i % 128;
        int i2 = i % 2;
        return toListWith;
    }

    public static <T> List<T> toListWith(JSONArray jsonArray, ArrayExtractor<T> extractor) {
        int i = flopIndex + 83;
        flipIndex = i % 128;
        int i1 = i % 2;
        if (jsonArray != null) {
            List<T> arrayList = new ArrayList<>();
            int i2 = 0;
            while (true) {
                if ((i2 < jsonArray.length()) != true) {
                    return arrayList;
                }
                T item = extractor.getItem(jsonArray, i2);
                if (item != null) {
                    int i3 = flopIndex + 15;
                    flipIndex = i3 % 128;
                    if (i3 % 2 != 0) {
                        arrayList.add(item);
                    } else {
                        arrayList.add(item);
                    }
                }
                int i4 = i2 + 1;
                i2 = i4;
            }
        } else {
            return null;
        }
    }

    /**
     * Utility to convert from JSONArray to {@code List<String>}
     * @param parent json object
     * @param name json array field inside {@code parent}.
     * @param deflate value returned when the array is missing
     * @return A list containing the values of the {@code name} json array
     *   (if it exists in {@code parent}), or {@code deflate} (if not).
     */
    public static List<String> optStringList(JSONObject parent,
                                             String name,
                                             List<String> deflate) {
        JSONArray result = parent.optJSONArray(name);
        if (result == null) {
            int i = flipIndex + 71;
            flopIndex = i % 128;
            int i2 = i % 2;
            return deflate;
        }
        if (result == null) {
            int i3 = flopIndex + 121;
            flipIndex = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 83 / 0;
                return null;
            }
            return null;
        }
        return toListWith(result, new ArrayExtractor() {
            @Override
            public final Object getItem(JSONArray jsonArray, int i) {
                return jsonArray.opt(i);
            }
        });
    }

    /**
     * Truncates the strings inside the {@code obj} json object to {@code maxChars} characters.
     * Attaches a suffix to every truncated string.
     *
     * @param obj to truncate the strings in
     * @param maxChars maximum number of chars allowed per string
     */
    public static void truncateStrings(JSONObject obj, int maxChars) {
        try {
            JSONArray names = obj.names();
            if (!(names == null)) {
                int i = flipIndex + 63;
                flopIndex = i % 128;
                int i2 = i % 2;
                for (int i3 = 0; i3 < names.length(); i3++) {
                    int i4 = flipIndex + 17;
                    flopIndex = i4 % 128;
                    int i5 = i4 % 2;
                    String name = names.optString(i3);
                    String truncVal = truncateValue(obj.opt(name), maxChars);
                    if (truncVal != null) {
                        if (truncVal.equals("")) {
                            int i6 = flopIndex + 45;
                            flipIndex = i6 % 128;
                            int i7 = i6 % 2;
                            truncVal = null;
                        }
                        obj.put(name, truncVal);
                    }
                    int i8 = flipIndex + 23;
                    flopIndex = i8 % 128;
                }
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeText("").intern(), decodeText("").intern(), e);
        }
    }

    private static void truncateArray(JSONArray arr, int maxChars) throws JSONException {
        int i = flipIndex + 21;
        flopIndex = i % 128;
        int i2 = i % 2;
        int i3 = flopIndex + 79;
        flipIndex = i3 % 128;
        int i4 = i3 % 2;
        for (int i5 = 0; i5 < arr.length(); i5++) {
            String truncVal = truncateValue(arr.opt(i5), maxChars);
            if (truncVal != null) {
                int i6 = flopIndex + 29;
                flipIndex = i6 % 128;
                int i7 = i6 % 2;
                arr.put(i5, truncVal);
            }
        }
    }

    private static String truncateValue(Object obj, int maxChars) throws JSONException {
        if (obj instanceof JSONObject) {
            truncateStrings((JSONObject) obj, maxChars);
            int i = flipIndex + 103;
            flopIndex = i % 128;
            int i1 = i % 2;
        } else if (obj instanceof JSONArray) {
            truncateArray((JSONArray) obj, maxChars);
        } else if (obj instanceof String) {
            String val = (String) obj;
            if (val.length() > maxChars) {
                String truncated = new StringBuilder().append(val.substring(0, maxChars))
                        .append(decodeText("").intern()).toString();
                int i2 = flipIndex + 69;
                flopIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    return truncated;
                }
                int length = ((Object[]) null).length;
                return truncated;
            }
            return val;
        }
        int i3 = flopIndex + 121;
        flipIndex = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    /**
     * Utility for exracting String value from JSONObject.
     *
     * @param jsonObj to extract values from
     * @return Map with the string values.
     */
    public static Map<String, String> toStringMap(JSONObject jsonObj) {
        Map<String, String> map = toMap(jsonObj, new ValueExtractor<String>() {
            @Override
            public final String getString(JSONObject obj, String key) {
                return obj.optString(key, null);
            }
        });
        int i = flopIndex + 67;
        flipIndex = i % 128;
        if (i % 2 != 0) {
            return map;
        }
        int length = ((Object[]) null).length;
        return map;
    }

    /**
     * Utility to convert json to {@code Map<String, T>}, using a utility class that
     * will extract the key-value pair from the json according to the Obj type
     * T.
     *
     * @param jsonObj to read map from
     * @param extractor implemented by the user to extract the "value" from
     *   {@code jsonObj}.
     * @return map of the extracted values, or null if {@code jsonObj} is null.
     */
    public static <Obj> Map<String, Obj> toMap(JSONObject jsonObj,
                                               ValueExtractor<Obj> extractor) {
        int i = flipIndex + 93;
        flopIndex = i % 128;
        int i1 = i % 2;
        if (!(jsonObj == null)) {
            Map<String, Obj> map = new HashMap<>();
            Iterator<String> keys = jsonObj.keys();
            while (true) {
                if (keys.hasNext()) {
                    int i2 = flopIndex + 73;
                    flipIndex = i2 % 128;
                    if (!(i2 % 2 != 0)) {
                        String key = keys.next();
                        map.put(key, extractor.getString(jsonObj, key));
                        ((JsonListReader) null).superHashCode();
                    } else {
                        String key2 = keys.next();
                        map.put(key2, extractor.getString(jsonObj, key2));
                    }
                } else {
                    return map;
                }
            }
        }
        int i3 = flipIndex + 75;
        flopIndex = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    /**
     * Builds a json with the four given values; every value is -1 when
     * {@code totalProcessingTime} is negative.
     *
     * @param totalImpressionCount first value
     * @param validImpressionCount second value
     * @param totalProcessingTime  third value
     * @param lastImpressionTime   fourth value
     * @return Json containing the given values.
     */
    public static JSONObject buildStatsJson(int totalImpressionCount,
                                            int validImpressionCount,
                                            long totalProcessingTime,
                                            long lastImpressionTime) {
        JSONObject info = new JSONObject();
        if (totalProcessingTime > -1) {
            int i = flipIndex + 113;
            flopIndex = i % 128;
            int i2 = i % 2;
            try {
                info.put(decodeText("").intern(), totalImpressionCount);
                info.put(decodeText("").intern(), validImpressionCount);
                info.put(decodeText("").intern(), totalProcessingTime);
                info.put(decodeText("").intern(), lastImpressionTime);
            } catch (JSONException e) {
                LogUtils.LogError(decodeText("").intern(), decodeText("").intern(), e);
            }
        } else {
            try {
                info.put(decodeText("").intern(), -1);
                info.put(decodeText("").intern(), -1);
                info.put(decodeText("").intern(), -1);
                info.put(decodeText("").intern(), -1);
            } catch (JSONException e2) {
                LogUtils.LogError(decodeText("").intern(), decodeText("").intern(), e2);
            }
        }
        int i3 = flopIndex + 75;
        flipIndex = i3 % 128;
        int i4 = i3 % 2;
        return info;
    }

    /**
     * Checks if the input {@code subject} matches any of the regex expressions
     * in the list.
     *
     * @param subject string to match with expressions
     * @param expressions to check
     * @return true if {@code subject} matches any of the expressions in
     *   {@code expressions}.
     */
    public static boolean matchesAny(String subject, JSONArray expressions) {
        if (subject != null && expressions != null) {
            int i = flopIndex + 55;
            flipIndex = i % 128;
            int i1 = i % 2;
            for (int i2 = 0; i2 < expressions.length(); i2++) {
                if (subject.matches(expressions.optString(i2))) {
                    int i3 = flipIndex + 107;
                    flopIndex = i3 % 128;
                    boolean matched = i3 % 2 == 0;
                    int i4 = flopIndex + 79;
                    flipIndex = i4 % 128;
                    if (i4 % 2 != 0) {
                        return matched;
                    }
                    int length = ((Object[]) null).length;
                    return matched;
                }
            }
        }
        return false;
    }

    /**
     * This can be used to support different values inside the json format.
     *
     * @param json to find keys in.
     * @param keys Keys to check in {@code json}.
     * @return The first key from {@code keys} that exists in {@code json}, or null.
     */
    public static String firstExistingKey(JSONObject json, JSONArray keys) {
        int i = flopIndex + 113;
        flipIndex = i % 128;
        int i1 = i % 2;
        if (json != null && keys != null) {
            int i2 = flopIndex + 47;
            flipIndex = i2 % 128;
            int index;
            if (i2 % 2 == 0) {
                index = 1;
            } else {
                index = 0;
            }
            while (index < keys.length()) {
                String key = keys.optString(index);
                if (json.has(key)) {
                    return key;
                }
                index++;
                int i3 = flipIndex + 41;
                flopIndex = i3 % 128;
            }
        }
        return null;
    }

    /**
     * Used to map one class to another, for example a JSONobject to an internal value.
     * Used in parsing JSON objects.
     *
     * @param <Obj2> type of the extracted value.
     */
    public interface ValueExtractor<Obj2> {
        Obj2 getString(JSONObject obj, String key);
    }

    /**
     * Utility interface for converting from JSONArray to List<T>.
     * This will use the {@code getItem} method to populate an
     * internal value.
     *
     * @param <T> generic internal value.
     */
    public interface ArrayExtractor<T> {
        T getItem(JSONArray array, int idx);
    }

    private static String decodeText(String data) {
        int i = flipIndex + 17;
        flopIndex = i % 128;
        int i1 = i % 2;
        char[] chars = data != null ? data.toCharArray() : null;
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        int index = 0;
        // decodes the characters two at a time; the first decoded char holds the length
        while (index < chars.length) {
            pair[0] = chars[index];
            int next = index + 1;
            pair[1] = chars[next];
            CharPermuter.permute(pair, keyA, keyD, keyB, keyC);
            decoded[index] = pair[0];
            decoded[next] = pair[1];
            index += 2;
            int i2 = flopIndex + 45;
            flipIndex = i2 % 128;
        }
        return new String(decoded, 1, decoded[0]);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}

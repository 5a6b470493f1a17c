/*
 * Reads one element from a container value: the second expression gives the key or position, and
 * the first gives the container. The container may be a JSONObject, JSONArray, Map, List or object
 * array. Failed lookups and unsupported containers are logged through TraceLog and yield a Variant
 * holding null instead of an exception.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Expression where the resolved second value is used to index into a JSON data type.
 */
public final class JsonIndexExpression extends PairExpression {
    private static int flowIndex = 1;
    private static long keySeed = -8082160348187013661L;
    private static int flowState = 0;

    public JsonIndexExpression(Expression first, Expression second, Token location) {
        super(first, second, location);
    }

    /**
     * Looks up the second value's result in the first value's container.
     */
    @Override
    public final Variant step(VariableScope stepEnv, AdConnector adConnector) {
        int marker = flowIndex + 115;
        flowState = marker % 128;
        // The index is evaluated before the container and outside the try, so its own exceptions
        // propagate to the caller rather than being logged.
        Variant index = this.getSecond().evaluate(stepEnv, adConnector);
        Variant listResult;
        try {
            Object targetValue = this.getFirst().evaluate(stepEnv, adConnector).getValue();
            if (targetValue instanceof JSONObject) {
                // JSON keys must be Strings; any other index type fails the cast and lands in the
                // catch below. opt returns null for a missing key, giving a null Variant without
                // an error.
                return new Variant(((JSONObject)targetValue).opt((String)index.getValue()));
            } else if (targetValue instanceof JSONArray) {
                // JSONArray.opt returns null for a position out of range. Numeric indexes are
                // truncated by intValue, so 1.9 reads position 1.
                return new Variant(((JSONArray)targetValue).opt(index.toNumber().intValue()));
            } else if (targetValue instanceof Map) {
                return new Variant(((Map)targetValue).get(index.getValue()));
            } else if (targetValue instanceof List) {
                // Unlike JSONArray.opt, List.get throws for a position out of range, and that
                // exception is caught and logged.
                listResult = new Variant(((List)targetValue).get(index.toNumber().intValue()));
            } else if (targetValue.getClass().isArray()) {
                // Only reference arrays pass this cast; a primitive array such as int[] throws
                // ClassCastException, which is logged. A null container fails earlier, at
                // getClass, with a NullPointerException that is also logged.
                return new Variant(((Object[])targetValue)[index.toNumber().intValue()]);
            } else {
                TraceLog.logError(adConnector.getLogTag(), new StringBuilder().append(decodeText("").intern()).append(this).append(describe()).append(decodeText("").intern()).append(targetValue).toString(), null);
                return new Variant(null);
            }
        } catch (Exception exception) {
            TraceLog.logError(adConnector.getLogTag(), new StringBuilder().append(decodeText("").intern()).append(this).append(describe()).toString(), exception);
            return new Variant(null);
        }
        int after = flowState + 45;
        flowIndex = after % 128;
        if (after % 2 == 0) {
            int never = ((Object[]) null).length;
        }
        return listResult;
    }

    /**
     * Passes the input through Cipher2.transform with keySeed. It then mixes each character from
     * position 4 onward with one of the first four characters and a multiple of keySeed, and drops
     * those four leading characters from the returned string.
     */
    private static String decodeText(String str) {
        char[] result = null;
        int marker = flowIndex + 67;
        flowState = marker % 128;
        if (marker % 2 != 0) {
            int never = 99 / 0;
        }
        if (str != null) {
            int branch = flowIndex + 25;
            flowState = branch % 128;
            result = str.toCharArray();
            if (branch % 2 != 0) {
                ((JsonIndexExpression) null).superHashCode();
            }
        }
        result = Cipher2.transform(keySeed, result);
        int afterTransform = flowState + 49;
        flowIndex = afterTransform % 128;
        int counter = 4;
        while (counter < result.length) {
            result[counter] = (char)(result[counter] ^ result[counter % 4] ^ (counter - 4) * keySeed);
            counter++;
            int branch = flowState + 79;
            flowIndex = branch % 128;
        }
        return new String(result, 4, result.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

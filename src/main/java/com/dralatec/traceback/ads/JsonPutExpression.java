/*
 * Assigns the result of a value expression into a container and returns that value. step evaluates
 * the key (the second operand), then the value, then the target (the first operand), and stores by
 * the target's runtime type: JSONObject by String key, JSONArray, List and Object[] by integer
 * index, and Map by the raw key. Unsupported targets, and exceptions raised while reading the
 * target or storing, are logged through TraceLog instead of being thrown. equals and hashCode
 * extend PairExpression's operand comparison with the value expression.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonPutExpression extends PairExpression {

    /**
     * Expression whose result is written into the target and also returned by step.
     */
    private Expression value;

    public JsonPutExpression(Expression first, Expression second, Expression value, Token token) {
        super(first, second, token);
        this.value = value;
    }

    @Override
    public final Variant step(VariableScope scope, AdConnector adConnector) {
        // Key and value are evaluated outside the try, so a failure in either reaches the caller;
        // only the target lookup and the store are logged and swallowed.
        Variant getKey = getSecond().evaluate(scope, adConnector);
        Variant setValue = value.evaluate(scope, adConnector);
        try {
            // A null target passes none of the instanceof tests and fails at getClass(), and the
            // catch below logs that NullPointerException.
            Object getTarget = getFirst().evaluate(scope, adConnector).getValue();
            // The key is cast to String, so a non-String key throws ClassCastException, which is
            // logged and nothing is stored.
            if (getTarget instanceof JSONObject) {
                ((JSONObject) getTarget).put((String) getKey.getValue(), setValue.getValue());
            } else if (getTarget instanceof JSONArray) {
                JSONArray array = (JSONArray) getTarget;
                // The key is converted to a number and truncated by intValue, e.g. 2.9 becomes 2;
                // JSONArray.put pads with nulls when the index is past the end and rejects a
                // negative index.
                Number index = getKey.toNumber();
                array.put(index.intValue(), setValue.getValue());
            } else if (getTarget instanceof Map) {
                ((Map) getTarget).put(getKey.getValue(), setValue.getValue());
            } else if (getTarget instanceof List) {
                List list = (List) getTarget;
                // List.set only replaces an existing slot, so the index must be 0 to size-1;
                // anything else throws IndexOutOfBoundsException, which is logged.
                Number index = getKey.toNumber();
                list.set(index.intValue(), setValue.getValue());
            } else if (getTarget.getClass().isArray()) {
                // Primitive arrays such as int[] pass isArray but fail this cast, so only
                // reference arrays are written.
                Object[] elements = (Object[]) getTarget;
                elements[getKey.toNumber().intValue()] = setValue.getValue();
            } else {
                TraceLog.logError(adConnector.getLogTag(), decode(42, '\0', 0).intern() + toString() + describe()
                        + decode(41, '\u0987', 42).intern() + getTarget, null);
            }
        } catch (Exception e) {
            TraceLog.logError(adConnector.getLogTag(), decode(42, '\0', 0).intern() + toString() + describe(), e);
        }
        // The evaluated value is returned whether or not the store succeeded.
        return setValue;
    }

    @Override
    public final String toString() {
        return super.toString() + decode(3, '\u4512', 83).intern() + value.toString();
    }

    @Override
    public final boolean equals(Object object) {
        int counter = oddCounter + 109;
        evenCounter = counter % 128;
        if (counter % 2 == 0) {
            if (this == object) {
                return true;
            }
        } else {
            ((JsonPutExpression) null).superHashCode();
            if (this == object) {
                return true;
            }
        }
        // Equality needs the same runtime class, equal operands per PairExpression, and equal
        // value expressions, where null matches only null.
        if (object != null && getClass() == object.getClass()) {
            if (!super.equals(object)) {
                int mismatchCounter = oddCounter + 15;
                evenCounter = mismatchCounter % 128;
                return false;
            }
            JsonPutExpression that = (JsonPutExpression) object;
            if (this.value != null) {
                return this.value.equals(that.value);
            }
            if (that.value == null) {
                int nullCounter = evenCounter + 1;
                oddCounter = nullCounter % 128;
                int matchCounter = oddCounter + 83;
                evenCounter = matchCounter % 128;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the pair hash plus the value hash, 0 when value is null; e.g. pair hash
        // 5 and value hash 7 give 162.
        int result = super.hashCode() * 31;
        Expression expression = this.value;
        int hashCode;
        if (expression != null) {
            int counter = oddCounter + 49;
            evenCounter = counter % 128;
            if (counter % 2 != 0) {
                hashCode = this.value.hashCode();
                int zero = 8 / 0;
            } else {
                hashCode = this.value.hashCode();
            }
        } else {
            hashCode = 0;
        }
        int hash = result + hashCode;
        int finalCounter = oddCounter + 33;
        evenCounter = finalCounter % 128;
        if (finalCounter % 2 != 0) {
            int length = ((Object[]) null).length;
            return hash;
        }
        return hash;
    }

    // Opaque counters; their parity selects the branches taken.
    private static int oddCounter = 1;
    private static int evenCounter;
    private static char[] cipherData = {};
    private static long cipherKey = -7055293767289187293L;

    // Decodes an obfuscated string constant.
    private static String decode(int length, char key, int offset) {
        char[] result = new char[length];
        int counter = oddCounter + 81;
        evenCounter = counter % 128;
        int index = 0;
        while (index < length) {
            int loopCounter = evenCounter + 51;
            oddCounter = loopCounter % 128;
            if (loopCounter % 2 != 0) {
                result[index] = (char) (cipherData[offset + index] ^ index * cipherKey ^ key);
                index++;
                continue;
            }
            result[index] = (char) ((cipherData[offset + index] - (index - cipherKey)) * key);
            index += 106;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

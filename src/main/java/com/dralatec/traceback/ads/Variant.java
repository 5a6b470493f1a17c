/*
 * Wraps one untyped value with three flags: enabled, dirty and read-only. Their setters return
 * this so calls can be chained. toBoolean and toNumber convert the value by testing its type in
 * turn, and toString sets String values between two copies of one decoded delimiter. markDirty and
 * markReadOnly can only set their flag, and nothing here checks readOnly before state changes.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

/**
 * Variant class
 */
public final class Variant {

    private Object value;

    private boolean enabled;
    private boolean dirty;
    private boolean readOnly;

    public Variant(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    public final boolean toBoolean() {
        if (value == null)
            return false;
        if (value instanceof Boolean) {
            boolean safeVariantValue = (Boolean) value;
            return safeVariantValue;
        }
        if (value instanceof Integer) {
            int val = (Integer) value;
            return val != 0;
        }
        if (value instanceof Long) {
            long val = (Long) value;
            return val != 0L;
        }
        // Numbers count as true when non-zero, so 0.0 and -0.0 give false, while NaN gives true
        // because NaN != 0 holds.
        if (value instanceof Double) {
            double val = (Double) value;
            return val != 0D;
        }
        // Only null or empty strings are false under TextUtils, so "false" or "0" still count as
        // true.
        if (value instanceof String) {
            String val = (String) value;
            return !TextUtils.isEmpty(val);
        }

        // any other non-null value counts as true
        return true;
    }

    /**
     * Any other type gives null, including Float, Short and a String that holds digits.
     */
    public final Number toNumber() {
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof Double) {
            Double val = (Double) value;
            return val;
        }
        return null;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final Variant setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final boolean isDirty() {
        return dirty;
    }

    public final Variant markDirty() {
        dirty = true;
        return this;
    }

    public final boolean isReadOnly() {
        return readOnly;
    }

    public final Variant markReadOnly() {
        readOnly = true;
        return this;
    }

    @Override
    public final String toString() {
        // Only String values get the delimiter on each side; any other value, null included, goes
        // through String.valueOf, so null prints as null.
        if (value instanceof String) {
            return decode(new int[]{-1161425992, 2125845170}, 1).intern() + value
                    + decode(new int[]{-1161425992, 2125845170}, 1).intern();
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * Decodes an obfuscated string constant packed as pairs of ints, four chars per pair.
     */
    static private String decode(int[] arr, int lim) {
        char[] cs = new char[4];
        // The cipher works on a copy of the shared keys, so stub is never changed by cipherBlock.
        int[] keys = stub.clone();
        char[] chars = new char[arr.length << 1];
        for (int i = 0; i < arr.length; i += 2) {
            cs[0] = (char) (arr[i] >> 16);
            cs[1] = (char) arr[i];
            int i1 = i + 1;
            cs[2] = (char) (arr[i1] >> 16);
            cs[3] = (char) arr[i1];

            BlockCipher.cipherBlock(cs, keys, false);
            int i2 = i << 1;
            chars[i2] = cs[0];
            chars[i2 + 1] = cs[1];
            chars[i2 + 2] = cs[2];
            chars[i2 + 3] = cs[3];
        }

        // The buffer holds twice as many chars as there are ints, and lim keeps only the first lim
        // of them; toString passes 1.
        return new String(chars, 0, lim);
    }

    static private int[] stub = {};
}

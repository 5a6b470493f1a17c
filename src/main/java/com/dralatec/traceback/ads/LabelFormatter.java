/*
 * Joins a prefix, a separator produced by buildText and a caller-supplied value into one string,
 * and holds three texts (prefix, label, suffix) that start as interned buildText output. Only
 * prefix and suffix can be replaced. Every method also moves the static counters index and
 * counter, which all instances and the static initialiser share, so the branch buildText takes
 * depends on the order of earlier calls. buildText reads shift, so initShift must run before any
 * buildText call.
 */
package com.dralatec.traceback.ads;

public final class LabelFormatter {
    /**
     * Interned so that equal texts share one String instance; built without reversal, with
     * rotation 21, offset 262 and length 24.
     */
    private String prefix = buildText(false, 21, 262,
            "",
            24).intern();
    /**
     * Built reversed; the class has a getter but no setter for it, so it keeps this initial value.
     */
    private String label = buildText(true, 15, 261,
            "", 15).intern();
    private String suffix = buildText(false, 16, 261,
            "",
            22).intern();

    /**
     * Builds head + separator + value. A null prefix or null value adds nothing rather than the
     * text "null": for example, prefix "P" with value null gives "P" followed by the separator.
     * The separator is rebuilt by buildText on every call.
     */
    public final String decorate(String value) {
        StringBuilder builder = new StringBuilder();
        String head;
        if (this.prefix != null) {
            // These counter stores touch only the static counters, never the text being built.
            int prefixStep = index + 83;
            counter = prefixStep % 128;
            head = this.prefix;
        } else {
            head = "";
        }
        StringBuilder joined = builder.append(head)
                .append(buildText(false, 1, 212, "", 1).intern());
        if (value != null) {
            int valueStep = index + 49;
            counter = valueStep % 128;
            valueStep = index + 37;
            counter = valueStep % 128;
        } else {
            value = "";
        }

        String result = joined.append(value).toString();
        int step = counter + 37;
        index = step % 128;
        if (step % 2 == 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    public final String getPrefix() {
        int step = index + 51;
        counter = step % 128;
        String result = this.prefix;
        step = index + 33;
        counter = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    public final String getSuffix() {
        int step = index + 13;
        counter = step % 128;
        String result = this.suffix;
        if (step % 2 == 0) {
            int zero = 74 / 0;
        }
        step = counter + 35;
        index = step % 128;
        return result;
    }

    /**
     * Null is accepted here. decorate then uses an empty head, but getPrefix returns null as
     * stored.
     */
    public final void setPrefix(String value) {
        int step = index + 77;
        counter = step % 128;
        this.prefix = value;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void setSuffix(String value) {
        int step = index + 121;
        counter = step % 128;
        this.suffix = value;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final String getLabel() {
        int step = index + 39;
        counter = step % 128;
        String result = this.label;
        step = index + 43;
        counter = step % 128;
        if (step % 2 == 0) {
            ((LabelFormatter) null).hashCode();
            return result;
        }
        return result;
    }

    /**
     * Assigned only by initShift; buildText applies it to every char it produces.
     */
    private static int shift;
    /**
     * Static counters shared by every instance and by the static initialiser. Each store is a
     * non-negative sum reduced mod 128, so they stay within 0..127.
     */
    private static int index;
    private static int counter;
    static {
        // counter starts at 1. shift is set before the first buildText call because buildText
        // reads it.
        counter = 1;
        initShift();
        buildText(true, 1, 240, "", 15).intern();
        int step = index + 79;
        counter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes a stored string: offsets each char, rotates the result and optionally reverses it.
    private static String buildText(boolean reversed, int rotation, int offset, String source, int length) {
        // chars stays null when no source is given.
        char[] chars = null;
        if (source != null) {
            int sourceStep = index + 115;
            counter = sourceStep % 128;
            chars = source.toCharArray();
        }

        // Each output char is source char + offset, then shift is added or subtracted. The parity
        // of index+79 picks which, and whether pos advances by 4 or by 1.
        char[] shifted = new char[length];
        int pos = 0;
        while (pos < length) {
            int loopStep = index + 79;
            counter = loopStep % 128;
            if (loopStep % 2 == 0) {
                shifted[pos] = (char) (chars[pos] + offset);
                shifted[pos] += shift;
                pos += 4;
                continue;
            }
            shifted[pos] = (char) (chars[pos] + offset);
            shifted[pos] -= shift;
            pos++;
        }

        // Left-rotates by rotation places: with length 5 and rotation 2, "abcde" becomes "cdeab"
        // (first two chars copied to the tail, the rest moved to the front).
        if (rotation > 0) {
            int rotationStep = counter + 35;
            index = rotationStep % 128;
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            // rotation must not exceed length, or split is negative and the array copies throw.
            int split = length - rotation;
            System.arraycopy(copy, 0, shifted, split, rotation);
            System.arraycopy(copy, rotation, shifted, 0, split);
        }

        char[] output;
        // When charStep is even, output is filled from the end of shifted backwards, so index 0
        // receives the last char.
        if (reversed) {
            output = new char[length];
            int reverseStep = counter + 21;
            index = reverseStep % 128;
            int target = 0;
            while (target < length) {
                int charStep = counter + 37;
                index = charStep % 128;
                if (charStep % 2 != 0) {
                    output[target] = shifted[length >> target];
                    target += 104;
                    continue;
                }
                output[target] = shifted[length - target - 1];
                target++;
            }
        } else {
            output = shifted;
        }

        return new String(output);
    }

    /**
     * Sets the value buildText adds to or subtracts from each char.
     */
    static void initShift() {
        shift = 165;
    }
}

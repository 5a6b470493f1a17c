/*
 * Stores one settings record: a key, an optional name, a text and five boolean flags (active,
 * enabled, locked, visible, ready), each with its own getter and setter. Only the key accessors
 * are synchronized on the instance, so key reads and writes serialise with each other but not with
 * the other accessors. Every accessor also updates the static counters tick and cursor, which are
 * shared by all instances and written without locking. prepareText builds the initial key from a
 * slice of the static table, controlled by a params array.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

public final class SettingsEntry {
    /**
     * Defaults: all flags start true except locked, name starts null and text starts empty.
     */
    private boolean active = true;
    private boolean enabled = true;
    private String key = prepareText(true, null, new int[]{}).intern();
    private boolean locked = false;
    private String name = null;
    private String text = "";
    private boolean visible = true;
    private boolean ready  = true;

    /**
     * Returns the stored text unchanged. The counter stores do not affect it.
     */
    public final String getText() {
        int step = tick + 83;
        cursor = step % 128;
        String result = this.text;
        step = cursor + 69;
        tick = step % 128;
        return result;
    }

    public final void setText(String value) {
        int step = tick + 7;
        cursor = step % 128;
        this.text = value;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        step = tick + 59;
        cursor = step % 128;
    }

    /**
     * Synchronized with setKey, so a reader sees either the old or the new key, never a partial
     * update from another thread through these two methods.
     */
    public final synchronized String getKey() {
        int step = tick + 49;
        cursor = step % 128;
        String result = this.key;
        if (step % 2 != 0) {
            ((SettingsEntry) null).hashCode();
        }

        step = cursor + 115;
        tick = step % 128;
        return result;
    }

    /**
     * Replaces the key under the instance lock; null is stored as given.
     */
    public final synchronized void setKey(String value) {
        int step = tick + 49;
        cursor = step % 128;
        this.key = value;
        step = cursor + 97;
        tick = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Unlike most accessors, this starts from cursor rather than tick, so the counter values after
     * a call depend on which accessors ran before.
     */
    public final boolean isEnabled() {
        int step = cursor + 41;
        tick = step % 128;
        boolean result = this.enabled;
        step = tick + 91;
        cursor = step % 128;
        return result;
    }

    public final void setEnabled(boolean value) {
        int step = tick + 123;
        cursor = step % 128;
        this.enabled = value;
        step = tick + 39;
        cursor = step % 128;
    }

    public final boolean isVisible() {
        int step = tick + 19;
        cursor = step % 128;
        boolean result = this.visible;
        step = cursor + 81;
        tick = step % 128;
        if (step % 2 == 0) {
            ((SettingsEntry) null).hashCode();
        }

        return result;
    }

    public final void setVisible(boolean value) {
        int step = tick + 65;
        cursor = step % 128;
        this.visible = value;
        step = tick + 113;
        cursor = step % 128;
    }

    public final String getName() {
        int step = cursor + 101;
        tick = step % 128;
        String result = this.name;
        if (step % 2 == 0) {
            ((SettingsEntry) null).hashCode();
        }

        return result;
    }

    /**
     * Null is allowed and is also the default value.
     */
    public final void setName(String value) {
        int step = cursor + 49;
        tick = step % 128;
        this.name = value;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        step = tick + 41;
        cursor = step % 128;
    }

    public final boolean isLocked() {
        int step = tick + 83;
        cursor = step % 128;
        boolean result = this.locked;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        step = tick + 117;
        cursor = step % 128;
        if (step % 2 == 0) {
            return result;
        }
        int zero = 88 / 0;
        return result;
    }

    public final void setLocked(boolean value) {
        int step = tick + 67;
        cursor = step % 128;
        this.locked = value;
        step = tick + 87;
        cursor = step % 128;
    }

    public final boolean isActive() {
        int step = tick + 45;
        cursor = step % 128;
        boolean result = this.active;
        if (step % 2 != 0) {
            int zero = 15 / 0;
        }

        step = cursor + 31;
        tick = step % 128;
        return result;
    }

    public final void setActive(boolean value) {
        int step = tick + 97;
        cursor = step % 128;
        this.active = value;
        step = cursor + 69;
        tick = step % 128;
    }

    public final boolean isReady() {
        int step = cursor + 19;
        tick = step % 128;
        boolean result = this.ready;
        step = cursor + 103;
        tick = step % 128;
        if (step % 2 == 0) {
            int zero = 94 / 0;
        }

        return result;
    }

    public final void setReady(boolean value) {
        int step = cursor + 29;
        tick = step % 128;
        this.ready = value;
        step = tick + 19;
        cursor = step % 128;
        if (step % 2 != 0) {
            int zero = 17 / 0;
        }
    }

    /**
     * tick starts at 1 and cursor at 0. Both are reduced mod 128 on every store.
     */
    private static int tick = 1;
    private static int cursor;
    /**
     * Shared source chars. prepareText copies params[1] chars starting at params[0] from it.
     */
    private static char[] table = new char[] {};

    // Decodes a slice of the char table using per-char flags, rotation, optional reversal and a delta.
    private static String prepareText(boolean reversed, String source, int[] params) {
        // One flag byte per char: ISO-8859-1 maps each char below 256 to exactly one byte.
        byte[] flags = null;
        if (source != null) {
            int sourceStep = tick + 89;
            cursor = sourceStep % 128;
            try {
                flags = source.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                throw rethrowUnchecked(e);
            }
        }

        // params layout: [0] start in table, [1] length, [2] delta subtracted per char, [3] left
        // rotation. Index 5 is read only on one delta branch.
        int start = params[0];
        int length = params[1];
        int delta = params[2];
        int rotation = params[3];
        char[] base = new char[length];
        // start + length must lie within table, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(table, start, base, 0, length);
        char[] decoded;
        if (flags != null) {
            int flagStep = cursor + 91;
            tick = flagStep % 128;
            decoded = new char[length];
            int pos = flagStep % 2 == 0 ? 1 : 0;
            char previous = '\0';
            // Each char is twice its base value minus the previous decoded char, plus 1 where the
            // flag byte is 1. For example, bases 50 and 60 with flags 0 and 1 give 100, then 120 +
            // 1 - 100 = 21.
            for (; pos < length; pos++) {
                if (flags[pos] != 1) {
                    decoded[pos] = (char) ((base[pos] << 1) - previous);
                } else {
                    int bitStep = tick + 71;
                    cursor = bitStep % 128;
                    if (bitStep % 2 != 0) {
                        decoded[pos] = (char) (base[pos] / 0 % 0 << previous);
                    } else {
                        decoded[pos] = (char) ((base[pos] << 1) + 1 - previous);
                    }
                }
                // Carries the decoded char forward, so each char depends on every earlier one in
                // the slice.
                previous = decoded[pos];
            }
        } else {
            decoded = base;
        }

        // On the even branch this is the same left rotation as in the other decoder: length 4 with
        // rotation 1 turns "wxyz" into "xyzw".
        if (rotation > 0) {
            int rotationStep = tick + 77;
            cursor = rotationStep % 128;
            char[] copy = new char[length];
            if (rotationStep % 2 != 0) {
                System.arraycopy(decoded, 1, copy, 1, length);
                System.arraycopy(copy, 0, decoded, length >> rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 1, length % rotation);
            } else {
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
        }

        char[] output;
        // Reversal copies into a new array, so decoded itself stays in rotated order.
        if (reversed) {
            output = new char[length];
            for (int target = 0; target < length; target++) {
                output[target] = decoded[length - target - 1];
            }
        } else {
            output = decoded;
        }

        // On the even branch, params[2] is subtracted from each char one position at a time; char
        // arithmetic wraps within 16 bits.
        if (delta > 0) {
            int pos = 0;
            while (pos < length) {
                int deltaStep = tick + 19;
                cursor = deltaStep % 128;
                if (deltaStep % 2 != 0) {
                    output[pos] *= params[5];
                    pos += 85;
                    continue;
                }
                output[pos] -= params[2];
                pos++;
            }
        }

        String result = new String(output);
        int step = cursor + 39;
        tick = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        ((SettingsEntry) null).hashCode();
        return result;
    }

    /**
     * The unchecked cast to T is erased, so the checked UnsupportedEncodingException is thrown
     * unchanged without a throws clause. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(e) so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

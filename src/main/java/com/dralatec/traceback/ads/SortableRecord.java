/*
 * Wraps an Item and exposes its JSON payload as a record that can be compared, hashed and edited.
 * getJson fetches the payload from the holder on every call. The accessors, setValue and compareTo
 * read or write fields of that JSONObject, using keys produced by the private decodeString, which
 * shifts, rotates and optionally reverses characters. compareTo orders records by one long field
 * and then by one int field, while equals compares holder identifiers instead. Shared static
 * counters are stepped on most calls, and their parity picks between branches.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class SortableRecord implements Comparable {
    /**
     * Subtracted from every character after the shift in decodeString. With shift 180 the net
     * change per character is 180 - 65 = 115.
     */
    private static int offset = 65;
    // Rolling state values that select between the equivalent and the failing branches below
    private static int counterB;
    private static int counterA = 1;
    /**
     * Supplies the payload. Only the constructor assigns it in the shown code.
     */
    private Item holder;

    /**
     * Missing keys read as 0 through optLong and optInt, so a record lacking the primary field
     * sorts before one holding a positive value. A smaller primary value gives -1 and a larger one
     * gives 1. On a tie, the int field decides in the same way. An argument of another class fails
     * the cast with ClassCastException.
     */
    @Override
    public final int compareTo(Object compareToObject) {
        int state = counterA + 107;
        counterB = state % 128;
        SortableRecord other = (SortableRecord) compareToObject;
        long left = getJson().optLong(decodeString(180, 2, "", 2, true).intern());
        long right = other.getJson().optLong(decodeString(180, 2, "", 2, true).intern());
        if (left < right) {
            int next = counterB + 107;
            counterA = next % 128;
            if (next % 2 != 0) {
                return -1;
            }
            int length = ((Object[]) null).length;
            return -1;
        }
        if (left == right) {
            int next = counterA + 121;
            counterB = next % 128;
            // Read with optInt but widened to long for the comparison.
            long leftOrder = getJson().optInt(decodeString(170, 2, "", 2, false).intern());
            long rightOrder = other.getJson().optInt(decodeString(170, 2, "", 2, false).intern());
            if (leftOrder < rightOrder) {
                return -1;
            }
            if (leftOrder != rightOrder) {
                int last = counterB + 49;
                counterA = last % 128;
                return 1;
            }
            int last = counterA + 47;
            counterB = last % 128;
            if (last % 2 != 0) {
                return 1;
            }
            return 0;
        }
        return 1;
    }

    public SortableRecord(Item holder) {
        this.holder = holder;
    }

    /**
     * Synchronized on this record, like applyFlags. It returns whatever the holder reports, and
     * hashCode allows for that being null.
     */
    public final synchronized JSONObject getJson() {
        int state = counterA + 81;
        counterB = state % 128;
        JSONObject json;
        if (state % 2 == 0) {
            json = holder.getPayload();
        } else {
            json = holder.getPayload();
            ((SortableRecord) null).superHashCode();
        }
        return json;
    }

    /**
     * Does nothing when the payload is null. Otherwise it passes the payload and aamvaFields to
     * JsonListReader.truncateStrings.
     */
    public final synchronized void applyFlags(int aamvaFields) {
        int state = counterA + 9;
        counterB = state % 128;
        if (holder.getPayload() != null) {
            int next = counterB + 71;
            counterA = next % 128;
            JsonListReader.truncateStrings(holder.getPayload(), aamvaFields);
        }
    }

    public final Item getHolder() {
        int state = counterB + 125;
        counterA = state % 128;
        Item result;
        if (state % 2 != 0) {
            result = holder;
        } else {
            result = holder;
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * optString without a fallback yields an empty string when the key is absent.
     */
    public final String getName() {
        int state = counterA + 21;
        counterB = state % 128;
        String name = getJson().optString(decodeString(173, 4, "", 4, false).intern());
        int next = counterB + 33;
        counterA = next % 128;
        if (next % 2 == 0) {
            int failure = 7 / 0;
        }
        return name;
    }

    /**
     * Unlike getName, a missing key yields null because of the explicit fallback.
     */
    public final String getLabel() {
        int state = counterB + 31;
        counterA = state % 128;
        String label = getJson().optString(decodeString(172, 3, "", 1, true).intern(), null);
        int next = counterA + 3;
        counterB = next % 128;
        if (next % 2 == 0) {
            return label;
        }
        int length = ((Object[]) null).length;
        return label;
    }

    /**
     * Stores paramString in the payload under a decoded key, and counter parity decides which key.
     * A JSONException from put is dropped without notice.
     */
    public final void setValue(String paramString) {
        int state = counterB + 29;
        counterA = state % 128;
        try {
            JSONObject json;
            String key;
            if (state % 2 != 0) {
                json = getJson();
                key = decodeString(172, 3, "", 1, true);
            } else {
                json = getJson();
                key = decodeString(30764, 5, "", 0, false);
            }
            json.put(key.intern(), paramString);
        } catch (JSONException ignored) {
        }
    }

    @Override
    public final String toString() {
        int state = counterA + 115;
        counterB = state % 128;
        String text;
        if (state % 2 == 0) {
            text = getJson().toString();
        } else {
            text = getJson().toString();
            int failure = 41 / 0;
        }
        int next = counterA + 73;
        counterB = next % 128;
        return text;
    }

    @Override
    public final boolean equals(Object analyticsParams) {
        if (this != analyticsParams) {
            if (analyticsParams != null) {
                int state = counterB + 57;
                counterA = state % 128;
                if (getClass() == analyticsParams.getClass()) {
                    SortableRecord other = (SortableRecord) analyticsParams;
                    boolean equal = holder.getIdentifier().equals(other.holder.getIdentifier());
                    int next = counterB + 59;
                    counterA = next % 128;
                    if (next % 2 == 0) {
                        int length = ((Object[]) null).length;
                        return equal;
                    }
                    return equal;
                }
            }
            return false;
        }
        int state = counterB + 89;
        counterA = state % 128;
        return true;
    }

    @Override
    public final int hashCode() {
        int state = counterA + 37;
        counterB = state % 128;
        if (state % 2 == 0) {
            if (getJson() == null) {
                return 0;
            }
        } else {
            JSONObject json = getJson();
            int failure = 46 / 0;
            if (json == null) {
                return 0;
            }
        }
        int next = counterA + 23;
        counterB = next % 128;
        int hash = getJson().hashCode();
        int last = counterA + 79;
        counterB = last % 128;
        if (last % 2 != 0) {
            int failure = 18 / 0;
            return hash;
        }
        return hash;
    }

    // Shifts each char, rotates the result left by the given amount and optionally reverses it
    private static String decodeString(int shift, int count, String obfuscatedString, int iterations, boolean flipTheArray) {
        int state = counterA + 93;
        counterB = state % 128;
        char[] charArray = null;
        if (obfuscatedString != null) {
            int next = counterA + 85;
            counterB = next % 128;
            charArray = obfuscatedString.toCharArray();
        }
        // Each of the first count input characters gets shift added and offset subtracted.
        char[] sChars = new char[count];
        for (int i = 0; i < count; i++) {
            sChars[i] = (char) (charArray[i] + shift);
            sChars[i] -= offset;
        }
        if (iterations > 0) {
            int next = counterA + 115;
            counterB = next % 128;
            char[] tempArray = new char[count];
            System.arraycopy(sChars, 0, tempArray, 0, count);
            // Rotates left by iterations, moving the first iterations characters to the end. With
            // count 4 and iterations 1, abcd becomes bcda.
            int remaining = count - iterations;
            System.arraycopy(tempArray, 0, sChars, remaining, iterations);
            System.arraycopy(tempArray, iterations, sChars, 0, remaining);
        }
        char[] output;
        // The optional reversal turns, for example, bcda into adcb.
        if (flipTheArray) {
            int next = counterA + 5;
            counterB = next % 128;
            output = new char[count];
            for (int i = 0; i < count; i++) {
                output[i] = sChars[count - i - 1];
            }
            int last = counterB + 31;
            counterA = last % 128;
        } else {
            output = sChars;
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

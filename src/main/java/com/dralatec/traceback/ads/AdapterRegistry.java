/*
 * Keeps a registry record (a result matcher, a field stack, a set of arbitrary objects, a typed
 * item set and a one-way flag) and nests two SDK adapters that each answer the same questions:
 * name, SDK class, metadata, tracker and class name. The adapters build their strings with a
 * private static decode routine that reads static tables. On every call, each adapter method
 * rewrites two static ints, counter and phase, as the other one plus a constant, modulo 128. The
 * parity of the new value picks which branch runs, so results can depend on how many calls came
 * before across all instances.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.al.sdk.AppLovinSdk;

import java.util.HashSet;
import java.util.Set;

public final class AdapterRegistry<T> {
    private ResultMatcher matcher;
    private FieldStack fieldStack;
    private Set<Object> objects;
    private Set<T> items;
    private boolean flagged;

    /**
     * Leaves every field null and flagged false, so add, and any use of the getters' results,
     * fails with NullPointerException until an instance built with a ResultMatcher is used
     * instead.
     */
    public AdapterRegistry() {
    }

    /**
     * The field stack and both sets start empty; the matcher is stored as given, with no null
     * check.
     */
    public AdapterRegistry(ResultMatcher m) {
        this.matcher = m;
        this.fieldStack = new FieldStack();
        this.objects = new HashSet<>();
        this.items = new HashSet<>();
    }

    public final ResultMatcher getMatcher() {
        return this.matcher;
    }

    public final FieldStack getFieldStack() {
        return this.fieldStack;
    }

    /**
     * Hands out the live set rather than a copy, so callers who change it change this registry's
     * state.
     */
    public final Set<Object> getObjects() {
        return this.objects;
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

    /**
     * Returns this so that calls can be chained; no method in the class sets the flag back to
     * false.
     */
    public final AdapterRegistry flag() {
        this.flagged = true;
        return this;
    }

    /**
     * HashSet semantics apply, so an item equal to one already held is dropped without any signal.
     */
    public final void add(T t) {
        this.items.add(t);
    }

    public final Set<T> getItems() {
        return this.items;
    }

    public static final class AppLovinAdapter implements SdkAdapter {
        /**
         * Each update stores the other counter plus a constant, modulo 128; both start at 0 or 1
         * and only positive constants are added, so both stay in 0..127.
         */
        private static int counter;
        private static int phase = 1;
        private static char[] charTable = {};
        /**
         * decode tests useBytes first; while it is true the byte path returns and useChars is
         * never read.
         */
        private static boolean useBytes = true;
        private static boolean useChars = true;
        private static int charOffset = 209;

        @Override
        public final String getSdkName() {
            // Worked from a fresh start with counter 0: next is 35, so phase becomes 35; after is
            // 158, so counter becomes 30, and 158 is even, which gives 36, so the first return is
            // taken.
            int next = counter + 35;
            phase = next % 128;
            int parity = next % 2;
            // Interning makes repeated calls return one shared String instance for the same text.
            String intern = decode(null, null, 127, "").intern();
            int after = phase + 123;
            counter = after % 128;
            if ((after % 2 != 0 ? 34 : 36) != 34) {
                return intern;
            }
            try {
                ((AppLovinAdapter) null).superHashCode();
                return intern;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final Class getSdkClass() {
            int next = phase + 97;
            counter = next % 128;
            int parity = next % 2;
            int even = 0;
            Class<com.applovin.sdk.AppLovinSdk> sdkClass;
            if ((parity != 0 ? 0 : 36) != 36) {
                sdkClass = com.applovin.sdk.AppLovinSdk.class;
                try {
                    int failure = 27 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                sdkClass = com.applovin.sdk.AppLovinSdk.class;
            }
            // Advancing phase from counter here makes the branch choices of the next adapter call
            // depend on this one.
            int after = counter + 3;
            phase = after % 128;
            if ((after % 2 != 0 ? 1 : even) != 1) {
                try {
                    ((AppLovinAdapter) null).superHashCode();
                    return sdkClass;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return sdkClass;
        }

        @Override
        public final AdConfigs.AdConfig2 getMetadata() {
            // Both constructor arguments come from identical decode calls, and decode's output
            // depends only on its arguments and the static tables, so the two strings are equal.
            AdConfigs.AdConfig2 adConfig2 = new AdConfigs.AdConfig2(decode(null, null, 127, "").intern(), decode(null, null, 127, "").intern());
            int next = counter + 99;
            phase = next % 128;
            int parity = next % 2;
            return adConfig2;
        }

        @Override
        public final AbstractBridge createTracker(IAgent iAgent) {
            // The session gets the decoded name and the agent passed in; the counter update after
            // it does not affect what is returned.
            AppLovinSession appLovinSession = new AppLovinSession(decode(null, null, 127, "").intern(), iAgent);
            int next = phase + 111;
            counter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return appLovinSession;
            }
            try {
                int length = ((Object[]) null).length;
                return appLovinSession;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final String getSdkClassName() {
            int next = phase + 125;
            counter = next % 128;
            // Parity picks the offset: from phase 1, next is 126, so counter becomes 126, and
            // because 126 is even the offset is 127; an odd next picks 54 and so decodes different
            // table entries.
            return decode(null, null, (next % 2 != 0 ? 1 : 0) != 1 ? 127 : 54, "").intern();
        }

        // Rebuilds an obfuscated string by looking up each encoded value in the character table, last value first.
        private static String decode(String charSource, int[] codes, int offset, String byteSource) {
            try {
                Object byteData = byteSource;
                Object charData = charSource;
                int next = counter + 35;
                phase = next % 128;
                int parity = next % 2;
                int index = 0;
                if (parity == 0) {
                    int hasSource;
                    try {
                        int length = ((Object[]) null).length;
                        hasSource = byteSource != null ? 1 : 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (hasSource != 0) {
                        byteData = byteSource.getBytes("");
                    }
                } else if (byteSource != null) {
                    byteData = byteSource.getBytes("");
                }
                // When byteSource is null, byteData still holds that null, so this cast yields
                // null instead of throwing ClassCastException; the same holds for charData on the
                // next line.
                byte[] bytes = (byte[]) byteData;
                char[] chars = (char[]) (charSource != null ? charSource.toCharArray() : charData);
                char[] table = charTable;
                int base = charOffset;
                // Three input forms are tried in fixed order, bytes, then chars, then ints, and
                // the first enabled form decides the result.
                if (useBytes) {
                    int start = counter + 47;
                    phase = start % 128;
                    int startParity = start % 2;
                    int length = bytes.length;
                    char[] result = new char[length];
                    while (index < length) {
                        // Input is read from its end, so for length 3 result[0] comes from
                        // bytes[2] and result[2] from bytes[0]; the byte path adds offset, whereas
                        // the char and int paths subtract it.
                        result[index] = (char) (table[bytes[length - 1 - index] + offset] - base);
                        index++;
                        int step = phase + 15;
                        counter = step % 128;
                        int stepParity = step % 2;
                    }
                    return new String(result);
                }
                if (useChars) {
                    int length = chars.length;
                    char[] result = new char[length];
                    int start = phase + 19;
                    counter = start % 128;
                    int startParity = start % 2;
                    for (; index < length; index++) {
                        // Same reversed walk as the byte path, but the offset is subtracted from
                        // each char's code.
                        result[index] = (char) (table[chars[length - 1 - index] - offset] - base);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - base);
                }
                return new String(result);
            } catch (Throwable th) {
                // Any failure, checked ones included, leaves decode unchanged in type; the throw
                // keyword is only there because sneakyThrow never returns normally.
                throw sneakyThrow(th);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            // The cast to E is erased at run time, so the original throwable propagates with its
            // own class.
            throw (E) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Answers for the AppLovinSdk class of the mediation package; its metadata, tracker and
     * class-name methods return null, so callers must allow for null from this adapter.
     */
    public static final class UpsightAppLovinAdapter implements SdkAdapter {
        private static int counter;
        private static int phase = 1;
        /**
         * No code in this class assigns shortTable, so decode reads it only while byteTable is
         * null.
         */
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int charBase = 1457309960;
        private static int lengthOffset = 115;
        private static int tableOffset = -183458207;

        @Override
        public final String getSdkName() {
            int next = counter + 113;
            phase = next % 128;
            // lengthSeed plus lengthOffset is 113 + 115 = 228 on an even next and -116 + 115 = -1
            // on an odd one; -1 makes decode take its length from the table.
            return ((next % 2 == 0 ? 1 : 0) != 0 ? decode(-1457309861, (byte) 0, 113, 183458207, (short) 0)
                    : decode(-1457309861, (byte) 0, -116, 183458207, (short) 0)).intern();
        }

        @Override
        public final Class getSdkClass() {
            int next = counter + 33;
            phase = next % 128;
            int parity = next % 2;
            // Both counter updates run, but the class returned is fixed whatever their parity.
            Class<AppLovinSdk> sdkClass = AppLovinSdk.class;
            int after = counter + 87;
            phase = after % 128;
            int afterParity = after % 2;
            return sdkClass;
        }

        @Override
        public final AdConfigs.AdConfig2 getMetadata() {
            int next = counter + 69;
            phase = next % 128;
            if ((next % 2 == 0 ? 1 : 0) == 1) {
                try {
                    ((UpsightAppLovinAdapter) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            int after = phase + 67;
            counter = after % 128;
            int afterParity = after % 2;
            return null;
        }

        @Override
        public final AbstractBridge createTracker(IAgent iAgent) {
            int next = phase + 1;
            counter = next % 128;
            int parity = next % 2;
            int after = phase + 47;
            counter = after % 128;
            int afterParity = after % 2;
            return null;
        }

        @Override
        public final String getSdkClassName() {
            int next = counter + 3;
            phase = next % 128;
            if ((next % 2 == 0 ? 1 : 0) == 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }

        // Rebuilds an obfuscated string: each character is the previous one plus a table value xor-ed with the key.
        private static String decode(int firstChar, byte key, int lengthSeed, int position, short delta) {
            StringBuilder builder = new StringBuilder();
            // A sum of exactly -1 is the marker for reading the length from the table; any other
            // value is used as the length itself.
            int length = lengthSeed + lengthOffset;
            int fromTable;
            if ((length == -1 ? 1 : 0) != 0) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if ((fromTable != 0 ? 0 : 1) == 0) {
                int next = phase + 107;
                counter = next % 128;
                int parity = next % 2;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // The table index is tableOffset + position; with the arguments used in
                    // getSdkName, -183458207 + 183458207 = 0, so the first entry holds the length,
                    // and the byte cast wraps the sum modulo 256.
                    length = (byte) (bytes[tableOffset + position] + lengthOffset);
                } else {
                    length = (short) (shortTable[tableOffset + position] + lengthOffset);
                }
            }
            // A length of zero or less skips the loop entirely, so the result is an empty string.
            if ((length > 0 ? 0 : 1) != 1) {
                int next = phase + 29;
                counter = next % 128;
                int start;
                int adjust;
                if (next % 2 != 0) {
                    start = (position - length) * 4 / tableOffset;
                    if (fromTable == 0) {
                        adjust = 0;
                    } else {
                        adjust = 1;
                    }
                } else {
                    // With position 183458207, tableOffset -183458207 and length 228, start is
                    // 183458207 + 228 - 2 - 183458207 = 226.
                    start = position + length - 2 + tableOffset;
                    if (fromTable == 0) {
                        adjust = 0;
                    } else {
                        adjust = 1;
                    }
                }
                // adjust is 1 only when the length was read from the table.
                int index = start + adjust;
                // The first character comes from firstChar plus charBase, not from the table; only
                // the later characters come from table entries.
                char current = (char) (firstChar + charBase);
                builder.append(current);
                for (int i = 1; i < length; i++) {
                    int step = phase + 3;
                    counter = step % 128;
                    int stepParity = step % 2;
                    int nextIndex;
                    short value;
                    if ((byteTable != null ? 1 : 0) != 1) {
                        short[] shorts = shortTable;
                        nextIndex = index - 1;
                        // The index moves downward one entry per character, so table entries are
                        // consumed from high index to low.
                        value = (short) (shorts[index] + delta);
                    } else {
                        byte[] bytes = byteTable;
                        nextIndex = index - 1;
                        value = (byte) (bytes[index] + delta);
                    }
                    // The compound assignment casts back to char, so the running sum wraps modulo
                    // 65536 instead of overflowing.
                    current += value ^ key;
                    index = nextIndex;
                    builder.append(current);
                }
            }
            String result = builder.toString();
            int next = counter + 35;
            phase = next % 128;
            int parity = next % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}

/*
 * Represents a while loop node. evaluate re-checks the predicate expression, runs the statement
 * node, and stops on a result that reports dirty or enabled. toString joins two decoded fragments
 * around the predicate and statement. equals and hashCode use the same two fields and treat null
 * the same way, so equal nodes hash alike. The static index and counter are stepped modulo 128 by
 * several methods and are shared by every instance.
 */
package com.dralatec.traceback.ads;

public final class WhileChain extends Node {
    /**
     * Predicate.
     */
    private Expression first;

    /**
     * Statement.
     */
    private Node second;
    private static int counter = 1;
    private static long seed;
    private static int index = 0;
    private static char mask = '\u4d03';
    private static int offset;

    /**
     * Instantiates this node.
     *
     * @param first  predicate
     * @param second statement
     */
    public WhileChain(Expression first, Node second){
        this.first = first;
        this.second = second;
    }

    @Override
    public final Variant evaluate(VariableScope callSpec, AdConnector traceContext){
        // Both fields must be non-null here, unlike in equals and hashCode. If the predicate is
        // false at the first test, an empty Variant is returned without running the statement.
        while (first.evaluate(callSpec, traceContext).toBoolean()) {
            Variant evaluate = second.evaluate(callSpec, traceContext);
            // A dirty result ends the loop and is discarded, so control falls through to the empty
            // Variant below.
            if (evaluate.isDirty()) {
                break;
            }
            int i = index + 29;
            counter = i % 128;
            // An enabled result is returned at once as the loop's value. Any other result
            // continues with the next predicate test.
            if (evaluate.isEnabled()) {
                int i5 = index;
                int i6 = i5 + 63;
                counter = i6 % 128;
                return evaluate;
            }
        }
        return new Variant(null);
    }

    @Override
    public final String toString(){
        String s = new StringBuilder().append(decode("\0\0\0\0", -2083191063, "", "", '\0').intern()).append(first).append(decode("\0\0\0\0", 0, "", "", '\u53af').intern()).append(second).toString();
        int i = index + 31;
        counter = i % 128;
        if (i % 2 != 0) {
            return s;
        }
        throw new NullPointerException();
    }

    @Override
    public final boolean equals(Object obj){
        if (this == obj) {
            int i5 = index + 1;
            counter = i5 % 128;
            if (i5 % 2 != 0) {
                return true;
            }
            throw new NullPointerException();
        }
        if (obj != null) {
            int i = index + 23;
            counter = i % 128;
            // This requires an exact class match, so an instance of another Node type never equals
            // this one, even with equal fields.
            if (getClass() == obj.getClass()) {
                WhileChain whileChain = (WhileChain) obj;
                if (first != null) {
                    int i3 = counter + 9;
                    index = i3 % 128;
                    if (!first.equals(whileChain.first)) {
                        return false;
                    }
                } else if (whileChain.first != null) {
                    return false;
                }
                if (second != null) {
                    return second.equals(whileChain.second);
                }
                if (whileChain.second == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode(){
        int hashCode;
        if (first == null) {
            hashCode = 0;
        } else {
            hashCode = first.hashCode();
            int i = counter + 105;
            index = i % 128;
        }
        // The hash is 31 times the predicate hash plus the statement hash, with null counted as 0.
        // For example, hashes 2 and 5 give 67.
        int result = hashCode * 31;
        int secondHash = 0;
        if (second != null) {
            secondHash = second.hashCode();
        } else {
            int i2 = counter + 97;
            index = i2 % 128;
        }
        return result + secondHash;
    }

    // Decodes an obfuscated literal with a key stream advanced per character.
    private static String decode(String str, int i, String str2, String str3, char c) {
        char[] input = null;
        int i1 = index + 81;
        counter = i1 % 128;
        if (str3 != null) {
            int i2 = counter + 125;
            index = i2 % 128;
            input = str3.toCharArray();
            if (i2 % 2 != 0) {
                throw new NullPointerException();
            }
            int i3 = counter + 53;
            index = i3 % 128;
        }
        char[] charArray2 = str2 != null ? str2.toCharArray() : null;
        char[] charArray3 = null;
        if (str != null) {
            int i4 = counter + 39;
            index = i4 % 128;
            charArray3 = str.toCharArray();
            if (i4 % 2 != 0) {
                throw new NullPointerException();
            }
        }
        // advanceKey and the two seeding steps below change these cloned key arrays. keyStream
        // must hold at least four entries and keyState at least three.
        char[] keyStream = charArray2.clone();
        char[] keyState = charArray3.clone();
        // The char argument seeds the first key entry and the int argument adjusts the third state
        // entry, so each call site's pair selects its own key.
        keyStream[0] = (char) (c ^ keyStream[0]);
        keyState[2] += (char) i;
        int length = input.length;
        char[] result = new char[length];
        int i7 = 0;
        while (i7 < length) {
            int i8 = index + 61;
            counter = i8 % 128;
            if (i8 % 2 == 0) {
                StaticChain.advanceKey(keyStream, keyState, i7);
                result[i7] = (char) (int) (((input[i7] ^ keyStream[i7 + 4 - 2]) / seed - offset) / mask);
                i7 += 42;
                continue;
            }
            StaticChain.advanceKey(keyStream, keyState, i7);
            // The key is advanced before each character. The input is then XORed with
            // keyStream[(i7+3)%4] and with the static seed, offset and mask. Index 0 uses entry 3,
            // index 1 uses entry 0, and index 5 uses entry 0.
            result[i7] = (char) (int) (input[i7] ^ keyStream[(i7 + 3) % 4] ^ seed ^ offset ^ mask);
            i7++;
        }
        return new String(result);
    }
}

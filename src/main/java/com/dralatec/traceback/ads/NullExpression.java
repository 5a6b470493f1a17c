/*
 * Yields null in the expression tree by overriding evaluate directly instead of step, returning a
 * read-only Variant that holds null.
 */
package com.dralatec.traceback.ads;

public final class NullExpression extends Node {

    @Override
    public final Variant evaluate(final VariableScope scope, AdConnector connector) {
        // A new Variant is built on every call, so marking it read-only never touches a value
        // another caller holds.
        Variant v = new Variant(null);
        v.markReadOnly();
        return v;
    }

    @Override
    public final String toString() {
        return decodeString(new int[]{1794761093,-498466979,-651553858,-1892528082,435233152,1758326583},9).intern();
    }

    private static int[] table = {1601666835, -936433328, -1794020735, -887878131, 903425847, -2053298174, 1126806463, -551781048, -2113608020, -2029190940, 1427970486, 1934546704, 728542015, 183437137, -1093290034, -1435973416, -676792873, -901721824};
    private static int stateA,stateB=1;
    // Decodes an obfuscated string constant two ints (four chars) at a time and keeps the first length chars
    private static String decodeString(int[] encryptedData, int length) {
        // The output buffer holds two chars per input int, so the six ints in toString fill twelve
        // chars and the length 9 keeps the first nine.
        char[] temp = (stateA=stateB+33)%2!=0?new char[4]:new char[4], decrypted = new char[encryptedData.length << 1];
        // Cloning gives each call its own copy of the key table, so whatever cipherBlock does to
        // the keys never reaches the shared static table.
        int[] keys= table.clone();
        // Each pass consumes two ints, splitting each into its high and low 16 bits, so the input
        // length must be even.
        for (int k = 0; k < encryptedData.length;) {
            temp[0] = (char)(encryptedData[k] >> 16);
            temp[1] = (char)encryptedData[k];
            k++;
            temp[2] = (char)(encryptedData[k] >> 16);
            temp[3] = (char)encryptedData[k];
            BlockCipher.cipherBlock(temp, keys, false);
            decrypted[(k - 1) << 1] = temp[0];
            decrypted[((stateA=stateB+99)%2==0?k - 1:k - 1) << 1 | 1] = temp[1];
            decrypted[k << 1] = temp[2];
            decrypted[k << 1 | 1] = temp[3];
            k++;
        }
        return new String(decrypted, 0, length);
    }
}

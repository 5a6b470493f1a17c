/*
 * Runs a Feistel-style block function over two 32-bit halves and writes the result into out as
 * {left, right}. Each round XORs left with that round's subkey, turns the four bytes of the result
 * into S-box lookups that, XORed into right, give the new left, and keeps the mixed value as the
 * new right. Afterwards the last two subkeys are XORed in. For decryption the subkeys array is
 * reversed in place before the rounds and reversed back afterwards, so the same array must not be
 * used by another call at the same time.
 */
package com.dralatec.traceback.ads;

public final class BlockCipher2 {
    public static void processBlock(int left, int right, boolean encrypt, int rounds, int[] subkeys, int[][] sBoxes, int[] out) {
        if (!encrypt) {
            reverseKey(subkeys);
        }
        // Precondition: subkeys needs at least rounds entries for the loop plus these last two
        // slots, and sBoxes needs four tables of 256 ints.
        int secondLast = subkeys.length - 2;
        int last = subkeys.length - 1;
        int round = 0;
        while (round < rounds) {
            int mixed = left ^ subkeys[round];
            // The unsigned shift >>> 24 keeps the top-byte index within 0..255, and & 255 does the
            // same for the lower bytes.
            int sum = sBoxes[0][mixed >>> 24] + sBoxes[1][mixed >>> 16 & 255];
            left = right ^ (sBoxes[2][mixed >>> 8 & 255] ^ sum) + sBoxes[3][mixed & 255];
            round++;
            right = mixed;
        }
        int outRight = subkeys[secondLast] ^ left;
        int outLeft = subkeys[last] ^ right;
        if (!encrypt) {
            reverseKey(subkeys);
        }
        out[0] = outLeft;
        out[1] = outRight;
    }

    private static void reverseKey(int[] keys) {
        for (int i = 0; i < keys.length / 2; i++) {
            int tmp = keys[i];
            keys[i] = keys[(keys.length - i) - 1];
            keys[(keys.length - i) - 1] = tmp;
        }
    }
}

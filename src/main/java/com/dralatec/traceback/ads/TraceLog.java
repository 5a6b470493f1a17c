/*
 * Writes info and error messages through the shared logging utilities, each prefixed by a short
 * fixed string from decodeLiteral. decodeLiteral splits each int into high and low 16-bit
 * characters and passes each group of four through BlockCipher with a copy of the media key. It
 * then keeps the first length characters of the result. Both logging methods and decodeLiteral
 * update the static counters.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

public final class TraceLog {
    private static int counterParse = 1;
    private static int transform = 0;
    private static int[] media = {};

    public static void logInfo(String title, String content) {
        LogUtils.LogInfo(new StringBuilder().append(decodeLiteral(new int[]{-1378114043, -1795989489}, 4).intern())
                .append(title).toString(), content);
        int i2 = counterParse + 47;
        transform = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 38 / 0;
        }
    }

    public static void logError(String message, String str2, Throwable throwable) {
        ErrorLogger.logWithData(new StringBuilder().append(decodeLiteral(new int[]{2070415534, 526376814}, 4).intern())
                .append(message).toString(), str2, Integer.toHexString(str2.hashCode()), throwable, null);
        int i = transform + 33;
        counterParse = i % 128;
        if (i % 2 == 0) {
            int i5 = 87 / 0;
        }
    }

    // Decodes an obfuscated string from pairs of packed ints using the block cipher.
    private static String decodeLiteral(int[] data, int length) {
        int i2 = counterParse + 107;
        transform = i2 % 128;
        int i3 = i2 % 2;
        char[] target = new char[4];
        // Two ints give four characters, and each step reads index and index + 1, so data needs an
        // even length.
        char[] generated = new char[data.length << 1];
        // The clone gives cipherBlock its own array, so changes it makes do not reach media.
        int[] key = (int[]) media.clone();
        int index = 0;
        while (index < data.length) {
            int i5 = transform + 91;
            counterParse = i5 % 128;
            int i6 = i5 % 2;
            target[0] = (char) (data[index] >> 16);
            target[1] = (char) data[index];
            int i7 = index + 1;
            target[2] = (char) (data[i7] >> 16);
            target[3] = (char) data[i7];
            BlockCipher.cipherBlock(target, key, false);
            int i8 = index << 1;
            generated[i8] = target[0];
            generated[i8 + 1] = target[1];
            generated[i8 + 2] = target[2];
            generated[i8 + 3] = target[3];
            index += 2;
        }
        // Two ints give four characters and a length of 4 keeps them all; a length above twice
        // data.length throws.
        return new String(generated, 0, length);
    }
}

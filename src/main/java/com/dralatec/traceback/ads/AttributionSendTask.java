package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class AttributionSendTask extends SafeRunnable {
    private static int tempCounter = 1;
    private static int keySeed;
    private static char mask = '\u0002';
    private static char[] keyChars = {};
    private AttributionTracker outer;
    private AttributionListener callback;
    private Map params;


    AttributionSendTask(AttributionTracker tracker, AttributionListener listener, Map map) {
        super();
        outer = tracker;
        callback = listener;
        params = map;
    }

    @Override
    public final void safeRun() throws Exception {
        int step = keySeed + 125;
        tempCounter = step % 128;
        int parity = step % 2;

        callback.report(unscramble((byte) 47, 2, "").intern(), params, null);
        outer.attributionSent = true;
        int nextStep = tempCounter + 47;
        keySeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Decodes the input two characters at a time against the keyChars table.
    private static String unscramble(byte b, int length, String str) {
        int step = keySeed + 79;
        tempCounter = step % 128;
        int parity = step % 2;
        char[] input = (char[]) ((str != null ? 51 : 93) == 51 ? (Object) str.toCharArray() : str);
        char[] table = keyChars;
        char c = mask;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - b);
        }
        if (length > 1) {
            int loopStep = tempCounter + 95;
            keySeed = loopStep % 128;
            int loopParity = loopStep % 2;
            int pos = 0;
            while ((pos < length ? '\\' : 'J') != 'J') {
                char first = input[pos];
                int next = pos + 1;
                char second = input[next];
                if (first == second) {
                    int sameStep = keySeed + 81;
                    tempCounter = sameStep % 128;
                    int sameParity = sameStep % 2;
                    output[pos] = (char) (first - b);
                    output[next] = (char) (second - b);
                } else {
                    int row1 = CharMath.divide(first, c);
                    int col1 = CharMath.remainder(first, c);
                    int row2 = CharMath.divide(second, c);
                    int col2 = CharMath.remainder(second, c);
                    if ((col1 == col2 ? '\b' : '!') != '\b') {
                        if ((row1 == row2 ? 92 : 70) != 92) {
                            int index1 = CharMath.multiplyAdd(row1, col2, c);
                            int index2 = CharMath.multiplyAdd(row2, col1, c);
                            output[pos] = table[index1];
                            output[next] = table[index2];
                        } else {
                            int rowStep = tempCounter + 39;
                            keySeed = rowStep % 128;
                            int rowParity = rowStep % 2;
                            col1 = CharMath.wrapIndex(col1, c);
                            col2 = CharMath.wrapIndex(col2, c);
                            row1 = CharMath.multiplyAdd(row1, col1, c);
                            row2 = CharMath.multiplyAdd(row2, col2, c);
                            output[pos] = table[row1];
                            output[next] = table[row2];
                            int endStep = tempCounter + 105;
                            keySeed = endStep % 128;
                            int endParity = endStep % 2;
                        }
                    } else {
                        int colStep = tempCounter + 85;
                        keySeed = colStep % 128;
                        int colParity = colStep % 2;
                        row1 = CharMath.wrapIndex(row1, c);
                        row2 = CharMath.wrapIndex(row2, c);
                        row1 = CharMath.multiplyAdd(row1, col1, c);
                        row2 = CharMath.multiplyAdd(row2, col2, c);
                        output[pos] = table[row1];
                        output[next] = table[row2];
                    }
                }
                pos += 2;
            }
        }
        return new String(output);
    }
}

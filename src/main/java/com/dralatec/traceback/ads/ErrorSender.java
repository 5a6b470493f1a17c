/*
 * Forwards an integration error, given as a generic argument list, to the connector's agent under
 * a key built from the connector's log tag, a one-character string from decode and the message's
 * hash. sendIntegrationError reads a message, a throwable and an optional JSON payload from
 * positions 0, 1 and 2 of args. decode builds its output from the input characters taken in pairs,
 * finding each pair's row and column for the grid width in processing and looking the result up in
 * results. Both methods update the static counters.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

public final class ErrorSender extends BaseHelper {
    private static int counterResolver = 1;
    private static int counter = 0;
    private static char processing = 1;
    private static char[] results = {':'};

    /**
     * Always returns null; the only effect is the agent call. args needs at least two entries, a
     * String at 0 and a Throwable at 1.
     */
    public static Object sendIntegrationError(AdConnector connector, List<Object> args) {
        String message = castArg(args, 0, String.class);
        // The key joins the log tag, the decoded character and the message's hashCode in lowercase
        // hex, so a hash of 255 adds "ff" and equal messages from one connector share a key; a
        // null message fails here before anything is sent.
        String errorKey = new StringBuilder().append(connector.getLogTag()).append(decode((byte) 103, 1, "").intern())
                .append(Integer.toHexString(message.hashCode())).toString();
        Throwable throwable = castArg(args, 1, Throwable.class);
        JSONObject data;
        // The payload is optional; with only two arguments data stays null and the agent gets no
        // JSON.
        if (args.size() > 2) {
            data = castArg(args, 2, JSONObject.class);
            int i = counterResolver + 19;
            counter = i % 128;
            int i1 = i % 2;
        } else {
            data = null;
        }
        // The log tag is passed on its own and also inside errorKey.
        connector.getAgent().sendErrorForIntegration(connector.getLogTag(), message, errorKey, throwable, data);
        int i2 = counter + 3;
        counterResolver = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    // Decodes an obfuscated string by pairs of characters against the lookup table.
    private static String decode(byte b, int intCode, String encoded) {
        Object source = encoded;
        int i = counterResolver + 75;
        counter = i % 128;
        if (i % 2 != 0) {
            int i1 = 18 / 0;
            if (encoded != null) {
                source = encoded.toCharArray();
            }
        } else if (encoded != null) {
            source = encoded.toCharArray();
        }
        char[] input = (char[]) source;
        char[] table = results;
        char width = processing;
        // intCode is the output length, so input must hold at least that many characters.
        char[] output = new char[intCode];
        // An odd length handles the last character alone by subtracting b, then lowers intCode so
        // the loop sees only whole pairs; for length 5, index 4 is done here and the loop covers 0
        // to 3.
        if (intCode % 2 != 0) {
            int i2 = counter + 13;
            counterResolver = i2 % 128;
            int i3 = i2 % 2;
            intCode--;
            output[intCode] = (char) (input[intCode] - b);
            int i4 = counter + 103;
            counterResolver = i4 % 128;
            int i5 = i4 % 2;
        }
        if (intCode > 1) {
            int i6 = counterResolver + 81;
            counter = i6 % 128;
            int i7 = i6 % 2;
            int i8 = counterResolver + 13;
            counter = i8 % 128;
            int i9 = i8 % 2;
            for (int index = 0; index < intCode; index += 2) {
                char first = input[index];
                int nextIndex = index + 1;
                char second = input[nextIndex];
                // A pair of identical characters is shifted by b rather than looked up in the
                // table.
                if (first == second) {
                    output[index] = (char) (first - b);
                    output[nextIndex] = (char) (second - b);
                } else {
                    int row1 = IntMath.divide(first, width);
                    int col1 = IntMath.remainder(first, width);
                    int row2 = IntMath.divide(second, width);
                    int col2 = IntMath.remainder(second, width);
                    // Three cases follow: same row with different columns takes entries at wrapped
                    // columns, different rows and columns swap the two columns, and a shared
                    // column takes entries at wrapped rows.
                    if (col1 != col2) {
                        if (row1 == row2) {
                            int i10 = counterResolver + 37;
                            counter = i10 % 128;
                            int i11 = i10 % 2;
                            int wrappedCol1 = IntMath.wrapIndex(col1, width);
                            int wrappedCol2 = IntMath.wrapIndex(col2, width);
                            output[index] = table[IntMath.multiplyAdd(row1, wrappedCol1, width)];
                            output[nextIndex] = table[IntMath.multiplyAdd(row2, wrappedCol2, width)];
                        } else {
                            output[index] = table[IntMath.multiplyAdd(row1, col2, width)];
                            output[nextIndex] = table[IntMath.multiplyAdd(row2, col1, width)];
                        }
                    } else {
                        int i10 = counter + 77;
                        counterResolver = i10 % 128;
                        int i11 = i10 % 2;
                        int wrappedRow1 = IntMath.wrapIndex(row1, width);
                        int wrappedRow2 = IntMath.wrapIndex(row2, width);
                        output[index] = table[IntMath.multiplyAdd(wrappedRow1, col1, width)];
                        output[nextIndex] = table[IntMath.multiplyAdd(wrappedRow2, col2, width)];
                    }
                }
            }
        }
        return new String(output);
    }
}

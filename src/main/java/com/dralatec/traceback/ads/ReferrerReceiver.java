package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

public final class ReferrerReceiver extends BroadcastReceiver implements Startable {

    @Override
    public final void onReceive(Context context, Intent intent) {
        handleIntent(context, intent);
    }

    static Map<String, String> parseReferrerParams(String referrerString) {
        int step = counter + 117;
        state = step % 128;
        int branch = step % 2 == 0 ? 38 : 19;
        Map<String, String> params = parseParams(referrerString);
        if (branch != 19) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = counter + 87;
        state = next % 128;
        if ((next % 2 == 0 ? 39 : 29) != 29) {
            try {
                int length = ((Object[]) null).length;
                return params;
            } catch (Throwable error) {
                throw error;
            }
        }
        return params;
    }

    static void clearReferrer(Context context) {
        int step = counter + 99;
        state = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        saveReferrer(context, null);
        if (branch != 1) {
            try {
                int result = 73 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = counter + 121;
        state = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void start2(final Context context, final AttributionListener callback) {
        final String referrer = Prefs.getPrefs(context).getString(decodeString("", 0, "", "", '\0').intern(), null);

        MainThread.postToMainThread(new SafeRunnable() {
            private static char gridKey = '\u0003';
            private static int pairCounter;
            private static int pairState = 1;
            private static char[] alphabet = {};

            @Override
            public final void safeRun() {
                int step = pairCounter + 5;
                pairState = step % 128;
                int parity = step % 2;
                if (referrer != null) {
                    Map<String, String> params = new HashMap<>();
                    params.put(decodePair((byte) 51, 8, "").intern(), referrer);
                    Map<String, String> extraParams = parseReferrerParams(referrer);
                    params.putAll(extraParams);
                    callback.report(decodePair((byte) 125, 2, "").intern(), params, null);
                    clearReferrer(context);
                }
                int next = pairCounter + 9;
                pairState = next % 128;
                if ((next % 2 == 0 ? 62 : 42) != 42) {
                    try {
                        int result = 35 / 0;
                        return;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }

            // Decodes a string constant by transforming its characters in pairs over a character table.
            private static String decodePair(byte offset, int count, String text) {
                Object source = text;
                int step = pairState + 89;
                pairCounter = step % 128;
                if (step % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                    if (text != null) {
                        source = text.toCharArray();
                    }
                } else if (text != null) {
                    source = text.toCharArray();
                }
                char[] input = (char[]) source;
                char[] table = alphabet;
                char key = gridKey;
                char[] output = new char[count];
                if (count % 2 != 0) {
                    int next = pairState + 43;
                    pairCounter = next % 128;
                    if (next % 2 != 0) {
                        count += 71;
                        output[count] = (char) (input[count] >>> offset);
                    } else {
                        count--;
                        output[count] = (char) (input[count] - offset);
                    }
                }
                if (count > 1) {
                    int index = 0;
                    int loopStep = pairState + 9;
                    pairCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    for (; (index < count ? 13 : 11) != 11; index += 2) {
                        int round = pairCounter + 95;
                        pairState = round % 128;
                        char first;
                        char second;
                        if (round % 2 == 0) {
                            first = input[index];
                            second = input[index >>> 1];
                            if (first == second) {
                                output[index] = (char) (first - offset);
                                output[index + 1] = (char) (second - offset);
                                continue;
                            }
                        } else {
                            first = input[index];
                            second = input[index + 1];
                            if ((first == second ? 61 : 50) != 50) {
                                output[index] = (char) (first - offset);
                                output[index + 1] = (char) (second - offset);
                                continue;
                            }
                        }
                        int firstColumn = PairCipher.columnOf(first, key);
                        int firstRow = PairCipher.rowOf(first, key);
                        int secondColumn = PairCipher.columnOf(second, key);
                        int secondRow = PairCipher.rowOf(second, key);
                        if ((firstRow == secondRow ? 76 : 89) != 89) {
                            int extra = pairState + 123;
                            pairCounter = extra % 128;
                            int extraParity = extra % 2;
                            int shiftedFirst = PairCipher.next(firstColumn, key);
                            int shiftedSecond = PairCipher.next(secondColumn, key);
                            int firstCell = PairCipher.cellAt(shiftedFirst, firstRow, key);
                            int secondCell = PairCipher.cellAt(shiftedSecond, secondRow, key);
                            output[index] = table[firstCell];
                            output[index + 1] = table[secondCell];
                        } else if (firstColumn == secondColumn) {
                            int shiftedFirst = PairCipher.next(firstRow, key);
                            int shiftedSecond = PairCipher.next(secondRow, key);
                            int firstCell = PairCipher.cellAt(firstColumn, shiftedFirst, key);
                            int secondCell = PairCipher.cellAt(secondColumn, shiftedSecond, key);
                            output[index] = table[firstCell];
                            output[index + 1] = table[secondCell];
                        } else {
                            int firstCell = PairCipher.cellAt(firstColumn, secondRow, key);
                            int secondCell = PairCipher.cellAt(secondColumn, firstRow, key);
                            output[index] = table[firstCell];
                            output[index + 1] = table[secondCell];
                        }
                    }
                }
                return new String(output);
            }
        });
        int step = state + 125;
        counter = step % 128;
        if ((step % 2 != 0 ? 56 : 87) != 56) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Splits the referrer string into key/value pairs.
     */
    private static Map<String, String> parseParams(String referrerString) {
        Map<String, String> params = new HashMap<>();

        String[] vars = referrerString.split(decodeString("", 811273800, "", "", '\u942b').intern());
        int length = vars.length;
        for (int index = 0; (index < length ? 86 : 63) == 86; index++) {
            int step = counter + 11;
            state = step % 128;
            String temp;
            Exception ex;
            parse: {
                String paramName;
                String paramValue;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    temp = vars[index];
                    try {
                        String[] param = temp.split(decodeString("", -937762948, "", "", '\u8a57').intern());
                        paramName = param[1];
                        paramValue = param[1];
                    } catch (Exception error) {
                        ex = error;
                        break parse;
                    }
                } else {
                    temp = vars[index];
                    try {
                        String[] param = temp.split(decodeString("", -937762948, "", "", '\u8a57').intern());
                        paramName = param[0];
                        paramValue = param[1];
                    } catch (Exception error) {
                        ex = error;
                        break parse;
                    }
                }
                try {
                    params.put(paramName, paramValue);
                } catch (Exception error) {
                    ex = error;
                    break parse;
                }
                int next = state + 23;
                counter = next % 128;
                int parity = next % 2;
                continue;
            }
            LogUtils.LogError(decodeString("", 1551030243, "", "", '\0').intern(),
                    new StringBuilder()
                    .append(decodeString("", -927189483, "", "", '\0').intern()).append(temp).toString(), ex);
        }

        return params;
    }

    private static void saveReferrer(Context context, String referrer) {
        int step = counter + 53;
        state = step % 128;
        int parity = step % 2;
        Prefs.getPrefs(context).edit().putString(decodeString("", 0, "", "", '\0').intern(), referrer).apply();
        int next = counter + 11;
        state = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            try {
                ((ReferrerReceiver) null).superHashCode();
                return;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    public static void handleIntent(Context context, Intent intent) {
        int step = state + 85;
        counter = step % 128;
        int parity = step % 2;
        if (intent != null) {
            int next = state + 37;
            counter = next % 128;
            int nextParity = next % 2;
            try {
                if (((Prefs.getPrefs(context).getString(decodeString("", 0, "", "", '\0').intern(), null) != null ? 38 : 67)
                        != 38 ? 0 : 1) != 0) {
                    return;
                }
                String receivedReferrer = intent.getStringExtra(decodeString("", 0, "", "", '\0').intern());
                if ((receivedReferrer != null ? 1 : 0) == 1) {
                    saveReferrer(context, receivedReferrer);
                }
            } catch (Throwable th) {
                LogUtils.LogError(decodeString("", 1551030243, "", "", '\0').intern(),
                        decodeString("", 1437299362, "", "", '\0').intern());
                LogUtils.LogError(decodeString("", 1551030243, "", "", '\0').intern(),
                        decodeString("", 0, "", "", '\0').intern(), th);
            }
        }
    }

    private static long cacheTime;
    private static int mask_unused_guard;
    private static char mask = '\u7f16';
    private static int salt;
    private static int counter;
    private static int state = 1;

    // Decodes a string constant by XOR-ing it with a key stream derived from the other arguments.
    private static String decodeString(String expression, int keyMask, String s_keyVal, String key, char cs) {
        Object source = expression;
        char[] k = key != null ? key.toCharArray() : null;
        int index = 0;
        char[] values = s_keyVal != null ? s_keyVal.toCharArray() : null;
        if ((expression != null ? 51 : 42) == 51) {
            int step = counter + 83;
            state = step % 128;
            if (step % 2 == 0) {
                source = expression.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                source = expression.toCharArray();
            }
        }
        char[] chars = (char[]) source;

        // initialize temp values
        char[] value_temp = values.clone();
        char[] expression_temp = chars.clone();
        value_temp[0] = (char) (cs ^ value_temp[0]);
        expression_temp[2] += (char) keyMask;

        int length = k.length;
        char[] result = new char[length];
        int step = state + 71;
        counter = step % 128;
        int parity = step % 2;
        for (; index < length; index++) {
            KeyStream.advance(value_temp, expression_temp, index);
            result[index] = (char) (int) (k[index] ^ value_temp[(index + 3) % 4] ^ cacheTime ^ salt ^ mask);
        }
        String decoded = new String(result);
        int next = state + 77;
        counter = next % 128;
        if (next % 2 != 0) {
            try {
                ((ReferrerReceiver) null).superHashCode();
                return decoded;
            } catch (Throwable error) {
                throw error;
            }
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

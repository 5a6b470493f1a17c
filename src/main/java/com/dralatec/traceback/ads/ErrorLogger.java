/*
 * Provides static error-logging entry points that write to LogUtils and forward a structured event
 * to an EventDispatcher registered through setSink. logError delegates to logErrorWithLine, which
 * reads a caller line number from the current thread's stack trace, logs locally, then hands off
 * to the private dispatch method. logWithData and logWithStack go straight to dispatch, while
 * logMessage builds its own info string and calls the sink's send method instead of sendEvent. The
 * logging entry points wrap their main work in try/catch, so a failure while logging is dropped
 * rather than passed to the caller. Every method steps two shared, unsynchronized static counters
 * whose parity selects between branches.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class ErrorLogger {

    /**
     * Held weakly so the logger never keeps the dispatcher alive; once it is collected, get()
     * returns null and events are only logged locally. Until setSink runs this is null, the
     * dereference in dispatch throws, and the catch there drops the event.
     */
    private static WeakReference<EventDispatcher> sinkRef;
    /**
     * Each method adds a fixed step to one counter and stores the sum modulo 128 in the other, for
     * example guardSeed 1 plus 11 in setSink gives guardIndex 12. The parity of the sum picks the
     * branch.
     */
    private static int guardSeed = 1, guardIndex;
    /**
     * Starts empty; decodeText copies its character slices out of this table.
     */
    private static char[] keyTable;

    static {
        keyTable = new char[0];
    }

    /**
     * Replaces any previous sink; registering null leaves a reference whose get() returns null, so
     * events stop reaching any dispatcher.
     */
    public static void setSink(EventDispatcher dispatcher) {
        sinkRef = new WeakReference<>(dispatcher);
        int step = guardSeed + 11;
        int idx = step % 128;
        guardIndex = idx;
        if ((step % 2 != 0 ? 58 : 63) != 63) {
            try {
                Object nullObj = null;
                nullObj.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Follows getCause() until it reaches a throwable with no cause and returns that one. For
     * example, a RuntimeException wrapping an IOException that has no cause returns the
     * IOException. The argument must be non-null.
     */
    public static Throwable rootCause(Throwable t) {
        Throwable current = t;
        while (true) {
            // The comparison is true exactly when getCause() is null, which is the loop's exit.
            if ((current.getCause() != null ? 33 : 85) != 33) {
                int b = guardSeed + 45;
                guardIndex = b % 128;
                if ((b % 2 != 0 ? 94 : 74) != 74) {
                    try {
                        int[] nil = null;
                        int len = nil.length;
                        return current;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return current;
            }
            int p = guardIndex + 113;
            guardSeed = p % 128;
            int q = p % 2;
            current = current.getCause();
        }
    }

    /**
     * Passes flag false to logErrorWithLine, so the event reaches dispatch with its last argument
     * false.
     */
    public static void logError(String tag, String message, Throwable throwable,
                                boolean ext) {
        int s = guardSeed + 13;
        guardIndex = s % 128;
        int r = s % 2;
        try {
            logErrorWithLine(tag, message, throwable, ext, false);
        } catch (Throwable t) {
            return;
        }
        int u = guardIndex + 11;
        guardSeed = u % 128;
        int v = u % 2;
    }

    /**
     * Takes the caller's line number from getStackTrace(), using frame 2 or frame 4 depending on
     * counter parity. When ext is true, the message goes to ExtLogError and the throwable is
     * logged separately only if non-null. Otherwise a prefixed line number is logged, then the
     * message with its throwable.
     */
    public static void logErrorWithLine(String tag, String message, Throwable throwable,
                                        boolean ext, boolean flag) {
        int w = guardSeed + 97;
        guardIndex = w % 128;
        int x = w % 2;
        int lineNum;
        Throwable caught;
        try {
            // x is nonzero when w is odd, which makes this test true and selects stack frame 2. An
            // even w selects frame 4.
            if ((x != 0 ? 0 : 1) != 1) {
                lineNum = Thread.currentThread().getStackTrace()[2].getLineNumber();
                if ((ext ? 1 : 0) == 1) {
                    LogUtils.ExtLogError(tag, message);
                    if (throwable != null) {
                        LogUtils.LogError(tag,
                                decodeText(true, "", new int[]{}).intern(),
                                throwable);
                    }
                } else {
                    LogUtils.LogError(tag,
                            new StringBuilder()
                                    .append(decodeText(false, "", new int[]{}).intern())
                                    .append(lineNum).toString());
                    LogUtils.LogError(tag, message, throwable);
                    int y = guardSeed + 97;
                    guardIndex = y % 128;
                    int z = y % 2;
                }
            } else {
                lineNum = Thread.currentThread().getStackTrace()[4].getLineNumber();
                if ((ext ? 37 : 65) == 37) {
                    LogUtils.ExtLogError(tag, message);
                    if (throwable != null) {
                        LogUtils.LogError(tag,
                                decodeText(true, "", new int[]{}).intern(),
                                throwable);
                    }
                } else {
                    LogUtils.LogError(tag,
                            new StringBuilder()
                                    .append(decodeText(false, "", new int[]{}).intern())
                                    .append(lineNum).toString());
                    LogUtils.LogError(tag, message, throwable);
                    int y = guardSeed + 97;
                    guardIndex = y % 128;
                    int z = y % 2;
                }
            }
            // hasLine is false here, so dispatch uses the prebuilt prefix-plus-line string as
            // fullInfo without logging a second time. The message has already been logged above.
            dispatch(tag, message,
                    new StringBuilder()
                            .append(decodeText(true, "", new int[]{}).intern())
                            .append(lineNum).toString(),
                    lineNum, throwable, null, false, flag);
        } catch (Throwable t) {
            caught = t;
        }
    }

    /**
     * When a is even, b is 0 and flag is true. The event then carries flag true and hasLine false,
     * using frame 2. When a is odd, it uses frame 5 with hasLine true, so dispatch also logs
     * locally. For example, guardIndex 0 gives a = 21 and takes the odd path.
     */
    public static void logWithData(String tag, String message, String extra,
                                   Throwable throwable, JSONObject data) {
        int a = guardIndex + 21;
        guardSeed = a % 128;
        int b = a % 2;
        try {
            boolean flag = (b == 0 ? 1 : 0) == 1;
            if (flag) {
                int lineNum = Thread.currentThread().getStackTrace()[2].getLineNumber();
                dispatch(tag, message, extra, lineNum, throwable, data, false, true);
            } else {
                int lineNum = Thread.currentThread().getStackTrace()[5].getLineNumber();
                dispatch(tag, message, extra, lineNum, throwable, data, true, false);
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Forwards with hasLine false, no JSON data and flag false, so dispatch only sends to the sink
     * and logs nothing locally.
     */
    public static void logWithStack(String tag, String message, String extra,
                                    Throwable throwable) {
        int c = guardIndex + 33;
        guardSeed = c % 128;
        int d = c % 2;
        try {
            int lineNum = Thread.currentThread().getStackTrace()[4].getLineNumber();
            dispatch(tag, message, extra, lineNum, throwable, null, false, false);
        } catch (Throwable t) {
            return;
        }
        int e = guardSeed + 111;
        guardIndex = e % 128;
        if ((e % 2 != 0 ? 1 : 0) != 0) {
            try {
                Object nullObj = null;
                nullObj.hashCode();
            } catch (Throwable f) {
                throw f;
            }
        }
    }

    /**
     * Sets fullInfo to extra, or, when hasLine is true, to extra plus a separator and the line
     * number, which it also logs with the message and throwable. It then sends the event to the
     * sink if one is still reachable. Log.getStackTraceString returns an empty string for a null
     * throwable, so the event can carry no throwable.
     */
    private static void dispatch(String tag, String message, String extra,
                                 int lineNum, Throwable throwable,
                                 JSONObject data, boolean hasLine,
                                 boolean flag) {
        int g = guardSeed + 99;
        guardIndex = g % 128;
        int h = g % 2;
        int i;
        String fullInfo;
        Throwable caught;
        try {
            i = 0;
            // h is 0 when g is even, which makes this test true and selects this branch.
            if ((h != 0 ? 31 : 2) != 31) {
                if (!hasLine) {
                    fullInfo = extra;
                } else {
                    fullInfo = new StringBuilder().append(extra).append(decodeText(true, "", new int[]{}).intern()).append(lineNum).toString();
                    LogUtils.LogError(tag,
                            new StringBuilder().append(message)
                                    .append(decodeText(true, "", new int[]{}).intern())
                                    .append(fullInfo)
                                    .append(decodeText(false, "", new int[]{}).intern())
                                    .toString(), throwable);
                    int j = guardIndex + 85;
                    guardSeed = j % 128;
                    int k = j % 2;
                }
            } else {
                int[] nil = null;
                int skip = nil.length;
                if (!hasLine) {
                    fullInfo = extra;
                } else {
                    fullInfo = new StringBuilder().append(extra).append(decodeText(true, "", new int[]{}).intern()).append(lineNum).toString();
                    LogUtils.LogError(tag,
                            new StringBuilder().append(message)
                                    .append(decodeText(true, "", new int[]{}).intern())
                                    .append(fullInfo)
                                    .append(decodeText(false, "", new int[]{}).intern())
                                    .toString(), throwable);
                }
            }
            EventDispatcher l = sinkRef.get();
            if ((l != null ? 1 : 0) == 1) {
                int m = guardSeed + 115;
                guardIndex = m % 128;
                int n = m % 2;
                // flag travels unchanged from the public caller to the sink.
                l.sendEvent(tag, message, fullInfo, Log.getStackTraceString(throwable), data, flag);
            }
        } catch (Throwable t) {
            caught = t;
            return;
        }
        int p = guardIndex + 15;
        guardSeed = p % 128;
        if ((p % 2 != 0 ? 1 : i) != 0) {
            return;
        }
        try {
            Object nullObj = null;
            nullObj.hashCode();
        } catch (Throwable q) {
            throw q;
        }
    }

    /**
     * Returns early without logging or sending anything when extra is null or empty, because
     * TextUtils.isEmpty covers both. Otherwise it logs extra plus the line number, then the
     * message with an optional suffix, and sends the raw optional value to the sink.
     */
    public static void logMessage(String tag, String message,
                                  String extra, String optional) {
        int r = guardIndex + 125;
        guardSeed = r % 128;
        int s = r % 2;
        int lineNum;
        String fullInfo;
        StringBuilder finalData;
        String suffix;
        Throwable caught;
        try {
            // An odd s makes this test true and reads frame 4; an even s reads frame 5.
            if ((s == 0 ? 1 : 0) != 1) {
                lineNum = Thread.currentThread().getStackTrace()[4].getLineNumber();
                if (TextUtils.isEmpty(extra)) {
                    return;
                }
            } else {
                lineNum = Thread.currentThread().getStackTrace()[5].getLineNumber();
                if (TextUtils.isEmpty(extra)) {
                    return;
                }
            }
            fullInfo = new StringBuilder().append(extra).append(decodeText(true, "", new int[]{}).intern()).append(lineNum).toString();
            LogUtils.LogError(tag,
                    new StringBuilder()
                            .append(decodeText(true, "", new int[]{}).intern())
                            .append(fullInfo)
                            .append(decodeText(true, "", new int[]{}).intern())
                            .toString());
            finalData = new StringBuilder().append(message);
            // A null optional adds no suffix, so the message is logged alone. The sink still
            // receives the null.
            if (optional == null) {
                suffix = "";
            } else {
                suffix = new StringBuilder().append(decodeText(false, "", new int[]{}).intern()).append(optional).toString();
                int u = guardSeed + 73;
                guardIndex = u % 128;
                int v = u % 2;
            }
            LogUtils.LogError(tag, finalData.append(suffix).toString());
            EventDispatcher eventer = sinkRef.get();
            if ((eventer != null ? 51 : 76) != 76) {
                eventer.send(tag, message, fullInfo, optional);
            }
        } catch (Throwable e) {
            caught = e;
        }
    }

    // Rebuilds a string from a slice of keyTable, then optionally rotates, reverses and shifts it.
    private static String decodeText(boolean reverse, String raw, int[] params) {
        // params must hold at least four ints: the start offset into keyTable, the count, a
        // subtractive shift and a left-rotation amount. start + count must stay within keyTable,
        // or arraycopy throws.
        try {
            int idx = guardSeed + 33;
            guardIndex = idx % 128;
            int wrapIter = idx % 2;

            byte[] rawBytes;
            if (wrapIter != 0) {
                int[] dummy = (int[]) null;
                int len = dummy.length;
                rawBytes = (raw != null ? 38 : 92) != 38 ? null : raw.getBytes("");
            } else {
                rawBytes = raw != null ? raw.getBytes("") : null;
            }

            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int mode = params[3];

            char[] fullSlice = new char[count];
            System.arraycopy(keyTable, start, fullSlice, 0, count);
            char[] decodedArr;

            // Each output char is twice the table char, plus 1 where the matching raw byte equals
            // 1, minus the previous output char. For example, slice chars 5 and 7 with bytes 1 and
            // 0 give 11, then 14 - 11 = 3.
            if (rawBytes != null) {
                decodedArr = new char[count];
                char lastChar = 0;
                int i = 0;
                while (true) {
                    if ((i < count ? 12 : 48) == 48) break;
                    int flip = guardSeed + 49;
                    guardIndex = flip % 128;
                    int flag = flip % 2;
                    if (flag != 0 ? (rawBytes[i] == 1 ? 48 : 99) == 48 : rawBytes[i] == 1) {
                        int cursor = guardIndex + 21;
                        guardSeed = cursor % 128;
                        int bit = cursor % 2;
                        decodedArr[i] = (char) ((1 + (fullSlice[i] << 1)) - lastChar);
                    } else {
                        decodedArr[i] = (char) ((fullSlice[i] << 1) - lastChar);
                    }
                    lastChar = decodedArr[i];
                    i++;
                }
            } else {
                decodedArr = fullSlice;
            }

            // The rotation amount must not exceed count, or arraycopy throws.
            if (mode > 0) {
                int tick = guardSeed + 79;
                guardIndex = tick % 128;
                int tock = tick % 2;

                // rotate left by mode positions
                char[] mixed = new char[count];
                System.arraycopy(decodedArr, 0, mixed, 0, count);
                int rest = count - mode;
                // With count 5 and mode 2, rest is 3, so "abcde" becomes "cdeab": the first two
                // chars move to the end.
                System.arraycopy(mixed, 0, decodedArr, rest, mode);
                System.arraycopy(mixed, mode, decodedArr, 0, rest);
            }

            if (reverse) {
                int u = guardIndex + 13;
                guardSeed = u % 128;
                char[] revArr;
                int offset;
                // With offset 0 the slice is fully reversed. With offset 1, revArr[0] keeps its
                // default '\0'.
                if (u % 2 == 0) {
                    revArr = new char[count];
                    offset = 1;
                } else {
                    revArr = new char[count];
                    offset = 0;
                }
                int j = offset;
                while (j < count) {
                    int peek = guardSeed + 87;
                    guardIndex = peek % 128;
                    if (peek % 2 != 0) {
                        revArr[j] = decodedArr[(count >>> j) / 1];
                        j += 125;
                        continue;
                    }
                    revArr[j] = decodedArr[count - j - 1];
                    j++;
                }
                int v = guardIndex + 35;
                guardSeed = v % 128;
                int w = v % 2;
                decodedArr = revArr;
            }

            if ((shift > 0 ? 82 : 5) == 82) {
                int r = guardSeed + 61;
                guardIndex = r % 128;
                // Starts at index r % 2, so when r is odd the first char is left unshifted. A
                // shift of 3 turns 'd' into 'a'.
                for (int k = r % 2; k < count; k++) {
                    decodedArr[k] -= params[2];
                }
            }

            return new String(decodedArr);
        } catch (Throwable e) {
            // Keeps the original throwable object and type rather than wrapping it.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the caught object itself is thrown. The
        // RuntimeException return type lets callers write throw rethrow(e) to satisfy flow
        // analysis.
        throw (T) thrown;
    }

}

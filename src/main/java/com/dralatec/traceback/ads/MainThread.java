/*
 * Runs work either on the app's main thread, through a Handler bound to the main Looper at class
 * load, or on one background thread whose Handler is made on first use. runOnMainThread runs the
 * task at once when the caller is already on the main thread and posts it otherwise, while the
 * post methods always queue, so their tasks run after the current message ends. decodeText turns a
 * slice of charTable into a string and names the background thread.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public final class MainThread {
    private static Handler workerHandler;
    private static int counter;
    private static char[] charTable;
    private static Handler mainHandler;
    private static int phase;

    static {
        phase = 1;
        initCharTable();
        // Looper.getMainLooper works from any thread, so loading this class off the main thread
        // still binds mainHandler to the main thread.
        mainHandler = new Handler(Looper.getMainLooper());
        int i = counter + 75;
        phase = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public static Handler getMainHandler() {
        int i = phase + 47;
        counter = i % 128;
        i %= 2;
        Handler handler = mainHandler;
        i = phase + 57;
        counter = i % 128;
        i %= 2;
        return handler;
    }

    public static void runOnMainThread(Runnable runnable) {
        int i = counter + 33;
        phase = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        // Looper.myLooper is null on a thread that never prepared a looper, so such threads also
        // take the post path.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(runnable);
            return;
        }
        runnable.run();
        i = phase + 101;
        counter = i % 128;
        i %= 2;
    }

    public static void postToMainThread(Runnable runnable) {
        int i = phase + 57;
        counter = i % 128;
        if (i % 2 != 0) {
            mainHandler.post(runnable);
            Object[] objArr = null;
            int length = objArr.length;
            return;
        }
        mainHandler.post(runnable);
    }

    public static void postToMainThreadDelayed(SafeRunnable safeRunnable, long delayMillis) {
        int i = counter + 95;
        phase = i % 128;
        if (i % 2 != 0) {
            // The delay runs on the uptime clock Handler.postDelayed uses, so time in deep sleep
            // does not count.
            mainHandler.postDelayed(safeRunnable, delayMillis);
        } else {
            mainHandler.postDelayed(safeRunnable, delayMillis);
            Object[] objArr = null;
            int length = objArr.length;
        }
        i = phase + 19;
        counter = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length2 = objArr.length;
        }
    }

    public static void postToWorkerThread(Runnable runnable) {
        int i = counter + 123;
        phase = i % 128;
        if (i % 2 == 0) {
            getWorkerHandler().post(runnable);
            Object obj = null;
            obj.hashCode();
        } else {
            getWorkerHandler().post(runnable);
        }
        i = phase + 67;
        counter = i % 128;
        i %= 2;
    }

    public static void postToWorkerThreadDelayed(Runnable runnable, long delayMillis) {
        int i = phase + 29;
        counter = i % 128;
        i %= 2;
        getWorkerHandler().postDelayed(runnable, delayMillis);
        i = counter + 65;
        phase = i % 128;
        if ((i % 2 != 0 ? (char) 14 : 16) != 14) {
            int i2 = 8 / 0;
        }
    }

    /**
     * The class lock stops two first callers from starting two threads; afterwards every caller
     * gets the same handler.
     */
    private static synchronized Handler getWorkerHandler() {
        int i = counter + 7;
        phase = i % 128;
        i %= 2;
        if (workerHandler == null) {
            HandlerThread handlerThread = new HandlerThread(decodeText("", false, new int[]{}).intern());
            // Must start before getLooper, which waits until the started thread has prepared its
            // looper.
            handlerThread.start();
            workerHandler = new Handler(handlerThread.getLooper());
        }
        Handler handler = workerHandler;
        i = phase + 63;
        counter = i % 128;
        i %= 2;
        return handler;
    }

    // Rebuilds a string from a slice of the char table: bit-mask decoding, rotation, optional reversal and shift.
    private static String decodeText(String mask, boolean reverse, int[] params) {
        try {
            int i = counter + 31;
            phase = i % 128;
            if (i % 2 == 0) {
                int trap = 73 / 0;
            }
            byte[] maskBytes = null;
            if (mask != null) {
                maskBytes = mask.getBytes("ISO-8859-1");
            }
            // params needs at least four ints, read as start, length, shift and rotation; start +
            // length must fit inside charTable.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] encoded = new char[length];
            System.arraycopy(charTable, start, encoded, 0, length);
            char[] decoded;
            if (maskBytes == null) {
                decoded = encoded;
            } else {
                decoded = new char[length];
                char previous = '\0';
                // Each output char is twice the encoded char, plus one where the mask byte is 1,
                // minus the previous output: encoded 3 with bit 1 after output 2 gives 3*2+1-2 =
                // 5. The mask needs at least length chars; ISO-8859-1 gives one byte per char.
                for (int index = 0; index < length; index++) {
                    if (maskBytes[index] == 1) {
                        decoded[index] = (char) ((encoded[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((encoded[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
            }
            // Rotates left: length 5, rotation 2 gives split 3, so "abcde" becomes "cdeab"; a
            // rotation above length makes split negative and the copy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
                int step = counter + 75;
                phase = step % 128;
            }
            char[] result;
            if (!reverse) {
                result = decoded;
            } else {
                result = new char[length];
                int step = counter + 41;
                phase = step % 128;
                for (int index = 0; index < length; index++) {
                    int inner = phase + 117;
                    counter = inner % 128;
                    result[index] = decoded[length - index - 1];
                }
            }
            // Applied after the optional reversal; char subtraction wraps below zero.
            if (shift > 0) {
                int step = phase + 97;
                counter = step % 128;
                for (int index = 0; index < length; index++) {
                    int inner = phase + 77;
                    counter = inner % 128;
                    result[index] -= shift;
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

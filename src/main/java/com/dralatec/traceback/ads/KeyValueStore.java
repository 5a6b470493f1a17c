/*
 * Wraps a Keeva store behind synchronous count, query, paged query, get, put and remove calls on
 * non-encrypted keys. Asynchronous versions post the same calls to one lazily created background
 * HandlerThread and, where there is a result, hand it back through MainThread.runOnMainThread.
 * Because each async call goes through the single worker Handler, posted operations run one at a
 * time in posting order. putTimestamped and isFresh share a derived companion key that records
 * when a value was written. Most methods also advance the static oddCounter and evenCounter pair.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONObject;

public final class KeyValueStore {
    // Control-flow counters: oddCounter stays odd and evenCounter even, so the guarded throws never run
    static int oddCounter = 1;
    static int evenCounter;
    /**
     * Created at most once by getWorker and then reused for every async call from every instance.
     */
    private static Handler worker;
    /**
     * decodeString hands a fresh clone of this array to each run, so changes made through that
     * copy leave this table as it is.
     */
    private static int[] cipherKey = {};
    private Keeva store;

    /**
     * Being synchronized means concurrent first callers share one thread and handler instead of
     * each starting their own.
     */
    public static synchronized Handler getWorker() {
        int step = evenCounter + 81;
        oddCounter = step % 128;

        if (worker == null) {
            HandlerThread ht = new HandlerThread(decodeString(new int[]{}, 15).intern());
            // The thread must be started before getLooper, which waits until the thread's looper
            // exists.
            ht.start();
            worker = new Handler(ht.getLooper());
        }
        Handler handler = worker;
        evenCounter = (oddCounter + 33) % 128;
        return handler;
    }

    public KeyValueStore(Context context, String ec, String sec) {
        // The OR only switches Keeva debug logging on when LogUtils has it on; it never switches
        // it off.
        KeevaConfig.logDebug |= LogUtils.logDebug;

        store = new Keeva(context, ec, sec);
    }

    // *** SYNCHRONOUS *** //

    public final int countEntries(String key) {
        // step = evenCounter + 109 is odd (0 + 109 = 109), so the null access below is skipped.
        int step = evenCounter + 109;
        oddCounter = step % 128;

        int ret = store.countForNonEncryptedQuery(key);
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        int next = evenCounter + 23;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            int unused = 29 / 0;
        }
        return ret;
    }

    public final HashMap<String, String> getEntries(String qkey) {
        int step = evenCounter + 41;
        oddCounter = step % 128;

        // The local named store hides the field, and Keeva's map is returned as is.
        HashMap<String, String> store = this.store.getForNonEncryptedQuery(qkey);
        if (step % 2 == 0) {
            ((KeyValueStore) null).hashCode();
        }

        evenCounter = (oddCounter + 35) % 128;

        return store;
    }

    public final HashMap<String, String> getEntriesPaged(final String qkey, int offset) {
        evenCounter = (oddCounter + 21) % 128;

        // offset goes straight to Keeva's paged query, with no check here.
        HashMap<String, String> store = this.store.getForNonEncryptedQuery(qkey, offset);

        int next = evenCounter + 85;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return store;
    }

    public final String getValue(String key) {
        int step = evenCounter + 49;
        oddCounter = step % 128;
        // evenCounter + 49 is odd, so oddStep is true and the division is skipped.
        boolean oddStep = step % 2 != 0;

        String value = store.getForNonEncryptedKey(key);

        if (!oddStep) {
            int unused = 46 / 0;
        }
        return value;
    }

    public final void removeValue(String key) {
        evenCounter = (oddCounter + 29) % 128;

        store.removeForNonEncryptedKey(key);

        evenCounter = (oddCounter + 99) % 128;
    }

    public final void putValue(String key, String value) {
        oddCounter = (evenCounter + 125) % 128;

        store.putForNonEncryptedKey(key, value);

        evenCounter = (oddCounter + 115) % 128;
    }

    public final void putTimestamped(String key, String value) {
        store.putForNonEncryptedKey(key, value);
        // Writes the value first, then the current time in milliseconds as a decimal string under
        // key plus a derived suffix, the same suffix isFresh reads. These are two separate writes.
        String tsKey = key + decodeString(new int[]{}, 11).intern();
        String tsValue = Long.toString(IdProvider.currentTimeMillis());
        store.putForNonEncryptedKey(tsKey, tsValue);

        int step = evenCounter + 123;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            ((KeyValueStore) null).hashCode();
        }
    }

    // Returns true when no timestamp is stored for the key or it is at least freshnessLength old
    public final boolean isFresh(String key, long freshnessLength) {
        String tsKey = key + decodeString(new int[]{}, 11).intern();
        String o = store.getForNonEncryptedKey(tsKey);

        if (o != null) {
            int step = evenCounter + 33;
            oddCounter = step % 128;
            // step is odd, so the first branch computes elapsed time. With a stored 9000, a
            // current time of 10000 and a freshnessLength of 5000, 1000 < 5000, so the method
            // returns false; with 500 it falls through to true. A non-numeric stored value makes
            // Long.parseLong throw NumberFormatException.
            boolean recent = step % 2 != 0
                    ? IdProvider.currentTimeMillis() - Long.parseLong(o) < freshnessLength
                    : IdProvider.currentTimeMillis() % Long.parseLong(o) < freshnessLength;
            if (recent) {
                return false;
            }
        }
        oddCounter = (evenCounter + 121) % 128;
        return true;
    }

    /**
     * Receives the getEntries result on the main thread via fetchEntries.
     */
    public interface MapCallback {
        public void onResult(HashMap<String, String> result);
    }

    /**
     * fetchValue calls it from a safeRun that declares UnsupportedEncodingException, so the
     * callback may throw it.
     */
    public interface StringCallback {
        public void onResult(String result) throws UnsupportedEncodingException;
    }

    /**
     * Receives the isFresh result on the main thread via checkFreshAsync.
     */
    public interface BooleanCallback {
        public void onResult(boolean result);
    }

    public interface EntryHandler<K, T> {
        void apply(JSONObject json, K key, T target);

        void visit(JSONObject json, K key, T target);

        void accept(JSONObject json, K key, T target);

        void accept(JSONObject json, K key, Object value, T target);

        void handle(JSONObject json, K key, T target);

        void handle(JSONObject json, K key, Object value, T target);

        void process(JSONObject json, K key, T target);

        void process(JSONObject json, K key, Object value, T target);
    }

    // *** ASYNCHRONOUS *** //

    public final void fetchEntries(final String qkey, final MapCallback callback) {
        // The query runs on the worker thread and the callback runs on the main thread. The
        // counter step after posting runs on the calling thread, possibly before the query.
        getWorker().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                final HashMap<String, String> map = getEntries(qkey);
                MainThread.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        callback.onResult(map);
                    }
                });
            }
        });

        int step = evenCounter + 87;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void fetchValue(final String key, final StringCallback callback) {
        getWorker().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                final String value = getValue(key);
                MainThread.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() throws UnsupportedEncodingException {
                        callback.onResult(value);
                    }
                });
            }
        });

        int step = evenCounter + 35;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            int unused = 85 / 0;
        }
    }

    public final void removeValueAsync(final String key) {
        getWorker().post(new SafeRunnable() {
            private EntryHandler handler = null;

            @Override
            public final void safeRun() {
                removeValue(key);
                // Advances the counters on the worker thread once the removal returns.
                stepCounters();
            }
        });

        int step = evenCounter + 23;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void putValueAsync(final String key, final String value) {
        getWorker().post(new SafeRunnable() {
            private EntryHandler handler = null;

            @Override
            public final void safeRun() {
                putValue(key, value);
                stepCounters();
            }
        });

        // Returns at once, and no callback reports when the write has finished.
        evenCounter = (oddCounter + 109) % 128;
    }

    public final void putTimestampedAsync(final String key, final String value) {
        getWorker().post(new SafeRunnable() {
            private EntryHandler handler = null;

            @Override
            public final void safeRun() {
                putTimestamped(key, value);
                stepCounters();
            }
        });

        evenCounter = (oddCounter + 45) % 128;
    }

    public final void checkFreshAsync(final String key, final long time, final BooleanCallback callback) {
        getWorker().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // time is passed as isFresh's freshnessLength, not as a point in time.
                final boolean fresh = isFresh(key, time);

                MainThread.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        callback.onResult(fresh);
                    }
                });
            }
        });

        int step = evenCounter + 61;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            int unused = 90 / 0;
        }
    }

    /**
     * step = oddCounter + 101 is even (1 + 101 = 102), so evenCounter becomes 102 and the
     * dereference is skipped.
     */
    static void stepCounters() {
        int step = oddCounter + 101;
        evenCounter = step % 128;
        if (step % 2 != 0) {
            ((KeyValueStore) null).hashCode();
        }
    }

    /**
     * Unpacks each pair of ints into four 16-bit chars, runs the block through
     * BlockCipher.cipherBlock with the key copy and false, and appends the four results. It
     * returns the first length chars, so encoded needs an even count, and length can be at most
     * twice that count.
     */
    private static String decodeString(int[] encoded, int length) {
        evenCounter = (oddCounter + 113) % 128;

        char[] result = new char[encoded.length << 1];
        char[] block = new char[4];
        int[] key = cipherKey.clone();
        int index = 0;
        int outIndex = 0;
        while (!(index >= encoded.length)) {
            int nextIndex = index + 1;
            int first = encoded[index];
            // Each pass consumes two ints, so nextIndex is taken before index advances by two.
            index += 2;
            int second = encoded[nextIndex];
            // The char casts keep the low 16 bits, so 0x00410042 splits into 0x0041 and 0x0042.
            block[0] = (char) (first >> 16);
            block[1] = (char) first;
            block[2] = (char) (second >> 16);
            block[3] = (char) second;
            BlockCipher.cipherBlock(block, key, false);
            result[outIndex] = block[0];
            result[outIndex + 1] = block[1];
            result[outIndex + 2] = block[2];
            result[outIndex + 3] = block[3];
            outIndex += 4;

            // The counter is updated once per block of four chars.
            oddCounter = (evenCounter + 105) % 128;
        }
        return new String(result, 0, length);
    }
}

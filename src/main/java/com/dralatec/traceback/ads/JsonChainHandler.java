/*
 * Chain-of-responsibility handler: each of the eight EntryHandler callbacks adds an identifier and
 * timestamp to the JSON data when they are missing, writes a debug log entry naming the event, and
 * forwards the same data to the next handler. When setNext has not been called, or was given null,
 * the call ends in a built-in handler whose methods do nothing. Subclasses supply only
 * getIdentifier, and may override visit and the three-argument handle, the only callbacks not
 * declared final.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event handler that attaches metadata to the event data, logs the event and passes it on to the
 * next handler in the chain, or to a no-op handler when no next handler is set.
 */
public abstract class JsonChainHandler<K, T> implements KeyValueStore.EntryHandler<K, T> {

    // encoded characters of all strings used by this class
    private static char[] encodedChars = {};
    /**
     * Mixed into every decoded character together with the character's index and a per-call key.
     */
    private static long xorKey = -8532507959233852550L;

    /**
     * Next link of the chain; null means this handler is the last, and callbacks fall through to
     * defaultListener.
     */
    private KeyValueStore.EntryHandler<K, T> next;

    /**
     * Links the chain; calling it again replaces the previous successor rather than appending to
     * it.
     */
    public final void setNext(KeyValueStore.EntryHandler<K, T> next) {
            this.next = next;
    }

    /**
     * Supplies the value stored under the identifier key; it is called only when the data does not
     * already carry one.
     */
    protected abstract String getIdentifier(T object);

    //log an event
    private void logEvent(String event, JSONObject data) {
        // getClass() yields the runtime subclass, so each handler in a chain logs under its own
        // class name followed by the event label.
        LogUtils.LogDebug(decode('\uf233', 21, 108).intern(),
                getClass().getName() + decode('\uc036', 3, 129).intern() + event, data);
    }

    //attach identifier and timestamp to data
    private JSONObject attachMetadata(JSONObject data, T object) {

        // Both keys are filled only when absent, so a value set by an earlier handler or the
        // caller is kept as the data moves down the chain.
        try {
            if (!data.has(JsonKeys.IDENTIFIER)) {
                data.put(JsonKeys.IDENTIFIER, getIdentifier(object));
            }

            if (!data.has(JsonKeys.TIMESTAMP)) {
                // The timestamp is taken once, at the first handler that sees the data; later
                // handlers find the key and skip this.
                data.put(JsonKeys.TIMESTAMP, IdProvider.currentTimeMillis());
            }
        } catch (JSONException e) {
            // A failed put is logged and not rethrown, so the event still propagates, possibly
            // without one or both keys.
            LogUtils.LogError(decode('\uf233', 21, 108).intern(), decode('\u79db', 25, 132).intern(), e);
        }

        // Returns the same object it was given, updated in place, so the caller's JSONObject also
        // holds the added keys.
        return data;
    }

    // decodes a string of the given length starting at the given offset of the encoded characters
    private static String decode(char key, int length, int offset) {
        // Reads length consecutive entries from encodedChars starting at offset; for example,
        // length 13 and offset 95 read entries 95 through 107.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The XOR is computed in long arithmetic because xorKey is a long, and the cast keeps
            // only the low 16 bits.
            chars[i] = (char) (encodedChars[offset + i] ^ i * xorKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Terminal handler used when next is null, so forwarding needs no further null checks.
     */
    private KeyValueStore.EntryHandler<K, T> defaultListener = new KeyValueStore.EntryHandler<K, T>() {
        @Override public void apply(JSONObject data, K key, T object) { }
        @Override public void visit(JSONObject data, K key, T object) { }
        @Override public void accept(JSONObject data, K key, T object) { }
        @Override public void accept(JSONObject data, K key, Object extra, T object) { }
        @Override public void handle(JSONObject data, K key, T object) { }
        @Override public void handle(JSONObject data, K key, Object extra, T object) { }
        @Override public void process(JSONObject data, K key, T object) { }
        @Override public void process(JSONObject data, K key, Object extra, T object) { }
    };


	/* ------------------------------------------------- */
	/* ---- METHOD INTERCEPTIONS START FROM HERE ------- */
	/* ------------------------------------------------- */


    @Override
    public final void apply(final JSONObject data, final K key, final T object) {
        // Metadata is attached before logging so the log entry shows the data that the next
        // handler will receive.
        final JSONObject updatedData = attachMetadata(data, object);
        // Interning makes repeated calls share one String instance for the label.
        final String event = decode('\u767a', 13, 95).intern();
        logEvent(event, updatedData);

        // next is read without synchronization, so a setNext from another thread may not be seen
        // by a call in progress.
        if (next != null) {
                    next.apply(updatedData, key, object);
        } else {
            defaultListener.apply(updatedData, key, object);
        }
    }

    /**
     * Not final: an override that does not call super skips metadata, logging and forwarding for
     * this callback.
     */
    @Override
    public void visit(final JSONObject data, final K key, final T object) {
        final JSONObject updatedData = attachMetadata(data, object);
        final String event = decode('\u4a17', 13, 0).intern();
        logEvent(event, updatedData);

        if (next != null) {
                    next.visit(updatedData, key, object);
        } else {
            defaultListener.visit(updatedData, key, object);
        }
    }

    @Override
    public final void accept(final JSONObject data, final K key, final T object) {
        final JSONObject updatedData = attachMetadata(data, object);
        final String event = decode('\ud9d3', 14, 71).intern();
        logEvent(event, updatedData);

        if (next != null) {
                    next.accept(updatedData, key, object);
        } else {
            defaultListener.accept(updatedData, key, object);
        }
    }

    @Override
    public final void accept(final JSONObject data, final K key, final Object addition, final T object) {
        final JSONObject updatedData = attachMetadata(data, object);
        final String event = decode('\0', 10, 85).intern();
        logEvent(event, updatedData);

        if (next != null) {
                    next.accept(updatedData, key, addition, object);
        } else {
            defaultListener.accept(updatedData, key, addition, object);
        }
    }

    /**
     * Also overridable, with the same consequence as visit when super is not called.
     */
    @Override
    public void handle(final JSONObject data, final K key, final T object) {
        final JSONObject updatedData = attachMetadata(data, object);
        final String event = decode('\ue93f', 19, 13).intern();
        logEvent(event, updatedData);

        if (next != null) {
                next.handle(updatedData, key, object);
        } else {
            defaultListener.handle(updatedData, key, object);
        }
    }

    @Override
    public final void handle(final JSONObject data, final K key, final Object addition, final T object) {
        final JSONObject updatedData = attachMetadata(data, object);
        final String event = decode('\u2dc9', 11, 32).intern();
        logEvent(event, updatedData);

        if (next != null) {
                next.handle(updatedData, key, addition, object);
        } else {
            defaultListener.handle(updatedData, key, addition, object);
        }
    }

    @Override
    public final void process(final JSONObject data, final K key, final T object) {
        final JSONObject updatedData = attachMetadata(data, object);
        final String event = decode('\0', 9, 62).intern();
        logEvent(event, updatedData);

        if (next != null) {
                    next.process(updatedData, key, object);
        } else {
            defaultListener.process(updatedData, key, object);
        }
    }

    /**
     * The extra argument is forwarded unchanged and is not used for metadata or logging.
     */
    @Override
    public final void process(final JSONObject data, final K key, final Object addition, final T object) {
        final JSONObject updatedData = attachMetadata(data, object);
        final String event = decode('\uc5c5', 19, 43).intern();
        logEvent(event, updatedData);

        if (next != null) {
                    next.process(updatedData, key, addition, object);
        } else {
            defaultListener.process(updatedData, key, addition, object);
        }
    }
}

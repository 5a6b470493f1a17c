/*
 * Passes events between components as Android intents broadcast through DeviceInfo. Each intent
 * carries a JSON payload as a string extra, plus any number of arbitrary objects that cannot
 * travel in an intent. send stores each extra object in a static map under a random UUID and puts
 * only the UUID in the intent. The receiver built by register looks each UUID up again and hands
 * the JSON and the objects to the LocalEvent. Per-event receiver counts, kept by register and
 * unregister, become per-object reference counts that decide when a stored object is dropped. All
 * shared maps are updated under the class lock.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBroadcaster {

    /**
     * Objects handed from send to receivers by reference, keyed by the UUID that travels in the
     * intent; an entry stays until its last expected receiver has read it.
     */
    private static Map<String, Object> payloads = new HashMap<String, Object>();
    /**
     * Number of live receivers per event name, raised in register, lowered in unregister, and
     * copied into receiverRefs whenever an object is stored.
     */
    private static Map<String, Integer> receiverCounts = new HashMap<String, Integer>();
    /**
     * Remaining reader count per stored object, keyed by event name, separator and UUID; receivers
     * decrement it and drop the object when it is one or absent.
     */
    private static Map<String, Integer> receiverRefs = new HashMap<String, Integer>();
    /**
     * Maps each receiver back to its event name, because unregister only has the LocalEvent and
     * must find which count to lower.
     */
    private static Map<BroadcastReceiver, String> receiverEvents = new HashMap<BroadcastReceiver, String>();
    private static int opIndex = 1;
    private static int opCounter;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    static {
        initKeys();
        int t2 = opCounter + 47;
        opIndex = t2 % 128;
        if (t2 % 2 == 0) {
            int result = 65 / 0;
        }
    }

    public static void send(Context context, String eventName, JSONObject payload, Object... extraPayloads) {

        // The JSON payload is carried as its string form; a null payload throws here before
        // anything is stored or sent.
        Intent intent = new Intent(eventName).putExtra(JsonKeys.PAYLOAD_KEY, payload.toString());

        if (extraPayloads != null) {
            int opIndex1 = opIndex;
            int t3 = opIndex1 + 89;
            opCounter = t3 % 128;
            int start = t3 % 2 != 0 ? 1 : 0;

            // Each extra object is stored and only its UUID goes into the intent, under
            // ARG_KEY_PREFIX followed by its array index, e.g. the second object under prefix + 1.
            for (int index = start; index < extraPayloads.length; index++) {
                String uuid = storePayload(extraPayloads[index], eventName);
                intent.putExtra(JsonKeys.ARG_KEY_PREFIX + index, uuid);
                int opIndex2 = opIndex;
                int t4 = opIndex2 + 117;
                opCounter = t4 % 128;
            }
        }

        // Broadcasting comes after every object is stored, so a receiver never gets a UUID whose
        // object is not yet in the map.
        DeviceInfo.getInstance(context).broadcast(intent);
        int t4 = opCounter + 43;
        opIndex = t4 % 128;
        int t5 = t4 % 2;

        if (t5 == 0) {
            Object[] objectArray = null;
            int length = objectArray.length;
        }
    }

    /**
     * Stores one object under a fresh random UUID and records, as its reader count, how many
     * receivers currently listen for eventName; synchronized with the receivers' cleanup.
     */
    private static synchronized String storePayload(Object payload, String eventName) {
        String uuid = UUID.randomUUID().toString();
        payloads.put(uuid, payload);
        String broadcastRef = eventName + mixKey("").intern() + uuid;
        // With no receiver ever registered for eventName the count is null, which a receiver
        // treats like one and removes the object on first read.
        Integer count = receiverCounts.get(eventName);
        receiverRefs.put(broadcastRef, count);
        int t1 = opIndex + 5;
        opCounter = t1 % 128;

        return uuid;
    }

    /**
     * Returns the stored object for a UUID, or null for an unknown UUID; reading does not remove
     * the entry, the receiver does that after reading all of them.
     */
    private static synchronized Object getPayload(String uuid) {
        if (uuid == null) {
            int t1 = opIndex + 97;
            opCounter = t1 % 128;
            if (t1 % 2 != 0) {
                ((EventBroadcaster) null).super$hashCode();
            }

            int t2 = opCounter + 57;
            opIndex = t2 % 128;

            if (t2 % 2 != 0) {
                return null;
            }

            Object[] objectArray = null;
            int length = objectArray.length;

            return null;
        }

        // The lookup holds the class lock, so it cannot interleave with another receiver removing
        // the same entry.
        return payloads.get(uuid);
    }

    /**
     * Builds a receiver for eventName, attaches it to the LocalEvent so unregister can find it,
     * registers it through DeviceInfo and then counts it.
     */
    public static void register(Context context, final String eventName, final LocalEvent localEvent) {

        BroadcastReceiver receiver = new BroadcastReceiver() {
            private static int decodeIndex = 1;
            private static int decodeCounter;
            private static char[] cipherChars = {};
            private static long cipherKey = -424397764387900349L;

            @Override
            public final void onReceive(Context context, Intent intent) {
                // Separator for reference keys, built the same way here as in storePayload so
                // lookups in receiverRefs match.
                String broadcastRefSeparator = decodeLiteral(1, (char) 0x9FBA, 84).intern();
                String localTag = decodeLiteral(32, (char) 0x0000, 0).intern();
                LogUtils.LogDebug(localTag,
                        decodeLiteral(15, (char) 0xCFF8, 32).intern() + intent.getAction() + decodeLiteral(13, (char) 0x1F9C, 47).intern() + intent.getExtras());
                // Starts as an empty JSON object so the listener still gets an object when the
                // payload extra is missing or fails to parse.
                JSONObject payload = new JSONObject();
                List<String> uuids = new ArrayList<String>();
                List<Object> additionalPayloads = new ArrayList<Object>();

                try {
                    String payloadStr = intent.getStringExtra(JsonKeys.PAYLOAD_KEY);
                    if (payloadStr != null) {
                        payload = new JSONObject(payloadStr);
                    }

                    int counter = 0;
                    String uuid;

                    // Reads indexed extras 0, 1, 2 and so on, stopping at the first missing index.
                    while ((uuid = intent.getStringExtra(JsonKeys.ARG_KEY_PREFIX + counter)) != null) {
                        uuids.add(uuid);
                        // A UUID whose object was already removed yields null, which is still
                        // added so the listener's arguments keep their positions.
                        Object additionalPayload = getPayload(uuid);
                        additionalPayloads.add(additionalPayload);
                        LogUtils.LogDebug(localTag,
                                decodeLiteral(13, (char) 0xCD4D, 60).intern() + additionalPayload + decodeLiteral(11, (char) 0x0000, 73).intern() + uuid);
                        counter++;
                    }

                    // Decrements share the class lock with storePayload and register so concurrent
                    // receivers cannot lose an update.
                    synchronized (EventBroadcaster.class) {
                        for (String uuidInner : uuids) {
                            String broadcastRef = intent.getAction() + broadcastRefSeparator + uuidInner;
                            Integer count = receiverRefs.get(broadcastRef);
                            // A count of one or none means this receiver is the last reader, so
                            // the object and its counter go; e.g. with two receivers the count is
                            // 2, the first lowers it to 1, the second removes the object.
                            if (count == null || count == 1) {
                                payloads.remove(uuidInner);
                                receiverRefs.remove(eventName + broadcastRefSeparator + uuidInner);
                            } else {
                                receiverRefs.put(eventName + broadcastRefSeparator + uuidInner, count - 1);
                            }
                        }
                    }
                } catch (JSONException e) {
                    LogUtils.LogError(localTag, decodeLiteral(39, (char) 0x38F0, 85).intern() + eventName);
                    LogUtils.LogError(localTag, decodeLiteral(8, (char) 0x9219, 124).intern() + e.getLocalizedMessage());
                }

                try {
                    // The listener runs after cleanup and outside the lock; anything it throws is
                    // logged and swallowed so a failing listener does not break delivery.
                    localEvent.onEvent(payload, additionalPayloads.toArray());
                } catch (Throwable e) {
                    try {
                        String shortErrorSubKey = eventName;
                        // For the error key, an event name containing the separator is cut to the
                        // text after its first occurrence; the + 1 skips a one-character
                        // separator.
                        if (shortErrorSubKey.contains(broadcastRefSeparator)) {
                            shortErrorSubKey = shortErrorSubKey.substring(shortErrorSubKey.indexOf(broadcastRefSeparator) + 1);
                        }
                        ErrorLogger
                                .logWithStack(localTag, decodeLiteral(21, (char) 0x43FE, 132).intern() + eventName, decodeLiteral(6, (char) 0x0000, 153).intern() + shortErrorSubKey + decodeLiteral(1, (char) 0x0000, 159).intern(), e);
                        LogUtils.LogError(localTag, decodeLiteral(21, (char) 0x43FE, 132).intern() + shortErrorSubKey);
                        LogUtils.LogError(localTag, decodeLiteral(8, (char) 0x9448, 160).intern(), e);
                    } catch (Exception shortErrorLog) {
                    }
                }
            }

            // Decodes count chars of cipherChars starting at seed, keyed by raw.
            private static String decodeLiteral(int count, char raw, int seed) {
                char[] chars = new char[count];
                int index = 0;

                while (index < count) {
                    int t10 = decodeIndex + 79;
                    decodeCounter = t10 % 128;
                    if (t10 % 2 == 0) {
                        chars[index] = (char) (cipherChars[seed + index] ^ index * cipherKey ^ raw);
                        index++;
                        continue;
                    }
                    chars[index] = (char) (cipherChars[seed + index] * (index % cipherKey) * raw);
                    index += 114;
                }

                String result = new String(chars);
                int t12 = decodeIndex + 5;
                decodeCounter = t12 % 128;

                return result;
            }
        };

        // The receiver is stored on the LocalEvent before registering so unregister can always get
        // it back.
        localEvent.setBroadcastReceiver(receiver);

        DeviceInfo.getInstance(context).registerReceiver(receiver, new IntentFilter(eventName));

        // Counts change only after registration, so an object sent in between is given a count
        // that leaves this receiver out.
        synchronized (EventBroadcaster.class) {
            Integer count = receiverCounts.get(eventName);
            if (count == null) {
                count = 0;
            }

            // A name seen for the first time starts at 1.
            receiverCounts.put(eventName, count + 1);
            receiverEvents.put(receiver, eventName);
        }

    }

    /**
     * Unregisters the receiver held by localEvent and lowers the count for its event name.
     */
    public static void unregister(Context context, LocalEvent localEvent) {
        int opIndex1 = opIndex;
        int t1 = opIndex1 + 67;
        opCounter = t1 % 128;

        boolean oddStep = false;
        if (t1 % 2 != 0) {
            oddStep = true;
        }

        DeviceInfo.getInstance(context).unregisterReceiver(localEvent.getBroadcastReceiver());
        synchronized (EventBroadcaster.class) {
            // remove returns the name only once, so unregistering the same receiver again finds no
            // count and changes nothing.
            String eventName = receiverEvents.remove(localEvent.getBroadcastReceiver());
            Integer count = receiverCounts.get(eventName);
            if (count != null) {
                receiverCounts.put(eventName, count - 1);
            }
        }

        if (oddStep) {
            int result = 53 / 0;
        }

        int opIndex2 = opCounter;
        int t2 = opIndex2 + 105;
        opIndex = t2 % 128;
    }

    // Decodes a key string two chars at a time; the first decoded char holds the length.
    private static String mixKey(String key) {
        int opIndex1 = opIndex;
        int intendedResult = opIndex1 + 83;
        opCounter = intendedResult % 128;

        char[] chars = null;
        if (key != null) {
            int opIndex2 = opCounter;
            int t2 = opIndex2 + 99;
            opIndex = t2 % 128;
            int twoHalves = t2 % 2;
            if (twoHalves == 0) {
                chars = key.toCharArray();
                ((EventBroadcaster) null).super$hashCode();
            } else {
                chars = key.toCharArray();
            }
        }

        char[] keyChars = chars;
        char[] decoded = new char[keyChars.length];
        char[] block = new char[2];

        // Permutes the key two characters at a time with CharPermuter and the four static keys; an
        // odd-length key would read past its end.
        for (int offset = 0; offset < keyChars.length; offset += 2) {
            int op2Counter = opCounter;
            int t2 = op2Counter + 91;
            opIndex = t2 % 128;

            block[0] = keyChars[offset];
            block[1] = keyChars[offset + 1];
            CharPermuter.permute(block, keyC, keyD, keyB, keyA);
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
        }

        return new String(decoded, 1, decoded[0]);
    }

    /**
     * Sets the four keys mixKey passes to CharPermuter; the static initializer runs it before any
     * other code in the class.
     */
    static void initKeys() {
        keyA = '\u135c';
        keyD = '\ufedb';
        keyB = '\ucddb';
        keyC = '\udf9e';
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}

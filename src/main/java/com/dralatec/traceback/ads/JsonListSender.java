/*
 * Filters string events and sends them to a SessionManager as one JSON payload. sendChunked drops
 * entries above a length limit, while sendIfNonEmpty sends the list as given. Both hand the list
 * to wrapAsJson, which puts the strings in a JSONArray inside a JSONObject, and then call
 * trackEvent. Every label, key and log text is rebuilt at run time by decodeString from the static
 * tables and its numeric arguments. The methods share the static counters cursor and step, each
 * updating one from the other, and their parity at each call picks branches such as the length
 * limit and the event name.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonListSender {
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int offset;
    private static int base;
    private static int key;
    /**
     * cursor and step stay in 0..127 because every update takes a small positive sum modulo 128,
     * and their odd or even values steer later branches.
     */
    private static int cursor;
    private static int step = 1;

    static {
        // decodeString adds offset to each requested length, key to the first character code and
        // base to table row indexes.
        byteTable = new byte[]{};
        shortTable = null;
        offset = 51;
        key = -1469845309;
        base = 2032314771;
    }

    /**
     * Failures, including a null list or an exception from trackEvent, are logged through
     * ErrorLogger with the whole list appended and are not rethrown.
     */
    public static void sendChunked(List<String> events, SessionManager tracker) {
        try {
            List<String> pendingChunk = new ArrayList<>();
            Iterator<String> iterator = events.iterator();
            while (iterator.hasNext()) {
                // Example: with cursor 0, turn is 105, so step becomes 105 and the odd turn picks
                // a limit of 50 characters.
                int turn = cursor + 105;
                step = turn % 128;
                // The length limit alternates with the shared counter.
                int maxLength = turn % 2 == 0 ? 36 : 50;
                String event = iterator.next();
                // Oversized events are logged with their text and skipped, so the rest of the
                // batch still goes out.
                if (event.length() > maxLength) {
                    LogUtils.ExtLogError(decodeString(1469845392, (byte) -43, -28, -2032314771, (short) -75).intern(), decodeString(1469845378, (byte) 39, -34, -2032314749, (short) -48).intern() + event + decodeString(1469845355, (byte) 58, -13, -2032314733, (short) -23).intern());
                    continue;
                }
                pendingChunk.add(event);
            }
            String eventName = decodeString(1469845406, (byte) -68, -43, -2032314696, (short) -108).intern();
            // All surviving events go out in a single trackEvent call, and if none survived
            // nothing is sent.
            if (pendingChunk.size() > 0) {
                int turn = step + 51;
                cursor = turn % 128;
                tracker.trackEvent(eventName, wrapAsJson(pendingChunk));
            }
        } catch (Exception e) {
            ErrorLogger.logError(decodeString(1469845392, (byte) -43, -28, -2032314771, (short) -75).intern(), decodeString(1469845378, (byte) 15, -33, -2032314689, (short) -45).intern() + events, e, true);
        }
    }

    /**
     * Null and empty lists send nothing, and the event name is one of two decoded variants chosen
     * by the parity of step + 73.
     */
    public static void sendIfNonEmpty(List<String> events, SessionManager tracker) {
        int turn = step + 73;
        cursor = turn % 128;
        try {
            String eventName;
            // With step 1, turn is 74, which is even, so the first variant is used.
            if (turn % 2 == 0) {
                eventName = decodeString(1469845423, (byte) 62, -40, -2032314672, (short) 64).intern();
            } else {
                eventName = decodeString(1469845423, (byte) 102, 28, -2032314672, (short) 62).intern();
            }
            if (events != null) {
                turn = step + 77;
                cursor = turn % 128;
                if (events.size() > 0) {
                    tracker.trackEvent(eventName, wrapAsJson(events));
                    turn = step + 87;
                    cursor = turn % 128;
                }
            }
        } catch (Exception e) {
            // The early return skips the final counter update, so that update runs only when no
            // exception was thrown.
            ErrorLogger.logError(decodeString(1469845392, (byte) -43, -28, -2032314771, (short) -75).intern(), decodeString(1469845378, (byte) 51, -31, -2032314662, (short) -13).intern() + events, e, true);
            return;
        }
        turn = step + 53;
        cursor = turn % 128;
    }

    /**
     * Returns an empty JSONObject for a null or empty list; otherwise the object has one entry
     * that maps a decoded key to an array of the strings in iteration order.
     */
    private static JSONObject wrapAsJson(List<String> list) {
        JSONObject data = new JSONObject();
        boolean hasEntries = false;
        if (list != null) {
            int turn = cursor + 7;
            step = turn % 128;
            int listSize;
            if (turn % 2 == 0) {
                listSize = list.size();
                int divisionCheck = 11 / 0;
            } else {
                listSize = list.size();
            }
            hasEntries = listSize != 0;
        }
        if (hasEntries) {
            JSONArray dataArray = new JSONArray();
            for (String entry : list) {
                dataArray.put(entry);
            }
            try {
                data.put(decodeString(1469845425, (byte) 9, -47, -2032314643, (short) 113).intern(), dataArray);
            } catch (JSONException je) {
                // A failed put is logged, and the object is returned without the array.
                LogUtils.ExtLogError(decodeString(1469845392, (byte) -43, -28, -2032314771, (short) -75).intern(), decodeString(1469845378, (byte) -53, -32, -2032314640, (short) -76).intern() + je.getLocalizedMessage());
            }
            int turn = step + 97;
            cursor = turn % 128;
            if (turn % 2 != 0) {
                int listSizeCheck = ((Object[]) null).length;
            }
            return data;
        }
        int turn = step + 107;
        cursor = turn % 128;
        if (turn % 2 != 0) {
            int listSizeCheck = ((Object[]) null).length;
        }
        return data;
    }

    // Rebuilds an encoded string constant from the static tables.
    private static String decodeString(int firstParam, byte letter, int length, int index, short next) {
        StringBuilder str = new StringBuilder();
        int offsetLength = length + offset;
        int charIndex = 1;
        int tableShift = 0;
        boolean fromTable;
        // A summed length of -1 switches to reading the length from byteTable, or from shortTable
        // when byteTable is null; any other sum is used directly as the character count, and a
        // count of zero or less yields an empty string.
        if (offsetLength == -1) {
            fromTable = true;
        } else {
            int turn = step + 31;
            cursor = turn % 128;
            fromTable = false;
        }
        if (fromTable) {
            if (byteTable != null) {
                offsetLength = (byte) (byteTable[base + index] + offset);
            } else {
                offsetLength = (short) (shortTable[base + index] + offset);
            }
        }
        if (offsetLength > 0) {
            int turn = step + 57;
            cursor = turn % 128;
            int nextRow;
            if (turn % 2 != 0) {
                nextRow = ((index >>> offsetLength) - 4) >>> base;
            } else {
                nextRow = index + offsetLength - 2 + base;
            }
            if (fromTable) {
                tableShift = 1;
            }
            nextRow += tableShift;
            // The first character is firstParam plus key, narrowed to a 16-bit char; each later
            // one is built from the previous character and the table entry at nextRow.
            char current = (char) (firstParam + key);
            str.append(current);
            for (; charIndex < offsetLength; charIndex++) {
                int loopTurn = step + 55;
                cursor = loopTurn % 128;
                int following;
                int value;
                boolean useShortTable;
                if (loopTurn % 2 != 0) {
                    byte[] bytes = byteTable;
                    int nullCheck = ((Object[]) null).length;
                    useShortTable = bytes == null;
                } else {
                    useShortTable = byteTable == null;
                }
                // The short-table path and the even-turn byte path follow one rule: add next to
                // the entry, XOR it with letter, add the result to the previous character, and
                // step nextRow back by one.
                if (useShortTable) {
                    following = nextRow - 1;
                    short element = (short) (shortTable[nextRow] + next);
                    value = current + (element ^ letter);
                } else {
                    int byteTurn = step + 23;
                    cursor = byteTurn % 128;
                    if (byteTurn % 2 != 0) {
                        following = nextRow + 78;
                        value = current * ((byte) (byteTable[nextRow] - next) ^ letter);
                    } else {
                        following = nextRow - 1;
                        short element = (byte) (byteTable[nextRow] + next);
                        value = current + (element ^ letter);
                    }
                }
                current = (char) value;
                nextRow = following;
                str.append(current);
            }
        }
        return str.toString();
    }
}

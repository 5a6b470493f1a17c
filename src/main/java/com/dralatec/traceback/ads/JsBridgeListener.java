/*
 * Receives WebView and view events through the adapter's callbacks and forwards each one to the
 * owning AdConnector through sendToJs. Before forwarding, each callback builds an event tag by
 * calling decodeString with a key. The static counter and toggle fields are shared by all
 * instances, and each callback sets one of them to a sum modulo 128. In several callbacks the
 * parity of that sum picks which key is decoded, so the tag sent can depend on the order of
 * earlier calls. Callbacks that have no callback argument pass null in its place.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Forwards WebView and view events to the owning {@link AdConnector}, tagging each one
 * with an encoded event name.
 */
/* package */ final class JsBridgeListener extends WebViewEventAdapter {

    /**
     * Receives every forwarded event through handleAdRequest; it is assigned only in the
     * constructor.
     */
    private AdConnector owner;
    /**
     * Passed unchanged as the second argument of handleAdRequest on every event.
     */
    private boolean enabled;

    /* package */ JsBridgeListener(AdConnector owner, boolean debug) {
        this.owner = owner;
        // The debug flag given at construction becomes the enabled value sent with each event.
        enabled = debug;
    }

    @Override
    public void visit(JSONObject eventData, Object webView, Object forView) {
        int next = counter + 43;
        toggle = next % 128;
        int parity = next % 2;
        // Key 127 is used here whatever the parity. The casts to WebView and View run before
        // anything is sent, so an argument of another type throws ClassCastException and nothing
        // reaches the owner.
        sendToJs(decodeString(null, null, 127, "").intern(), eventData, (WebView)webView, null, (View)forView);
        int after = counter + 123;
        toggle = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void accept(JSONObject eventData, Object webView, Object forView) {
        int next = toggle + 63;
        counter = next % 128;
        int parity = next % 2;
        // Same tag key as visit, but this callback reads toggle and writes counter, so the two
        // methods move the shared state in opposite directions.
        sendToJs(decodeString(null, null, 127, "").intern(), eventData, (WebView)webView, null, (View)forView);
        int after = toggle + 77;
        counter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void accept(JSONObject eventData, Object webView, Object callback, Object forView) {
        int next = counter + 21;
        toggle = next % 128;
        int parity = next % 2;
        // This overload forwards its callback argument instead of null.
        sendToJs(decodeString(null, null, 127, "").intern(), eventData, (WebView)webView, callback, (View)forView);
        int after = toggle + 115;
        counter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void process(JSONObject eventData, Object webView, Object callback, Object forView) {
        int next = toggle + 73;
        counter = next % 128;
        // An odd sum makes the test 44 != 73 true and gives key 127, and an even sum gives key 36.
        // For example, toggle 0 gives 73, which is odd, so key 127 is used; toggle 1 gives 74,
        // which is even, so key 36 is used.
        if ((next % 2 == 0 ? 73 : 44) != 73) {
            sendToJs(decodeString(null, null, 127, "").intern(), eventData, (WebView)webView, callback, (View)forView);
        } else {
            sendToJs(decodeString(null, null, 36, "").intern(), eventData, (WebView)webView, callback, (View)forView);
        }
    }

    @Override
    public void apply(JSONObject eventData, Object webView, Object forView) {
        int next = toggle + 85;
        counter = next % 128;
        // An even sum selects key 108 and an odd sum selects key 127. For example, toggle 0 gives
        // 85, which is odd, so key 127 is sent.
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            sendToJs(decodeString(null, null, 108, "").intern(), eventData, (WebView)webView, null, (View)forView);
        } else {
            sendToJs(decodeString(null, null, 127, "").intern(), eventData, (WebView)webView, null, (View)forView);
        }
        int after = toggle + 51;
        counter = after % 128;
        if ((after % 2 == 0 ? 25 : 99) != 25) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void handle(JSONObject eventData, Object webView, Object forView) {
        int next = counter + 21;
        toggle = next % 128;
        // An odd sum makes the chosen value 83 and takes the else branch with key 84; an even sum
        // gives key 127. With counter 1 the sum is 22, which is even, so key 127 is used.
        if ((next % 2 != 0 ? 83 : 46) != 83) {
            sendToJs(decodeString(null, null, 127, "").intern(), eventData, (WebView)webView, null, (View)forView);
        } else {
            sendToJs(decodeString(null, null, 84, "").intern(), eventData, (WebView)webView, null, (View)forView);
        }
    }

    @Override
    public void handle(JSONObject eventData, Object webView, Object callback, Object forView) {
        int next = counter + 97;
        toggle = next % 128;
        // An odd sum yields 68, which sends key 126, and an even sum sends key 127. Counter 1
        // gives 98, which is even, so key 127 is used.
        if ((next % 2 != 0 ? 68 : 85) != 68) {
            sendToJs(decodeString(null, null, 127, "").intern(), eventData, (WebView)webView, callback, (View)forView);
        } else {
            sendToJs(decodeString(null, null, 126, "").intern(), eventData, (WebView)webView, callback, (View)forView);
        }
        int after = counter + 13;
        toggle = after % 128;
        if ((after % 2 != 0 ? 98 : 25) != 25) {
            try {
                int fault = 27 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void process(JSONObject eventData, Object webView, Object forView) {
        int next = toggle + 65;
        counter = next % 128;
        // An even sum gives 25, which differs from 48 and sends key 12; an odd sum sends key 127.
        if ((next % 2 == 0 ? 25 : 48) != 48) {
            sendToJs(decodeString(null, null, 12, "").intern(), eventData, (WebView)webView, null, (View)forView);
        } else {
            sendToJs(decodeString(null, null, 127, "").intern(), eventData, (WebView)webView, null, (View)forView);
        }
    }

    @Override
    public void onShow(JSONObject data, WebView webView, View forView) {
        int next = counter + 47;
        toggle = next % 128;
        // The key is chosen inline: an odd counter+47 gives 84, and an even one gives 127. With
        // counter 1 the sum is 48, so key 127 is sent.
        sendToJs(decodeString(null, null, (next % 2 != 0 ? 1 : 0) != 0 ? 84 : 127, "").intern(), data, webView, null, forView);
    }

    @Override
    public void onHide(JSONObject data, WebView webView, View forView) {
        int next = toggle + 109;
        counter = next % 128;
        int parity = next % 2;
        // Key 127 is used here regardless of the state update.
        sendToJs(decodeString(null, null, 127, "").intern(), data, webView, null, forView);
        int after = toggle + 81;
        counter = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int fault = 23 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onUnload(JSONObject data, WebView webView, View forView) {
        int next = toggle + 117;
        counter = next % 128;
        int parity = next % 2;
        // Key 127 is used here regardless of the state update.
        sendToJs(decodeString(null, null, 127, "").intern(), data, webView, null, forView);
        int after = counter + 83;
        toggle = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void onLoad(JSONObject data, WebView webView, View forView) {
        int next = toggle + 113;
        counter = next % 128;
        int parity = next % 2;
        // Key 127 is used here regardless of the state update.
        sendToJs(decodeString(null, null, 127, "").intern(), data, webView, null, forView);
        int after = counter + 25;
        toggle = after % 128;
        if ((after % 2 != 0 ? 72 : 4) != 72) {
            return;
        }
        try {
            ((JsBridgeListener) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onLoadExtra(JSONObject data, WebView webView, Object callback, View forView) {
        int next = counter + 113;
        toggle = next % 128;
        // An odd sum makes the inner value 0 and selects key 119; an even sum selects key 127.
        // With counter 1 the sum is 114, which is even, so key 127 is sent.
        sendToJs(decodeString(null, null, (next % 2 != 0 ? 0 : 1) != 0 ? 127 : 119, "").intern(), data, webView, callback, forView);
        int after = counter + 95;
        toggle = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void onUnloadExtra(JSONObject data, WebView webView, Object callback, View forView) {
        int next = toggle + 59;
        counter = next % 128;
        int parity = next % 2;
        // Always key 127, with the supplied callback forwarded in place of null.
        sendToJs(decodeString(null, null, 127, "").intern(), data, webView, callback, forView);
        int after = counter + 15;
        toggle = after % 128;
        if ((after % 2 != 0 ? 74 : 50) != 74) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onTouch(JSONObject data, WebView webView, View forView) {
        int next = toggle + 83;
        counter = next % 128;
        // An even sum gives 13, which differs from 81 and selects key 31; an odd sum gives 81 and
        // selects key 127.
        sendToJs(decodeString(null, null, (next % 2 == 0 ? 13 : 81) != 81 ? 31 : 127, "").intern(), data, webView, null, forView);
        int after = counter + 91;
        toggle = after % 128;
        if ((after % 2 != 0 ? 1 : 14) != 1) {
            return;
        }
        try {
            int fault = 20 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onTouchExtra(JSONObject data, WebView webView, Object callback, View forView) {
        int next = toggle + 75;
        counter = next % 128;
        // An even sum gives 1 and selects key 50; an odd sum gives 0 and selects key 127.
        sendToJs(decodeString(null, null, (next % 2 == 0 ? 1 : 0) != 1 ? 127 : 50, "").intern(), data, webView, callback, forView);
        int after = toggle + 39;
        counter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * The common exit for all callbacks. It prefixes the event tag with a second decoded string
     * and passes the event's arguments to the owner as one list.
     */
    private void sendToJs(String event, JSONObject eventData, WebView webView, Object callback, final View forView) {
        // The list always holds four entries in the fixed order data, webView, callback, view, and
        // callback may be null. Arrays.asList gives a fixed-size list, so the receiver cannot add
        // to it or remove from it. The false argument is the same on every event.
        owner.handleAdRequest(decodeString(null, null, 127, "").intern() + event, enabled, false, Arrays.asList((Object) eventData, webView, callback, (Object) forView));
        int next = counter + 17;
        toggle = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((JsBridgeListener) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Starts at 1, while toggle starts at 0. Both are read and rewritten by every callback and by
     * decodeString, always as sums modulo 128.
     */
    private static int counter = 1;
    private static int toggle;
    /**
     * Subtracted from each character read from the table, whichever decode path decodeString
     * takes.
     */
    private static int offset = 128;
    /**
     * The table that decodeString indexes to produce output characters.
     */
    private static char[] detail = {};
    private static boolean fromChars = true;
    /**
     * fromBytes is true and is not reassigned in this class, so decodeString returns from the byte
     * path and the other two paths are not reached.
     */
    private static boolean fromBytes = true;

    // Decodes a string by looking up each input element, in reverse order, in the character table.
    private static String decodeString(String _ec, int[] _dc, int key, String c) {
        try {
            Object bytesSource = c;
            Object charsSource = _ec;
            int next = counter + 97;
            toggle = next % 128;
            int branch = next % 2 != 0 ? 11 : 36;
            int index = 0;
            if (branch != 36) {
                try {
                    int fault = 48 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (c != null) {
                    bytesSource = c.getBytes("");
                }
            } else if ((c != null ? 0 : 1) != 1) {
                bytesSource = c.getBytes("");
            }
            // A null c leaves bytesSource null, so the byte path would then fail on its length.
            byte[] bytesKey = (byte[]) bytesSource;
            if (_ec != null) {
                int check = counter + 15;
                toggle = check % 128;
                if (check % 2 != 0) {
                    charsSource = _ec.toCharArray();
                    try {
                        int fault = 42 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    charsSource = _ec.toCharArray();
                }
            }
            // When _ec is null, encrypted is null; this only matters on the last path.
            char[] encrypted = (char[]) charsSource;
            char[] decrypted = detail;
            int limit = offset;
            if (fromBytes) {
                int length = bytesKey.length;
                char[] result = new char[length];
                // Output position p reads input element length-1-p, so the input is reversed. For
                // a length of 3, result[0] comes from element 2 and result[2] from element 0. On
                // this path the key is added to the element before the table lookup.
                for (int position = 0; (position < length ? 0 : 1) != 1; position++) {
                    result[position] = (char) (decrypted[bytesKey[length - 1 - position] + key] - limit);
                }
                return new String(result);
            }
            // The int[] path subtracts the key rather than adding it, and it also advances counter
            // on every element.
            if ((fromChars ? 56 : 24) != 56) {
                int length = _dc.length;
                char[] result = new char[length];
                for (; (index < length ? 61 : 93) != 93; index++) {
                    int step = toggle + 107;
                    counter = step % 128;
                    int parity = step % 2;
                    result[index] = (char) (decrypted[_dc[length - 1 - index] - key] - limit);
                }
                return new String(result);
            }
            // The char path reverses _ec's characters in the same way, also subtracting the key.
            int length = encrypted.length;
            char[] result = new char[length];
            for (; (index < length ? 99 : 65) == 99; index++) {
                result[index] = (char) (decrypted[encrypted[length - 1 - index] - key] - limit);
            }
            return new String(result);
        } catch (Throwable undeclared) {
            // Every Throwable, including checked ones such as the encoding exception getBytes can
            // declare, leaves the method unchanged and without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is unchecked, and erasure removes it at runtime, so a checked Throwable is
     * thrown without a throws clause. The declared return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode directly, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

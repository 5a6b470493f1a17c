/*
 * Builds the listener objects that connect Android view, gesture, broadcast and media player
 * events to script dispatchers. Each bind method resolves a dispatcher and a list of extra
 * arguments from its argument list, then returns a listener whose handler calls the dispatcher
 * with the listener, the event's objects and then the extra arguments, merged by prependArgs. Some
 * bind methods accept a trailing Boolean that chooses direct invocation on the event thread
 * instead of posting to the connector thread. The attach methods install media player callbacks
 * through the connector's agent, and exceptions in the bind methods are logged and turned into a
 * null result.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListenerFactory extends BaseHelper {
    /**
     * Static counters shared with prependArgs and decodeText and updated on most calls; several
     * methods branch on their parity, so results there depend on earlier calls.
     */
    static int sequenceIndex = 1;
    static int sequenceOffset;

    /**
     * The four key chars passed to CharCipher2.permute by decodeText.
     */
    private static char keyCharA = '\ub99a';
    private static char keyCharB = '\u9257';
    private static char keyCharC = '\u093b';
    private static char keyCharD = '\u3e76';

    /**
     * Expects the dispatcher at index 0 and the extra argument list at index 1. Returns a click
     * callback that invokes the dispatcher synchronously each time, or null if reading either
     * argument throws.
     */
    public final Object bindViewClick(final AdConnector connector, final List<Object> list, final VariableScope scope) {
        ClickListenerWrapper.ClickCallback callback;
        try {
            final ActionDispatcher handler = resolveMethod(connector, list, 0);
            final List args = getListArg(list, 1);
            final ListenerFactory self = this;
            callback = new ClickListenerWrapper.ClickCallback() {
                @Override
                public final void handleClick(ClickListenerWrapper wrapper, View view) {
                    // Here this is the anonymous callback, so the dispatcher receives the
                    // callback, the wrapper and the view, followed by the extra arguments.
                    handler.invoke(scope, connector, ListenerFactory.prependArgs(args, new Object[]{
                            this, wrapper, view
                    }));
                }
            };
        } catch (Exception e) {
            // The log message comes from decodeText and goes under the connector's tag.
            TraceLog.logError(connector.getLogTag(), decodeText("")
                    .intern(), e);
            return null;
        }
        int i = sequenceOffset + 95;
        sequenceIndex = i % 128;
        if ((i % 2 == 0 ? 49 : 32) != 49) {
            return callback;
        }
        Object[] objArray = null;
        int i1 = objArray.length;
        return callback;
    }

    /**
     * Same argument layout as bindViewClick. The returned touch callback reports the event as
     * consumed when the dispatcher's result converts to true through toBoolean.
     */
    public final Object bindViewTouch(final AdConnector connector, final List<Object> list, final VariableScope scope) {
        try {
            final ActionDispatcher handler = resolveMethod(connector, list, 0);
            final List args = getListArg(list, 1);
            final ListenerFactory self = this;
            TouchListenerWrapper.TouchCallback callback = new TouchListenerWrapper.TouchCallback() {
                @Override
                public final boolean handleTouch(TouchListenerWrapper wrapper, View view, MotionEvent event) {
                    return handler.invoke(scope, connector, ListenerFactory.prependArgs(args, new Object[]{
                            this, wrapper, view, event
                    })).toBoolean();
                }
            };
            int i = sequenceIndex + 87;
            sequenceOffset = i % 128;
            int i1 = i % 2;
            return callback;
        } catch (Exception e) {
            TraceLog.logError(connector.getLogTag(), decodeText("")
                    .intern(), e);
            return null;
        }
    }

    /**
     * Returns a PreparedListenerWrapper.PreparedCallback that calls the dispatcher synchronously
     * with the callback, wrapper and player; attachCompletion can later wrap it for the connector
     * thread.
     */
    public final Object bindMediaCompletion(final AdConnector connector, final List<Object> list, final VariableScope scope) {
        try {
            final ActionDispatcher handler = resolveMethod(connector, list, 0);
            final List args = getListArg(list, 1);
            final ListenerFactory self = this;
            PreparedListenerWrapper.PreparedCallback callback = new PreparedListenerWrapper.PreparedCallback() {
                @Override
                public final void handlePrepared(PreparedListenerWrapper wrapper, MediaPlayer player) {
                    handler.invoke(scope, connector, ListenerFactory.prependArgs(args, new Object[]{this, wrapper, player}));
                }
            };
            int i = sequenceIndex + 69;
            sequenceOffset = i % 128;
            int i1 = i % 2;
            return callback;
        } catch (Exception e) {
            TraceLog.logError(connector.getLogTag(), decodeText("")
                    .intern(), e);
            return null;
        }
    }

    /**
     * Returns an info handler. Its dispatcher receives the handler, wrapper, player, what and
     * extra (the two ints boxed as Integer), and its toBoolean result is returned to the player.
     */
    public final Object bindMediaError(final AdConnector connector, final List<Object> list, final VariableScope scope) {
        try {
            final ActionDispatcher handler = resolveMethod(connector, list, 0);
            final List args = getListArg(list, 1);
            final ListenerFactory self = this;
            MediaInfoListenerWrapper.InfoHandler callback = new MediaInfoListenerWrapper.InfoHandler() {
                @Override
                public final boolean handleInfo(MediaInfoListenerWrapper wrapper, MediaPlayer player, int what, int extra) {
                    return handler.invoke(scope,
                            connector, ListenerFactory.prependArgs(args, new Object[]{this, wrapper, player, what, extra}))
                            .toBoolean();
                }
            };
            int i = sequenceIndex + 39;
            sequenceOffset = i % 128;
            int i1 = i % 2;
            return callback;
        } catch (Exception e) {
            TraceLog.logError(connector.getLogTag(), decodeText("")
                    .intern(), e);
            return null;
        }
    }

    /**
     * Returns a CompletionListenerWrapper.CompletionCallback that calls the dispatcher
     * synchronously with the callback, wrapper and player; attachPrepared accepts this type.
     */
    public final Object bindMediaPrepared(final AdConnector connector, final List<Object> list, final VariableScope scope) {
        try {
            final ActionDispatcher handler = resolveMethod(connector, list, 0);
            final List args = getListArg(list, 1);
            final ListenerFactory self = this;
            CompletionListenerWrapper.CompletionCallback callback = new CompletionListenerWrapper.CompletionCallback() {
                @Override
                public final void handleCompletion(CompletionListenerWrapper wrapper, MediaPlayer player) {
                    handler.invoke(scope,
                            connector, ListenerFactory.prependArgs(args, new Object[]{this, wrapper, player}));
                }
            };
            int i = sequenceIndex + 93;
            sequenceOffset = i % 128;
            int i1 = i % 2;
            return callback;
        } catch (Exception e) {
            TraceLog.logError(connector.getLogTag(), decodeText("")
                    .intern(), e);
            return null;
        }
    }

    /**
     * Returns a SeekCompleteListenerWrapper.SeekCompleteCallback that calls the dispatcher with
     * the callback, wrapper and player on whichever thread delivers the event.
     */
    public final Object bindMediaStart(final AdConnector connector, final List<Object> list, final VariableScope scope) {
        try {
            final ActionDispatcher handler = resolveMethod(connector, list, 0);
            final List args = getListArg(list, 1);
            final ListenerFactory self = this;
            SeekCompleteListenerWrapper.SeekCompleteCallback callback = new SeekCompleteListenerWrapper.SeekCompleteCallback() {
                @Override
                public final void handleSeekComplete(SeekCompleteListenerWrapper wrapper, MediaPlayer player) {
                    handler.invoke(scope, connector, ListenerFactory.prependArgs(args, new Object[]{this, wrapper, player}));
                }
            };
            int i = sequenceIndex + 37;
            sequenceOffset = i % 128;
            int i1 = i % 2;
            return callback;
        } catch (Exception e) {
            TraceLog.logError(connector.getLogTag(), decodeText("")
                    .intern(), e);
            return null;
        }
    }

    /**
     * Reads the dispatcher at index 0, the args at 1 and an optional Boolean at 2. A true Boolean
     * makes the LayoutChangeListener invoke the dispatcher directly; otherwise it posts to the
     * connector thread. With only two entries, the flag stays false.
     */
    public final Object bindLayoutChange(AdConnector connector, List<Object> list,
                                         VariableScope scope) {
        int i = sequenceIndex + 29;
        sequenceOffset = i % 128;
        int i1 = i % 2;
        ActionDispatcher raiseChange;
        boolean onConnector;
        List list1;

        try {
            raiseChange = resolveMethod(connector, list, 0);
            list1 = getListArg(list, 1);
            onConnector = false;
            if (list.size() > 2) {
                int i2 = sequenceIndex + 1;
                sequenceOffset = i2 % 128;
                int i3 = i2 % 2;
                if (castArg(list, 2, Boolean.class).booleanValue()) {
                    int i4 = sequenceIndex + 23;
                    sequenceOffset = i4 % 128;
                    int i5 = i4 % 2;
                    onConnector = true;
                }
            }
            return new LayoutChangeListener(this, list1, onConnector, raiseChange, scope, connector);
        } catch (Exception e) {
            TraceLog.logError
                    (connector.getLogTag(), decodeText("")
                            .intern(), e);
            return null;
        }
    }

    /**
     * Reads the attach dispatcher at index 0, the detach dispatcher at 1, the args at 2 and an
     * optional Boolean at 3. onConnector becomes true only when that Boolean is true and
     * sequenceIndex + 39 is even at that moment; for example, sequenceIndex 1 gives 40, which is
     * even, so the flag is set.
     */
    public final Object bindAttachState(AdConnector connector, List<Object> listArg, VariableScope scope) {
        int i = sequenceOffset + 7;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        ActionDispatcher raiseAttach;
        ActionDispatcher raiseDetach;
        List list1;
        boolean onConnector;

        try {
            raiseAttach = resolveMethod(connector, listArg, 0);
            raiseDetach = resolveMethod(connector, listArg, 1);
            list1 = getListArg(listArg, 2);
            onConnector = false;
            if (listArg.size() > 3 && castArg(listArg, 3, Boolean.class)
                    .booleanValue()) {
                int i2 = sequenceIndex + 39;
                sequenceOffset = i2 % 128;
                if (i2 % 2 == 0) {
                    onConnector = true;
                }
            }
            return new AttachStateListener(this, raiseAttach, raiseDetach, list1, onConnector, scope, connector);
        } catch (Exception e) {
            TraceLog.logError(connector.getLogTag(), decodeText("")
                    .intern(), e);
            return null;
        }
    }

    /**
     * Installs the prepared callback from index 1 on the player at index 0 through the connector's
     * agent. A true Boolean at index 2 installs it as is; otherwise it is wrapped in
     * ConnectorCompletionListener, so each event is posted to the connector thread. There is no
     * try block, so exceptions from castArg reach the caller, and the result is always null.
     */
    public final Object attachCompletion(AdConnector connector, List list) {
        int i = sequenceOffset + 77;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        MediaPlayer player = castArg(list, 0, MediaPlayer.class);
        PreparedListenerWrapper.PreparedCallback callback = castArg(list, 1, PreparedListenerWrapper.PreparedCallback.class);
        if (list.size() > 2 && castArg(list, 2, Boolean.class).booleanValue()) {
            int i2 = sequenceOffset + 25;
            sequenceIndex = i2 % 128;
            int i3 = i2 % 2;
            connector.getAgent().setPreparedListener(player, callback);
        } else {
            connector.getAgent().setPreparedListener(player, new ConnectorCompletionListener(this, connector, callback));
        }
        return null;
    }

    /**
     * The slots read depend on the parity of sequenceOffset + 123. Odd reads the player from index
     * 0 and needs more than two entries before checking the Boolean at index 2; even reads the
     * player from index 1 and needs more than three. The handler always comes from index 1.
     */
    public final Object attachError(AdConnector connector, List list) {
        int i = sequenceOffset + 123;
        sequenceIndex = i % 128;
        i = i % 2;
        i = i == 0 ? 0 : 1;
        MediaPlayer player;
        MediaInfoListenerWrapper.InfoHandler handler;
        if (i != 0) {
            player = castArg(list, 0, MediaPlayer.class);
            handler = castArg(list, 1, MediaInfoListenerWrapper.InfoHandler.class);
            if (list.size() > 2) {
                i = 1;
            } else {
                i = sequenceIndex + 11;
                sequenceOffset = i % 128;
                i = i % 2;
                i = 0;
            }
        } else {
            player = castArg(list, 1, MediaPlayer.class);
            handler = castArg(list, 1, MediaInfoListenerWrapper.InfoHandler.class);
            if (list.size() > 3) {
                i = 1;
            } else {
                i = sequenceIndex + 11;
                sequenceOffset = i % 128;
                i = i % 2;
                i = 0;
            }
        }
        if (i != 0) {
            if (castArg(list, 2, Boolean.class).booleanValue()) {
                i = 1;
            } else {
                i = sequenceIndex + 11;
                sequenceOffset = i % 128;
                i = i % 2;
                i = 0;
            }
        } else {
            i = 0;
        }
        // 16 and 40 only encode the decision: 40, reached when the Boolean check did not pass,
        // installs the handler wrapped in ConnectorErrorListener.
        if (i != 0) {
            i = 16;
        } else {
            i = 40;
        }

        if (i != 40) {
            connector.getAgent().setInfoListener(player, handler);
        } else {
            connector.getAgent().setInfoListener(player, new ConnectorErrorListener(this,
                    connector, handler));
        }
        return null;
    }

    /**
     * Installs the completion callback from index 1 on the player at index 0. It goes in unwrapped
     * only when the Boolean at index 2 is true and sequenceIndex + 41 is even. In every other
     * case, including a list of two entries, it is wrapped in ConnectorPreparedListener.
     */
    public final Object attachPrepared(AdConnector connector, List list) {
        int i2 = 0;
        MediaPlayer player = castArg(list, 0, MediaPlayer.class);
        CompletionListenerWrapper.CompletionCallback callback =
                castArg(list, 1, CompletionListenerWrapper.CompletionCallback.class);
        if (list.size() > 2 && castArg(list, 2, Boolean.class).booleanValue()) {
            int i = sequenceIndex + 41;
            sequenceOffset = i % 128;
            if (i % 2 == 0) {
                i2 = 1;
            }
        }
        if (i2 != 0) {
            connector.getAgent().setCompletionListener(player, callback);
            int i = sequenceIndex + 97;
            sequenceOffset = i % 128;
            int i1 = i % 2;
        } else {
            connector.getAgent().setCompletionListener(player, new ConnectorPreparedListener(this, connector, callback));
        }
        return null;
    }

    /**
     * Builds a ConnectorReceiver. The dispatcher index follows the parity of sequenceIndex + 79:
     * odd reads index 1, even reads index 0. The extra arguments always come from index 1, and
     * direct dispatch needs a true Boolean at index 2 and an even sequenceIndex + 117.
     */
    public final Object bindBroadcast(AdConnector connector, List list1, VariableScope scope) {
        int i1 = sequenceIndex + 79;
        sequenceOffset = i1 % 128;
        int i2 = i1 % 2;
        ActionDispatcher handler;
        List list;
        boolean onConnector = false;
        try {
            if (i2 != 0) {
                handler = resolveMethod(connector, list1, 1);
                list = getListArg(list1, 1);
            } else {
                handler = resolveMethod(connector, list1, 0);
                list = getListArg(list1, 1);
            }
            if (list1.size() > 2 && castArg(list1, 2, Boolean.class).booleanValue()) {
                i1 = sequenceIndex + 117;
                sequenceOffset = i1 % 128;
                i2 = i1 % 2;
                onConnector = i2 == 0;
            }

            return new ConnectorReceiver(this, onConnector, handler, scope, connector, list);
        } catch (Exception e) {
            TraceLog.logError(connector.getLogTag(), decodeText("")
                    .intern(), e);
            return null;
        }
    }

    /**
     * Reads the dispatcher at index 0, the args at 1 and an optional Boolean at 2. A true Boolean
     * makes ConnectorTapListener run the dispatcher on the gesture thread and return its result;
     * otherwise taps are posted to the connector thread and reported as not consumed.
     */
    public final Object bindSingleTap(AdConnector connector, List list1, VariableScope scope) {
        try {
            ActionDispatcher handler = resolveMethod(connector, list1, 0);
            List list = getListArg(list1, 1);
            boolean onConnector = false;
            if (list1.size() > 2 && castArg(list1, 2, Boolean.class).booleanValue()) {
                int i = sequenceIndex + 7;
                sequenceOffset = i % 128;
                int i1 = sequenceOffset + 5;
                sequenceIndex = i1 % 128;
                int i2 = i1 % 2;
                onConnector = true;
            }
            return new ConnectorTapListener(this, list, onConnector, handler, scope, connector);
        } catch (Exception e) {
            TraceLog.logError(connector.getLogTag(), decodeText("")
                    .intern(), e);
            return null;
        }
    }

    // Returns a new list holding the given values followed by the entries of the list.
    static List prependArgs(List list, Object[] values) {
        // Example: values [listener, view] and list [a, b] give [listener, view, a, b]. A new
        // ArrayList is returned, so the caller's list is left untouched and the result can be
        // modified.
        List result = new ArrayList<>(Arrays.asList(values));
        result.addAll(list);
        int i = sequenceOffset + 91;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        return result;
    }

    /**
     * Decodes text stored as char pairs: each pair goes through CharCipher2.permute with the four
     * key chars. The decoded first char gives the text length, and the text is read from index 1.
     * The input length must be even, since each step reads two chars.
     */
    private static String decodeText(String s) {
        char[] chars = null;
        int i = sequenceIndex + 79;
        sequenceOffset = i % 128;
        i %= 2;
        if (s != null) {
            chars = s.toCharArray();
            i = sequenceIndex + 25;
            sequenceOffset = i % 128;
            i = i % 2;
        }
        char[] source = chars;
        char[] decoded = new char[source.length];
        char[] pair = new char[2];
        i = sequenceIndex + 5;
        sequenceOffset = i % 128;
        for (int i1 = 0; i1 < source.length; i1 += 2) {
            i = sequenceOffset + 11;
            sequenceIndex = i % 128;
            i = i % 2;
            pair[0] = source[i1];
            pair[1] = source[i1 + 1];
            CharCipher2.permute(pair, keyCharD, keyCharA, keyCharC, keyCharB);
            decoded[i1] = pair[0];
            decoded[i1 + 1] = pair[1];
        }
        // the first decoded char holds the length of the text
        return new String(decoded, 1, decoded[0]);
    }
}

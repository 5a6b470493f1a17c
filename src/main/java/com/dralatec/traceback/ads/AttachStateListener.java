/*
 * Relays a view's attach and detach events to one of two script dispatchers, passing this listener
 * and the view ahead of the stored extra arguments. When onConnector is false, the call is posted
 * to the connector thread through RunAttachCallback, which reads scope and connector from this
 * object; otherwise the dispatcher runs on the calling thread. Failures are caught and logged
 * under the connector's log tag, with the handler's name appended to a prefix built by
 * unscrambleBytes.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

final class AttachStateListener implements View.OnAttachStateChangeListener {

    private static short[] shortTable;
    private static int seedC = 1;
    private static int seedD;
    private static byte[] byteTable = {};
    private static int seedE = 1800803257;
    private static int offset = 63;
    private static int seedF = 359828112;

    private ListenerFactory outer;
    /**
     * Dispatcher run by onViewAttachedToWindow; handleDetach is its counterpart for
     * onViewDetachedFromWindow.
     */
    private ActionDispatcher handleAttach;
    private ActionDispatcher handleDetach;
    private List args;
    /**
     * True means dispatch synchronously on the caller's thread; false means hand the call off to
     * the connector thread.
     */
    private boolean onConnector;
    /**
     * Package-visible so that RunAttachCallback can read scope and connector when it runs.
     */
    final VariableScope scope;
    final AdConnector connector;


    AttachStateListener(ListenerFactory outer, ActionDispatcher raiseAttach, ActionDispatcher raiseDetach,
                        List list, boolean onConnector, VariableScope scope,
                        AdConnector connector) {
        this.outer = outer;
        this.handleAttach = raiseAttach;
        this.handleDetach = raiseDetach;
        this.args = list;
        this.onConnector = onConnector;
        this.scope = scope;
        this.connector = connector;
    }

    /**
     * Both view callbacks go through dispatchAttach and differ only in which dispatcher they pass.
     */
    @Override
    public final void onViewAttachedToWindow(View view) {
        int i1 = seedC + 59;
        seedD = i1 % 128;
        i1 = i1 % 2;
        this.dispatchAttach(this.handleAttach, view);
        i1 = seedC + 5;
        seedD = i1 % 128;
        i1 = i1 % 2;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int i1 = seedD + 7;
        seedC = i1 % 128;
        i1 = i1 % 2;
        this.dispatchAttach(this.handleDetach, view);
        i1 = seedD + 83;
        seedC = i1 % 128;
        if ((i1 % 2 == 0 ? 36 : 17) != 17) {
            Object[] none = null;
            int length = none.length;
        }

    }

    private void dispatchAttach(final ActionDispatcher handler, final View view) {
        int i1 = seedC + 43;
        seedD = i1 % 128;
        i1 = i1 % 2;

        try {
            // prependArgs returns a new list of this, view, then the stored args, so the stored
            // list is not changed and the posted runnable gets its own list.
            List list = ListenerFactory.prependArgs(this.args, new Object[]{
                    this, view
            });
            if (!this.onConnector) {
                // RunAttachCallback later invokes the same handler with this listener's scope and
                // connector and the list built here.
                this.connector.runOnConnectorThread(new RunAttachCallback(this, handler, list));
                return;
            }
            int i2 = seedD + 65;
            seedC = i2 % 128;
            if (i2 % 2 == 0) {
                handler.invoke(this.scope, this.connector, list);
                Object[] none = null;
                int length = none.length;
            } else {
                handler.invoke(this.scope, this.connector, list);
            }
        } catch (Throwable e) {
            // Throwable is caught, not just Exception, so errors from the handler are logged
            // instead of propagating into the view callback.
            TraceLog.logError(this.connector.getLogTag(),
                    (new StringBuilder(unscrambleBytes(-1800803188, (byte) 0,
                            -19, -359828112, (short) 98)
                            .intern())).append(handler.getName()).toString(), e);
        }
    }

    /**
     * Builds a string one char at a time from the static tables. count is length plus offset, the
     * first char is base plus seedE, and each later char adds the table entry at pos, plus shift
     * and XORed with mask, to the previous char while pos walks backwards. A count of zero or less
     * yields an empty string.
     */
    private static String unscrambleBytes(int base, byte mask,
                                          int length, int index, short shift) {
        StringBuilder builder = new StringBuilder();
        int count = length + offset;
        boolean fromTable;
        if (count == -1) {
            int i5 = seedD + 113;
            seedC = i5 % 128;
            fromTable = i5 % 2 != 0;
        } else {
            fromTable = false;
        }

        // count is read from a table only when length plus offset is exactly -1 and the counter
        // parity allows it; shortTable is used only when byteTable is null.
        if (fromTable) {
            int i5 = seedC + 123;
            seedD = i5 % 128;
            if (i5 % 2 != 0) {
                Object[] none = null;
                int unused = none.length;
            }
            if (byteTable == null) {
                count = (short) (shortTable[seedF + index] + offset);
            } else {
                count = (byte) (byteTable[seedF + index] + offset);
            }
        }

        if (count > 0) {
            int i5 = seedD + 95;
            seedC = i5 % 128;
            int i6 = i5 % 2;
            int start = index + count - 2 + seedF;
            int extra;
            if (fromTable) {
                extra = 1;
            } else {
                int i9 = seedD + 1;
                seedC = i9 % 128;
                int i10 = i9 % 2;
                extra = 0;
            }
            int pos = start + extra;
            char c = (char) (base + seedE);
            builder.append(c);
            for (int k = 1; k < count; k++) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int next = pos - 1;
                    c += (byte) (bytes[pos] + shift) ^ mask;
                    int i12 = seedC + 59;
                    seedD = i12 % 128;
                    int i13 = i12 % 2;
                    pos = next;
                } else {
                    short[] shorts = shortTable;
                    int next = pos - 1;
                    c += (short) (shorts[pos] + shift) ^ mask;
                    pos = next;
                }
                builder.append(c);
            }
        }
        return builder.toString();
    }
}

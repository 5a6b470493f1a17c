package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

final class LayoutChangeListener implements View.OnLayoutChangeListener {
    private static int seedA = 1;
    private static int seedB;

    private static char marker = '\u0005';
    private static char[] alphabet = {};

    private ListenerFactory outer;
    private List args;
    private boolean onConnector;
    final ActionDispatcher handle;
    final VariableScope scope;
    final AdConnector connector;

    LayoutChangeListener(ListenerFactory outer, List list,
                         boolean onConnector, ActionDispatcher raiseChange, VariableScope scope,
                         AdConnector connector) {
        this.outer = outer;
        this.args = list;
        this.onConnector = onConnector;
        this.handle = raiseChange;
        this.scope = scope;
        this.connector = connector;
    }

    @Override
    public final void onLayoutChange(View view, int l, int t, int r, int b, int ol, int ot,
                                     int or, int ob) {
        int i1 = seedA + 79;
        seedB = i1 % 128;
        int i2 = i1 % 2;

        try {
            List list = ListenerFactory.prependArgs(this.args, new Object[]{
                    this, view, l, t, r, b, ol, ot,
                    or, ob
            });
            if (!this.onConnector) {
                this.connector.runOnConnectorThread(
                        new RunLayoutChangeCallback(this, list));
                return;
            }
            int i3 = seedA + 65;
            seedB = i3 % 128;
            if (i3 % 2 != 0) {
                this.handle.invoke(this.scope, this.connector, list);
                int i4 = 64 / 0;
            } else {
                this.handle.invoke(this.scope, this.connector, list);
            }
        } catch (Throwable e) {
            TraceLog.logError(this.connector.getLogTag(),
                    (new StringBuilder(unscrambleText((byte) 116,
                            39, "").intern())).append(this.handle.getName()).toString(), e);
        }
    }

    private static String unscrambleText(byte b1, int i1, String s) {
        char[] source = null;
        int i2 = seedB + 77;
        seedA = i2 % 128;
        convert:
        {
            if (i2 % 2 == 0) {
                int i4 = 44 / 0;
                if (s == null) {
                    break convert;
                }
            } else if (s == null) {
                break convert;
            }

            int i3 = seedA + 33;
            seedB = i3 % 128;
            if (i3 % 2 != 0) {
                source = s.toCharArray();
                int i4 = 79 / 0;
            } else {
                source = s.toCharArray();
            }
        }

        char[] table = alphabet;
        char c1 = marker;
        char[] result = new char[i1];

        if (i1 % 2 != 0) {
            --i1;
            result[i1] = (char)(source[i1] - b1);
        }

        if (i1 > 1) {
            for (int pos = 0; pos < i1; pos += 2) {
                char c2 = source[pos];
                char c3 = source[pos + 1];
                if (c2 == c3) {
                    result[pos] = (char)(c2 - b1);
                    result[pos + 1] = (char)(c3 - b1);
                } else {
                    int i3 = CipherMath.divide(c2, c1);
                    int i4 = CipherMath.remainder(c2, c1);
                    int i5 = CipherMath.divide(c3, c1);
                    int i6 = CipherMath.remainder(c3, c1);
                    int i7;
                    int i8;
                    if (i4 == i6) {
                        i3 = CipherMath.wrapIndex(i3, c1);
                        i5 = CipherMath.wrapIndex(i5, c1);
                        i7 = CipherMath.multiplyAdd(i3, i4, c1);
                        i8 = CipherMath.multiplyAdd(i5, i6, c1);
                        result[pos] = table[i7];
                        result[pos + 1] = table[i8];
                    } else if (i3 != i5) {
                        i7 = CipherMath.multiplyAdd(i3, i6, c1);
                        i8 = CipherMath.multiplyAdd(i5, i4, c1);
                        result[pos] = table[i7];
                        result[pos + 1] = table[i8];
                    } else {
                        i4 = CipherMath.wrapIndex(i4, c1);
                        i6 = CipherMath.wrapIndex(i6, c1);
                        i7 = CipherMath.multiplyAdd(i3, i4, c1);
                        i8 = CipherMath.multiplyAdd(i5, i6, c1);
                        result[pos] = table[i7];
                        result[pos + 1] = table[i8];
                        int i9 = seedB + 109;
                        seedA = i9 % 128;
                    }
                }
            }
        }

        return new String(result);
    }
}

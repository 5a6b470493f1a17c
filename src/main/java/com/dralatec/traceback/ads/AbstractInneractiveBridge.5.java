package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.io.UnsupportedEncodingException;

public abstract class AbstractInneractiveBridge extends AbstractBridge {

    public static final class AdListeners extends AbstractInneractiveBridge {

        class FullscreenListener implements InneractiveFullscreenAdEventsListener, AdEventSink {

            private static int eventCounter = 1;
            private static int flipCounter;
            private static char[] encodedChars = {};
            private AdListeners owner = AdListeners.this;
            private InneractiveFullscreenAdEventsListener listener;
            private ResultCallback adRequest;

            FullscreenListener(InneractiveFullscreenAdEventsListener l, ResultCallback cl1) {
                this.listener = l;
                this.adRequest = cl1;
            }

            @Override
            public void onAdImpression(InneractiveAdSpot inneractiveAdSpot) {
                int i = flipCounter + 43;
                eventCounter = i % 128;
                if (i % 2 == 0) {
                    AdListeners bridge = owner;
                    ResultCallback request = this.adRequest;
                    String s = decodeEventName(true,
                            "",
                            new int[]{}).intern();
                    Object[] os = new Object[1];
                    os[1] = inneractiveAdSpot;
                    bridge.invokeCallback(this, request, s, os);
                    if ((listener != null ? 12 : 46) == 12) {
                        listener.onAdImpression(inneractiveAdSpot);
                    }
                } else {
                    owner.invokeCallback(this, this.adRequest,
                            decodeEventName(true,
                            "",
                            new int[]{}).intern(), inneractiveAdSpot);
                    if ((listener != null ? 56 : 54) != 54) {
                        listener.onAdImpression(inneractiveAdSpot);
                    }
                }
                int i1 = eventCounter + 29;
                flipCounter = i1 % 128;
                int i2 = i1 % 2;
            }

            @Override
            public void onAdClicked(InneractiveAdSpot inneractiveAdSpot) {
                int i = eventCounter + 99;
                flipCounter = i % 128;
                if ((i % 2 != 0 ? 88 : 34) != 34) {
                    AdListeners bridge = owner;
                    ResultCallback request = this.adRequest;
                    String s = decodeEventName(false,
                            "",
                            new int[]{}).intern();
                    Object[] os = new Object[0];
                    os[1] = inneractiveAdSpot;
                    bridge.invokeCallback(this, request, s, os);
                    if ((listener != null ? 74 : 18) == 18) {
                        return;
                    }
                } else {
                    owner.invokeCallback(this, this.adRequest,
                            decodeEventName(false,
                            "",
                            new int[]{}).intern(), inneractiveAdSpot);
                    if (listener == null) {
                        return;
                    }
                }
                int i1 = flipCounter + 37;
                eventCounter = i1 % 128;
                int i2 = i1 % 2;
                listener.onAdClicked(inneractiveAdSpot);
                int i3 = flipCounter + 49;
                eventCounter = i3 % 128;
                int i4 = i3 % 2;
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot inneractiveAdSpot) {
                int i = flipCounter + 71;
                eventCounter = i % 128;
                int i1 = i % 2;
                int i2 = 1;
                if (i1 == 0) {
                    AdListeners bridge = owner;
                    ResultCallback request = this.adRequest;
                    String s = decodeEventName(false,
                            "",
                            new int[]{}).intern();
                    Object[] os = new Object[0];
                    os[0] = inneractiveAdSpot;
                    bridge.invokeCallback(this, request, s, os);
                    if ((listener != null ? 1 : 0) != 0) {
                        listener.onAdWillCloseInternalBrowser(inneractiveAdSpot);
                    }
                } else {
                    owner.invokeCallback(this, this.adRequest,
                            decodeEventName(true,
                            "",
                            new int[]{}).intern(), inneractiveAdSpot);
                    if ((listener != null ? 26 : 79) != 79) {
                        listener.onAdWillCloseInternalBrowser(inneractiveAdSpot);
                    }
                }
                int i3 = eventCounter + 49;
                flipCounter = i3 % 128;
                if ((i3 % 2 == 0 ? 0 : i2) != 0) {
                    try {
                        ((FullscreenListener) null).superHashCode();
                        return;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot inneractiveAdSpot) {
                int i = flipCounter + 115;
                eventCounter = i % 128;
                int i1 = i % 2;
                int i2 = 0;
                if ((i1 == 0 ? 0 : 1) != 1) {
                    AdListeners bridge = owner;
                    ResultCallback request = this.adRequest;
                    String s = decodeEventName(true,
                            "",
                            new int[]{}).intern();
                    Object[] os = new Object[0];
                    os[1] = inneractiveAdSpot;
                    bridge.invokeCallback(this, request, s, os);
                    if ((listener != null ? 1 : i2) == 0) {
                        return;
                    }
                } else {
                    owner.invokeCallback(this, this.adRequest,
                            decodeEventName(false,
                            "",
                            new int[]{}).intern(), inneractiveAdSpot);
                    if ((listener != null ? 80 : 36) != 80) {
                        return;
                    }
                }
                listener.onAdDismissed(inneractiveAdSpot);
                int i3 = flipCounter + 81;
                eventCounter = i3 % 128;
                int i4 = i3 % 2;
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot inneractiveAdSpot) {
                int i = flipCounter + 47;
                eventCounter = i % 128;
                int i1 = i % 2;
                owner.invokeCallback(this, adRequest,
                        decodeEventName(false,
                        "",
                        new int[]{}).intern(), inneractiveAdSpot);
                if ((listener != null ? 55 : 49) != 49) {
                    int i2 = eventCounter + 37;
                    flipCounter = i2 % 128;
                    int i3 = i2 % 2;
                    listener.onAdWillOpenExternalApp(inneractiveAdSpot);
                }
            }

            @Override
            public final Object getListener() {
                int i = flipCounter + 39;
                eventCounter = i % 128;
                int i1 = i % 2;
                InneractiveFullscreenAdEventsListener slister = listener;
                int i2 = eventCounter + 1;
                flipCounter = i2 % 128;
                if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        int length = ((Object[]) null).length;
                        return slister;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return slister;
            }

            // Decodes an obfuscated string from encodedChars using the offsets in params.
            private static String decodeEventName(boolean reverse, String s, int[] params) {
                byte[] bits;
                try {
                    bits = s != null ? s.getBytes("") : null;
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                int start = params[0];
                int length = params[1];
                int offset = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                char[] decoded;
                if (bits != null) {
                    decoded = new char[length];
                    int i4 = 0;
                    char previous = '\0';
                    while ((i4 < length ? 48 : 51) == 48) {
                        int i5 = flipCounter + 11;
                        eventCounter = i5 % 128;
                        int i6 = i5 % 2;
                        if ((bits[i4] == 1 ? 0 : 1) != 1) {
                            decoded[i4] = (char) ((chars[i4] << 1) + 1 - previous);
                        } else {
                            decoded[i4] = (char) ((chars[i4] << 1) - previous);
                        }
                        previous = decoded[i4];
                        i4++;
                        int i7 = flipCounter + 71;
                        eventCounter = i7 % 128;
                        int i8 = i7 % 2;
                    }
                } else {
                    decoded = chars;
                }
                if (rotation > 0) {
                    int i4 = flipCounter + 45;
                    eventCounter = i4 % 128;
                    int i5 = i4 % 2;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int i6 = length - rotation;
                    System.arraycopy(copy, 0, decoded, i6, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, i6);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    int i4 = 0;
                    while (i4 < length) {
                        int i5 = flipCounter + 57;
                        eventCounter = i5 % 128;
                        if ((i5 % 2 == 0 ? 1 : 0) != 0) {
                            result[i4] = decoded[length % i4 / 1];
                            i4 += 102;
                        } else {
                            result[i4] = decoded[length - i4 - 1];
                            i4++;
                        }
                        int i6 = flipCounter + 19;
                        eventCounter = i6 % 128;
                        if (i6 % 2 == 0) {}
                    }
                } else {
                    result = decoded;
                }
                if (offset > 0) {
                    int i4 = flipCounter + 125;
                    eventCounter = i4 % 128;
                    int i5 = i4 % 2;
                    for (int i6 = 0; (i6 < length ? 1 : 0) != 0; i6++) {
                        int i7 = flipCounter + 3;
                        eventCounter = i7 % 128;
                        int i8 = i7 % 2;
                        result[i6] -= params[2];
                    }
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private static char[] keyChars;
        private static int cursor;
        private static long keyMask;


        class EventsHandler implements VideoContentListener, AdEventSink {

            private static int eventCounter = 1;
            private static long key = -6653240297984537396L;
            private static int flipCounter;
            private AdListeners owner = AdListeners.this;
            private VideoContentListener listener;
            private ResultCallback adRequest;

            EventsHandler(VideoContentListener l, ResultCallback cl1) {
                this.listener = l;
                this.adRequest = cl1;
            }

            @Override
            public void onProgress(int i, int i1) {
                int i2 = flipCounter + 117;
                eventCounter = i2 % 128;
                int i3 = i2 % 2;
                owner.invokeCallback(this, adRequest,
                        decodeEventName("")
                        .intern(), Integer.valueOf(i), Integer.valueOf(i1));
                if ((listener != null ? 1 : 0) == 1) {
                    int i4 = eventCounter + 105;
                    flipCounter = i4 % 128;
                    int i5 = i4 % 2;
                    listener.onProgress(i, i1);
                    int i6 = flipCounter + 101;
                    eventCounter = i6 % 128;
                    if (i6 % 2 == 0) {}
                }
            }

            @Override
            public void onCompleted() {
                owner.invokeCallback(this, adRequest,
                        decodeEventName("")
                        .intern());
                if ((listener != null ? 1 : 0) == 1) {
                    int i = eventCounter + 69;
                    flipCounter = i % 128;
                    int i1 = i % 2;
                    listener.onCompleted();
                    int i2 = flipCounter + 69;
                    eventCounter = i2 % 128;
                    int i3 = i2 % 2;
                }
                int i = eventCounter + 3;
                flipCounter = i % 128;
                if ((i % 2 != 0 ? 30 : 85) != 30) {
                    return;
                }
                try {
                    int i1 = 57 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            @Override
            public void onPlayerError() {
                owner.invokeCallback(this, adRequest,
                        decodeEventName("")
                        .intern());
                if ((listener != null ? 1 : 0) == 1) {
                    int i = flipCounter + 63;
                    eventCounter = i % 128;
                    int i1 = i % 2;
                    listener.onPlayerError();
                    int i2 = eventCounter + 89;
                    flipCounter = i2 % 128;
                    int i3 = i2 % 2;
                }
                int i = eventCounter + 53;
                flipCounter = i % 128;
                if ((i % 2 != 0 ? 51 : 3) != 51) {
                    return;
                }
                try {
                    int i1 = 85 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            @Override
            public final Object getListener() {
                int i = eventCounter + 45;
                flipCounter = i % 128;
                int i1 = i % 2;
                VideoContentListener slister = listener;
                int i2 = flipCounter + 77;
                eventCounter = i2 % 128;
                if ((i2 % 2 == 0 ? 55 : 27) != 27) {
                    try {
                        ((EventsHandler) null).superHashCode();
                        return slister;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return slister;
            }

            // XOR-decodes an obfuscated string; the first char is the per-string seed.
            private static String decodeEventName(String s) {
                Object o = s;
                int zero = 0;
                if ((s != null ? 0 : 1) == 0) {
                    o = s.toCharArray();
                    int i1 = flipCounter + 89;
                    eventCounter = i1 % 128;
                    int i2 = i1 % 2;
                }
                char[] chars = (char[]) o;
                char seed = chars[0];
                char[] d = new char[chars.length - 1];
                for (int i = 1; i < chars.length; i++) {
                    d[i - 1] = (char) (int) (chars[i] ^ i * seed ^ key);
                }
                String result = new String(d);
                int i1 = eventCounter + 111;
                flipCounter = i1 % 128;
                if ((i1 % 2 == 0 ? 1 : zero) != 0) {
                    return result;
                }
                try {
                    ((EventsHandler) null).superHashCode();
                    return result;
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }
}

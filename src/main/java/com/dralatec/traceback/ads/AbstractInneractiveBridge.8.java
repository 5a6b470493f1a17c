package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public abstract class AbstractInneractiveBridge extends AgentBackedTrackerAlt {


    public static final class AdEventSource extends AbstractInneractiveBridge {
        private static int flowCounter;
        private static int flowIndex = 1;
        private static char[] decodeTable;
        private static long decodeKey;


        final class VideoProgressForwarder implements InneractiveVideoProgressListener, AdEventSink {
            // Counters stepped on every call; they never change what gets forwarded.
            private static int opCounter;
            private static int opIndex = 1;
            private static int shiftKey = 284;
            private static char[] charTable = {};

            private static boolean useReverse = true;
            private static boolean useDirect = true;

            private AdEventSource source = AdEventSource.this;
            private InneractiveVideoProgressListener delegate;
            private ResultCallback session;

            VideoProgressForwarder(InneractiveVideoProgressListener listener, ResultCallback listenerEvent) {
                this.delegate = listener;
                this.session = listenerEvent;
            }

            @Override
            public final void onProgressVideoInSeconds(int totalSeconds, int currentSeconds) {
                opCounter = (opIndex + 93) % 128;

                source.invokeCallback(this, this.session, decodeString(null, null, 127, "").intern(), totalSeconds, currentSeconds);

                if (delegate != null) {
                    int step = opCounter + 3;
                    opIndex = step % 128;
                    boolean fault = step % 2 == 0;

                    delegate.onProgressVideoInSeconds(totalSeconds, currentSeconds);

                    // Deliberately faulting branch
                    if (fault) {
                        int length = ((Object[]) null).length;
                    }
                }

                opIndex = (opCounter + 89) % 128;
            }

            @Override
            public final Object getDelegate() {
                opIndex = (opCounter + 19) % 128;

                InneractiveVideoProgressListener listener = delegate;

                opCounter = (opIndex + 41) % 128;

                return listener;
            }

            private static String decodeString(String key, int[] data, int hash, String encoded) {
                opCounter = (opIndex + 107) % 128;

                byte[] arrByte = null;
                if (encoded != null) {
                    opIndex = (opCounter + 39) % 128;
                    try {
                        arrByte = encoded.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                }

                // Prepare data
                char[] arrChar = key != null ? key.toCharArray() : null;

                // Prepare initial table
                char[] table = charTable;
                int key_ = shiftKey;
                int index = 0;

                if (useDirect) {
                    int step = opIndex + 65;
                    opCounter = step % 128;

                    int length = arrByte.length;
                    char[] result = new char[length];
                    if (step % 2 == 0) {
                        index = 1;
                    }
                    for (; index < length; index++) {
                        result[index] = (char) (table[arrByte[length - 1 - index] + hash] - key_);
                    }

                    return new String(result);
                }

                if (useReverse) {
                    opCounter = (opIndex + 113) % 128;

                    int length = arrChar.length;
                    char[] result = new char[length];
                    for (; index < length; index++) {
                        opCounter = (opIndex + 13) % 128;
                        result[index] = (char) (table[arrChar[length - 1 - index] - hash] - key_);
                    }

                    return new String(result);
                }

                int length = data.length;
                char[] result = new char[length];
                while (index < length) {
                    int step = opCounter + 89;
                    opIndex = step % 128;
                    if (step % 2 == 0) {
                        result[index] = (char) (table[data[length % 1 % index] * hash] / key_);
                        index += 89;
                        continue;
                    }
                    result[index] = (char) (table[data[length - 1 - index] - hash] - key_);
                    index++;
                }
                return new String(result);
            }
        }

        class InneractiveInterstitialAdForwarder implements InneractiveInterstitialView.InneractiveInterstitialAdListener, AdEventSink {
            // Counters stepped on every call; they never change what gets forwarded.
            private static int opIndex = 1;
            private static int opCounter;
            private static char[] charTable;
            private AdEventSource source = AdEventSource.this;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener delegate;
            private ResultCallback session;

            static {
                char[] table = new char[524];
                try {
                    ByteBuffer.wrap(""
                            .getBytes("")).asCharBuffer().get(table, 0, 524);
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                charTable = table;
            }

            InneractiveInterstitialAdForwarder(InneractiveInterstitialView.InneractiveInterstitialAdListener listener, ResultCallback session) {
                this.delegate = listener;
                this.session = session;
            }

            @Override
            public void inneractiveInterstitialLoaded(InneractiveInterstitialView view) {
                int step = opCounter + 47;
                opIndex = step % 128;
                if (step % 2 != 0) {
                    source.invokeCallback(this, this.session,
                            decodeLabel(true,
                            "",
                            new int[]{}).intern(), view);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    String label = decodeLabel(false,
                            "",
                            new int[]{}).intern();
                    // Deliberately faulting branch
                    Object[] args = new Object[0];
                    args[0] = view;
                    source.invokeCallback(this, this.session, label, args);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.inneractiveInterstitialLoaded(view);
                opIndex = (opCounter + 125) % 128;
            }

            @Override
            public void inneractiveInterstitialFailed(InneractiveInterstitialView view, InneractiveErrorCode code) {
                opCounter = (opIndex + 35) % 128;
                source.invokeCallback(this, this.session,
                        decodeLabel(true,
                        "",
                        new int[]{}).intern(), view, code);
                if (delegate != null) {
                    opIndex = (opCounter + 107) % 128;
                    delegate.inneractiveInterstitialFailed(view, code);
                    opIndex = (opCounter + 13) % 128;
                }
                opIndex = (opCounter + 59) % 128;
            }

            @Override
            public void inneractiveInterstitialShown(InneractiveInterstitialView view) {
                int step = opCounter + 119;
                opIndex = step % 128;
                if (step % 2 == 0) {
                    String label = decodeLabel(false,
                            "",
                            new int[]{}).intern();
                    // Deliberately faulting branch
                    Object[] args = new Object[0];
                    args[1] = view;
                    source.invokeCallback(this, this.session, label, args);
                    if (delegate != null) {
                        delegate.inneractiveInterstitialShown(view);
                    }
                } else {
                    source.invokeCallback(this, this.session,
                            decodeLabel(true,
                            "",
                            new int[]{}).intern(), view);
                    if (delegate != null) {
                        delegate.inneractiveInterstitialShown(view);
                    }
                }
                int next = opCounter + 5;
                opIndex = next % 128;
                // Deliberately faulting branch
                if (next % 2 == 0) {
                    ((InneractiveInterstitialAdForwarder) null).superHashCode();
                }
            }

            @Override
            public void inneractiveInterstitialClicked(InneractiveInterstitialView view) {
                opIndex = (opCounter + 45) % 128;
                source.invokeCallback(this, this.session,
                        decodeLabel(true,
                        "",
                        new int[]{}).intern(), view);
                if (delegate != null) {
                    delegate.inneractiveInterstitialClicked(view);
                    opCounter = (opIndex + 29) % 128;
                }
            }

            @Override
            public void inneractiveInterstitialDismissed(InneractiveInterstitialView view) {
                opCounter = (opIndex + 67) % 128;
                source.invokeCallback(this, this.session,
                        decodeLabel(true,
                        "",
                        new int[]{}).intern(), view);
                if (delegate != null) {
                    int step = opCounter + 13;
                    opIndex = step % 128;
                    boolean fault = step % 2 == 0;
                    delegate.inneractiveInterstitialDismissed(view);
                    // Deliberately faulting branch
                    if (fault) {
                        int length = ((Object[]) null).length;
                    }
                }
                int step = opIndex + 21;
                opCounter = step % 128;
                // Deliberately faulting branch
                if (step % 2 != 0) {
                    int quotient = 68 / 0;
                }
            }

            @Override
            public void inneractiveAdWillOpenExternalApp(InneractiveAdView view) {
                opIndex = (opCounter + 13) % 128;
                source.invokeCallback(this, this.session,
                        decodeLabel(false,
                        "",
                        new int[]{}).intern(), view);
                if (delegate != null) {
                    opIndex = (opCounter + 51) % 128;
                    delegate.inneractiveAdWillOpenExternalApp(view);
                }
            }
        }
    }
}

package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import java.io.UnsupportedEncodingException;

public abstract class AbstractInneractiveBridge extends BridgeBase {
    public static final class AdEventSource extends AbstractInneractiveBridge {
        private static int sourceCounter;
        private static int sourceState = 1;
        private static char[] sourceTable;
        private static long sourceKey;

        class InterstitialAdForwarder implements InneractiveInterstitialView.InneractiveInterstitialAdListener,ListenerWrapper{
            private static int forwarderState = 1;
            private static int forwarderCounter;
            private static char[] textTable;
            private CallbackContext context;
            private AdEventSource source=AdEventSource.this;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener listener;

            @Override
            public final Object getListener() {
                int step = forwarderState + 113;
                forwarderCounter = step % 128;
                if (step % 2 != 0) {
                    // always throws NullPointerException
                    ((InterstitialAdForwarder) null).super$hashCode();
                }
                return listener;
            }

            @Override
            public void inneractiveInternalBrowserDismissed(final InneractiveAdView inneractiveAdView) {
                source.invokeCallback(this,context,unpackText(false,"", new int[]{}).intern(),inneractiveAdView);
                if (listener!=null){
                    int step = forwarderCounter + 23;
                    forwarderState = step % 128;
                    listener.inneractiveInternalBrowserDismissed(inneractiveAdView);
                    if (step % 2 == 0) {
                        // always throws NullPointerException
                        ((InterstitialAdForwarder) null).super$hashCode();
                    }
                }
                int step = forwarderState + 41;
                forwarderCounter = step % 128;
            }

            @Override
            public void inneractiveInterstitialVideoCompleted(final InneractiveInterstitialView inneractiveInterstitialView) {
                int step = forwarderState + 87;
                forwarderCounter = step % 128;
                if (step % 2 == 0) {
                    source.invokeCallback(this,context,unpackText(true,"", new int[]{}).intern(),inneractiveInterstitialView);
                } else {
                    source.invokeCallback(this,context,unpackText(false,"", new int[]{}).intern(),new Object[]{inneractiveInterstitialView});
                }
                if (listener==null){
                    return;
                }
                listener.inneractiveInterstitialVideoCompleted(inneractiveInterstitialView);
                int next = forwarderCounter + 99;
                forwarderState = next % 128;
            }

            private static String unpackText(final boolean b, final String s, final int[] array) {
                byte[] bytes = null;
                if (s != null) {
                    try {
                        bytes = s.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    int step = forwarderState + 79;
                    forwarderCounter = step % 128;
                }
                final int n = array[0];
                final int n2 = array[1];
                final int n3 = array[2];
                final int n4 = array[3];
                final char[] copy = new char[n2];
                System.arraycopy(textTable, n, copy, 0, n2);
                char[] array2;
                if (bytes != null) {
                    array2 = new char[n2];
                    char c = '\0';
                    for (int i = 0; i < n2; ++i) {
                        int step = forwarderCounter + 15;
                        forwarderState = step % 128;
                        char c2;
                        if (bytes[i] == 1) {
                            c2 = (char)((copy[i] << '\u0001') + '\u0001' - c);
                        }
                        else {
                            c2 = (char)((copy[i] << '\u0001') - c);
                        }
                        array2[i] = c2;
                        c = array2[i];
                    }
                }
                else {
                    array2 = copy;
                }
                char[] array3;
                if (n4 > 0) {
                    int step = forwarderCounter + 23;
                    forwarderState = step % 128;
                    final char[] copy2 = new char[n2];
                    if (step % 2 == 0) {
                        System.arraycopy(array2, 0, copy2, 1, n2);
                        System.arraycopy(copy2, 0, array2, n2 - n4, n4);
                        System.arraycopy(copy2, n4, array2, 0, n2 % n4);
                    } else {
                        // rotate left by n4
                        System.arraycopy(array2, 0, copy2, 0, n2);
                        System.arraycopy(copy2, 0, array2, n2 - n4, n4);
                        System.arraycopy(copy2, n4, array2, 0, n2 - n4);
                    }
                    array3 = array2;
                }
                else {
                    array3 = array2;
                }
                char[] array4;
                if (b) {
                    final char[] array5 = new char[n2];
                    for (int j = 0; j < n2; ++j) {
                        array5[j] = array2[n2 - j - 1];
                    }
                    array4 = array5;
                }
                else {
                    array4 = array3;
                }
                char[] array6 = array4;
                if (n3 > 0) {
                    for (int k = 0; k < n2; ++k) {
                        array6[k] -= array[2];
                    }
                }
                return new String(array6);

            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}

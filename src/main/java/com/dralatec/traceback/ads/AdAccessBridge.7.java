package com.dralatec.traceback.ads;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.VASTAdListener;

public final class AdAccessBridge
    extends AdTracker
{

    // Reports interstitial ad events through the bridge before forwarding them to the wrapped listener.
    class InterstitialAdapter2
        implements InterstitialAdListener, AdEventSink
    {

        private static int phaseA = 1;
        private static int phaseB;
        private static int charShift = 18;
        private AdAccessBridge outer;
        private InterstitialAdListener delegate;
        private ResultCallback request;

        InterstitialAdapter2(InterstitialAdListener listener, ResultCallback callback)
        {
            outer = AdAccessBridge.this;

            delegate = listener;
            request = callback;
        }

        @Override
        public void onReadyToShow()
        {
            int step = phaseA + 105;
            phaseB = step % 128;
            int parity = step % 2;
            outer.invokeCallback(this, request, decodeString(true, 34, 119, "", 36).intern());
            if ((delegate == null ? 0 : 1) != 0)
            {
                delegate.onReadyToShow();
            }
            int exitStep = phaseB + 17;
            phaseA = exitStep % 128;
            if ((exitStep % 2 == 0 ? 35 : 0) != 35)
            {
                return;
            }
            try
            {
                int length = ((Object[]) null).length;
                return;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }

        @Override
        public void onWillShow()
        {
            int step = phaseB + 15;
            phaseA = step % 128;
delivery:
            {
                if ((step % 2 == 0 ? 0 : 1) != 0)
                {
                    outer.invokeCallback(this, request, decodeString(true, 17, 120, "", 33).intern());
                    if ((delegate != null ? 0 : 1) == 1)
                    {
                        break delivery;
                    }
                } else
                {
                    outer.invokeCallback(this, request, decodeString(false, 12, 47, "", 87).intern(), new Object[1]);
                    if ((delegate != null ? 32 : 35) == 35)
                    {
                        break delivery;
                    }
                }
                delegate.onWillShow();
                int innerStep = phaseA + 119;
                phaseB = innerStep % 128;
                if (innerStep % 2 != 0) {}
            }
            int exitStep = phaseB + 87;
            phaseA = exitStep % 128;
            if ((exitStep % 2 == 0 ? 72 : 93) != 93)
            {
                try
                {
                    int length = ((Object[]) null).length;
                    return;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
        }

        @Override
        public void onWillOpenLandingPage()
        {
            int step = phaseB + 27;
            phaseA = step % 128;
            int parity = step % 2;
            outer.invokeCallback(this, request, decodeString(false, 6, 118, "", 44).intern());
            if ((delegate != null ? 1 : 0) == 1)
            {
                delegate.onWillOpenLandingPage();
                int innerStep = phaseA + 79;
                phaseB = innerStep % 128;
                if (innerStep % 2 != 0) {}
            }
        }

        @Override
        public void onWillClose()
        {
            int step = phaseA + 43;
            phaseB = step % 128;
            if ((step % 2 != 0 ? 35 : 10) != 35)
            {
                outer.invokeCallback(this, request, decodeString(true, 21, 119, "", 34).intern());
                if ((delegate != null ? 1 : 0) != 1)
                {
                    return;
                }
            } else
            {
                outer.invokeCallback(this, request, decodeString(true, 20, 15, "", 51).intern(), new Object[1]);
                if ((delegate != null ? 76 : 11) == 11)
                {
                    return;
                }
            }
            delegate.onWillClose();
            int exitStep = phaseB + 7;
            phaseA = exitStep % 128;
            if (exitStep % 2 == 0) {}
        }

        @Override
        public void onFailedToLoadAd()
        {
            outer.invokeCallback(this, request, decodeString(false, 19, 117, "", 39).intern());
            if ((delegate != null ? 1 : 0) != 0)
            {
                int innerStep = phaseB + 45;
                phaseA = innerStep % 128;
                int trap = innerStep % 2 == 0 ? 1 : 0;
                delegate.onFailedToLoadAd();
                if (trap == 1)
                {
                    try
                    {
                        int length = ((Object[]) null).length;
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
                }
            }
            int exitStep = phaseA + 99;
            phaseB = exitStep % 128;
            if (exitStep % 2 != 0)
            {
                try
                {
                    ((AdAccessBridge.InterstitialAdapter2) null).super$hashCode();
                    return;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
        }

        @Override
        public final Object getDelegate()
        {
            int step = phaseA + 17;
            phaseB = step % 128;
            InterstitialAdListener listener;
            if ((step % 2 != 0 ? 1 : 0) != 0)
            {
                listener = delegate;
                try
                {
                    ((AdAccessBridge.InterstitialAdapter2) null).super$hashCode();
                }
                catch (Throwable e)
                {
                    throw e;
                }
            } else
            {
                listener = delegate;
            }
            return listener;
        }

        // Decodes an obfuscated literal: shifts each char, rotates the result and optionally reverses it.
        private static String decodeString(boolean reverse, int rotation, int delta, String encoded, int length)
        {
            int step = phaseB + 95;
            phaseA = step % 128;
            int parity = step % 2;
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            char[] decoded = new char[length];
            int index = 0;
            for (int pos = 0; (pos < length ? 16 : 1) != 1; pos++)
            {
                decoded[pos] = (char) (chars[pos] + delta);
                decoded[pos] -= charShift;
            }
            if (rotation > 0)
            {
                int rotateStep = phaseB + 35;
                phaseA = rotateStep % 128;
                int rotateParity = rotateStep % 2;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reverse)
            {
                result = new char[length];
                while (index < length)
                {
                    result[index] = decoded[length - index - 1];
                    index++;
                    int loopStep = phaseB + 7;
                    phaseA = loopStep % 128;
                    if (loopStep % 2 == 0) {}
                }
            } else
            {
                result = decoded;
            }
            return new String(result);
        }

        private int super$hashCode()
        {
            return super.hashCode();
        }
    }

    // Reports VAST ad events through the bridge before forwarding them to the wrapped listener.
    class VastListener
        implements VASTAdListener, AdEventSink
    {

        private static int phaseA = 1;
        private static int charShift = 141;
        private static int phaseB;
        private AdAccessBridge outer;
        private VASTAdListener delegate;
        private ResultCallback request;

        VastListener(VASTAdListener listener, ResultCallback callback)
        {
            outer = AdAccessBridge.this;

            delegate = listener;
            request = callback;
        }

        @Override
        public void onReadyToShow()
        {
            int step = phaseB + 95;
            phaseA = step % 128;
            if ((step % 2 == 0 ? 79 : 67) != 67)
            {
                outer.invokeCallback(this, request, decodeString(true, 2, 13349, "", 54).intern(), new Object[1]);
                if ((delegate != null ? 99 : 65) != 99)
                {
                    return;
                }
            } else
            {
                outer.invokeCallback(this, request, decodeString(true, 7, 237, "", 28).intern());
                if (delegate == null)
                {
                    return;
                }
            }
            delegate.onReadyToShow();
            int exitStep = phaseB + 103;
            phaseA = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onWillShow()
        {
            int step = phaseB + 119;
            phaseA = step % 128;
            int parity = step % 2;
            outer.invokeCallback(this, request, decodeString(true, 22, 237, "", 25).intern());
            if ((delegate != null ? 95 : 32) != 32)
            {
                delegate.onWillShow();
            }
            int exitStep = phaseA + 81;
            phaseB = exitStep % 128;
            if ((exitStep % 2 != 0 ? 84 : 71) != 84)
            {
                return;
            }
            try
            {
                int length = ((Object[]) null).length;
                return;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }

        @Override
        public void onWillOpenLandingPage()
        {
            int step = phaseB + 79;
            phaseA = step % 128;
            if ((step % 2 == 0 ? 32 : 88) != 32)
            {
                outer.invokeCallback(this, request, decodeString(true, 27, 237, "", 36).intern());
                if (delegate == null)
                {
                    return;
                }
            } else
            {
                outer.invokeCallback(this, request, decodeString(false, 27, 18309, "", 117).intern(), new Object[1]);
                if (delegate == null)
                {
                    return;
                }
            }
            delegate.onWillOpenLandingPage();
            int exitStep = phaseA + 39;
            phaseB = exitStep % 128;
            if (exitStep % 2 != 0) {}
        }

        @Override
        public void onWillClose()
        {
            int step = phaseB + 15;
            phaseA = step % 128;
            int parity = step % 2;
            outer.invokeCallback(this, request, decodeString(true, 3, 237, "", 26).intern());
            if ((delegate != null ? 72 : 31) != 31)
            {
                int innerStep = phaseA + 81;
                phaseB = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onWillClose();
            }
            int exitStep = phaseA + 75;
            phaseB = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onFailedToLoadAd()
        {
            int step = phaseB + 3;
            phaseA = step % 128;
            int parity = step % 2;
            outer.invokeCallback(this, request, decodeString(true, 20, 234, "", 31).intern());
            if ((delegate != null ? 98 : 8) != 8)
            {
                int innerStep = phaseA + 67;
                phaseB = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onFailedToLoadAd();
            }
        }

        @Override
        public final Object getDelegate()
        {
            int step = phaseA + 13;
            phaseB = step % 128;
            int parity = step % 2;
            VASTAdListener listener = delegate;
            int exitStep = phaseA + 93;
            phaseB = exitStep % 128;
            int exitParity = exitStep % 2;
            return listener;
        }

        // Decodes an obfuscated literal: shifts each char, rotates the result and optionally reverses it.
        private static String decodeString(boolean reverse, int rotation, int delta, String encoded, int length)
        {
            Object source = encoded;
            int step = phaseB + 21;
            phaseA = step % 128;
            int mode = step % 2 == 0 ? 8 : 2;
            int index = 0;
            if (mode != 8)
            {
                if (encoded != null)
                {
                    source = encoded.toCharArray();
                }
            } else
            {
                int present;
                try
                {
                    int trap = 94 / 0;
                    present = encoded != null ? 1 : 0;
                }
                catch (Throwable e)
                {
                    throw e;
                }
                if (present != 0)
                {
                    source = encoded.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            char[] decoded = new char[length];
            int pos = 0;
            while (pos < length)
            {
                int loopStep = phaseA + 115;
                phaseB = loopStep % 128;
                if ((loopStep % 2 != 0 ? 96 : 88) != 96)
                {
                    decoded[pos] = (char) (chars[pos] + delta);
                    decoded[pos] -= charShift;
                    pos++;
                    continue;
                }
                decoded[pos] = (char) (delta << chars[pos]);
                decoded[pos] *= charShift;
                pos += 93;
            }
            if (rotation > 0)
            {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if ((reverse ? 0 : 1) != 0)
            {
                result = decoded;
            } else
            {
                int reverseStep = phaseA + 69;
                phaseB = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                result = new char[length];
                int copyStep = phaseB + 9;
                phaseA = copyStep % 128;
                int copyParity = copyStep % 2;
                for (; index < length; index++)
                {
                    result[index] = decoded[length - index - 1];
                }
            }
            return new String(result);
        }
    }

    private static int counter = 1;
    private static long mask;

}

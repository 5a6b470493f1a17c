package com.dralatec.traceback.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FacebookAdsBridge extends AbstractBridge {

    private static char[] stringTable;
    private static long stringKey;

    static {
        try {
            char[] table = new char[826];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 826);
            stringTable = table;
            stringKey = 8646119247269131852L;
        } catch (UnsupportedEncodingException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public FacebookAdsBridge(String serviceName, IAgent agent) {
        super(serviceName, agent);
    }

    @Override
    final Class findClass(String className) {
        switch (className.hashCode()) {
            case -2107186802:
                if (className.equals(decryptString(16, '\u323f', 294).intern())) {
                    return NativeAdListener.class;
                }
                break;
            case -1585374524:
                if (className.equals(decryptString(23, '\0', 127).intern())) {
                    return RewardedVideoAdListener.class;
                }
                break;
            case -1513928064:
                if (className.equals(decryptString(40, '\u5fab', 188).intern())) {
                    return AudienceNetworkActivity.class;
                }
                break;
            case -1282232751:
                if (className.equals(decryptString(24, '\0', 342).intern())) {
                    return InterstitialListenerWrapper.class;
                }
                break;
            case -1256969519:
                if (className.equals(decryptString(20, '\u2ae6', 310).intern())) {
                    return CircularProgressView.class;
                }
                break;
            case -837791748:
                if (className.equals(decryptString(18, '\uaf9d', 366).intern())) {
                    return NativeAdListenerWrapper.class;
                }
                break;
            case -501313640:
                if (className.equals(decryptString(20, '\ud47f', 228).intern())) {
                    return DynamicLoaderFactory.class;
                }
                break;
            case -498709917:
                if (className.equals(decryptString(22, '\0', 91).intern())) {
                    return InterstitialAdListener.class;
                }
                break;
            case -105717264:
                if (className.equals(decryptString(15, '\0', 150).intern())) {
                    return RewardedVideoAd.class;
                }
                break;
            case -104778602:
                if (className.equals(decryptString(25, '\0', 405).intern())) {
                    return RewardedVideoListenerWrapper.class;
                }
                break;
            case 2115:
                if (className.equals(decryptString(2, '\uec3d', 0).intern())) {
                    return Ad.class;
                }
                break;
            case 289409084:
                if (className.equals(decryptString(15, '\0', 57).intern())) {
                    return AdPlacementType.class;
                }
                break;
            case 320151695:
                if (className.equals(decryptString(14, '\0', 113).intern())) {
                    return InterstitialAd.class;
                }
                break;
            case 435867927:
                if (className.equals(decryptString(21, '\ufbc5', 430).intern())) {
                    return ReceiverBridge.findReceiverClass();
                }
                break;
            case 488344453:
                if (className.equals(decryptString(7, '\0', 11).intern())) {
                    return AdError.class;
                }
                break;
            case 535330969:
                if (className.equals(decryptString(23, '\ub0e1', 165).intern())) {
                    return AudienceNetworkActivity.class;
                }
                break;
            case 553704929:
                if (className.equals(decryptString(19, '\u885d', 72).intern())) {
                    return DisplayAdController.class;
                }
                break;
            case 783849221:
                if (className.equals(decryptString(12, '\u77d0', 330).intern())) {
                    return AdListenerWrapper.class;
                }
                break;
            case 1165508119:
                if (className.equals(decryptString(10, '\0', 18).intern())) {
                    return AdListener.class;
                }
                break;
            case 1237162638:
                if (className.equals(decryptString(21, '\0', 384).intern())) {
                    return ViewReferenceMap.class;
                }
                break;
            case 1476063628:
                if (className.equals(decryptString(9, '\0', 2).intern())) {
                    return AdAdapter.class;
                }
                break;
            case 1838933446:
                if (className.equals(decryptString(14, '\0', 260).intern())) {
                    return NativeBannerAd.class;
                }
                break;
            case 1908493505:
                if (className.equals(decryptString(23, '\0', 34).intern())) {
                    return AdView.class;
                }
                break;
            case 1955913096:
                if (className.equals(decryptString(6, '\0', 28).intern())) {
                    return AdView.class;
                }
                break;
            case 2035065003:
                if (className.equals(decryptString(12, '\u5c2b', 248).intern())) {
                    return NativeAdBase.class;
                }
                break;
            case 2035668095:
                if (className.equals(decryptString(12, '\0', 282).intern())) {
                    return NativeAdView.class;
                }
                break;
            case 2110329530:
                if (className.equals(decryptString(8, '\ufb28', 274).intern())) {
                    return NativeAd.class;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        Map<String, CallHandler> handlers = new HashMap<>();
        FacebookAdsBridge bridge = this;
        handlers.put(decryptString(24, '\u1c6e', 451).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, ResultCallback callback) {
                AdView adView = (AdView) arguments.get(0);
                String placementId = adView.getPlacementId();
                return placementId;
            }
        });
        handlers.put(decryptString(20, '\0', 475).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, ResultCallback callback) {
                Ad ad = (Ad) arguments.get(0);
                String placementId = ad.getPlacementId();
                return placementId;
            }
        });
        handlers.put(decryptString(18, '\uaf20', 495).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, ResultCallback callback) {
                AdListenerWrapper listenerWrapper = bridge.new AdListenerWrapper((AdListener) arguments.get(0), callback);
                return listenerWrapper;
            }
        });
        handlers.put(decryptString(13, '\u74cb', 513).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, ResultCallback callback) {
                AdView adView = (AdView) arguments.get(0);
                AdListenerWrapper delegate = (AdListenerWrapper) arguments.get(1);
                adView.setAdListener(delegate);
                return null;
            }
        });
        handlers.put(decryptString(37, '\0', 526).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, ResultCallback callback) {
                String name = decryptString(8, '\ufe07', 784).intern();
                return name;
            }
        });
        handlers.put(decryptString(42, '\u1df9', 563).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, ResultCallback callback) {
                String name = decryptString(34, '\0', 792).intern();
                return name;
            }
        });
        handlers.put(decryptString(30, '\0', 605).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, ResultCallback callback) {
                InterstitialListenerWrapper listenerWrapper = bridge.new InterstitialListenerWrapper((InterstitialAdListener) arguments.get(0), callback);
                return listenerWrapper;
            }
        });
        handlers.put(decryptString(24, '\uf1bf', 635).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, ResultCallback callback) {
                InterstitialAd interstitialAd = (InterstitialAd) arguments.get(0);
                InterstitialListenerWrapper delegate = (InterstitialListenerWrapper) arguments.get(1);
                interstitialAd.setAdListener(delegate);
                return null;
            }
        });
        handlers.put(decryptString(16, '\0', 659).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, ResultCallback callback) {
                DynamicLoader dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
                return dynamicLoader;
            }
        });
        handlers.put(decryptString(16, '\ub433', 675).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, ResultCallback callback) {
                AdAdapter adapter = (AdAdapter) arguments.get(0);
                AdPlacementType adPlacementType = adapter.getPlacementType();
                return adPlacementType;
            }
        });
        handlers.put(decryptString(24, '\uf041', 691).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, ResultCallback callback) {
                NativeAdListenerWrapper nativeAdListenerWrapper = bridge.new NativeAdListenerWrapper((NativeAdListener) arguments.get(0), callback);
                return nativeAdListenerWrapper;
            }
        });
        handlers.put(decryptString(27, '\ub4c7', 715).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, ResultCallback callback) {
                WeakHashMap<View, WeakReference<Object>> map = (WeakHashMap<View, WeakReference<Object>>) arguments.get(0);
                ViewReferenceMap viewReferenceMap = bridge.new ViewReferenceMap(map, callback);
                return viewReferenceMap;
            }
        });
        handlers.put(decryptString(31, '\0', 742).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, ResultCallback callback) {
                RewardedVideoListenerWrapper rewardedVideoListenerWrapper = bridge.new RewardedVideoListenerWrapper((RewardedVideoAdListener) arguments.get(0), callback);
                return rewardedVideoListenerWrapper;
            }
        });

        return handlers;
    }

    @Override
    public final String getSdkVersion() {
        try {
            return (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable e) {
            try {
                return (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable t1) {
                String version = null;
                try {
                    version = getAgent().getFirstString(BuildConfig.class, decryptString(11, '\0', 773).intern());
                } catch (Throwable t2) {
                    // no version available; null is returned
                }
                return version;
            }
        }
    }

    // Decodes a string stored in the shared character table.
    private static String decryptString(int length, char key, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    class InterstitialListenerWrapper implements InterstitialAdListener, AdEventSink {

        private InterstitialAdListener listener;
        private ResultCallback callContext;
        private FacebookAdsBridge bridge;

        InterstitialListenerWrapper(InterstitialAdListener listener, ResultCallback callContext) {
            this.bridge = FacebookAdsBridge.this;
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            bridge.invokeCallback(this, callContext, decryptEventName(46, '\u9c4a', 0).intern(), ad);
            if (listener != null) {
                listener.onInterstitialDisplayed(ad);
            }
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            bridge.invokeCallback(this, callContext, decryptEventName(46, '\0', 46).intern(), ad);
            if (listener != null) {
                listener.onInterstitialDismissed(ad);
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            bridge.invokeCallback(this, callContext, decryptEventName(30, '\0', 92).intern(), ad, adError);
            if (listener != null) {
                listener.onError(ad, adError);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            bridge.invokeCallback(this, callContext, decryptEventName(33, '\ud72d', 122).intern(), ad);
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            bridge.invokeCallback(this, callContext, decryptEventName(34, '\0', 155).intern(), ad);
            if (listener != null) {
                listener.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            bridge.invokeCallback(this, callContext, decryptEventName(42, '\0', 189).intern(), ad);
            if (listener != null) {
                listener.onLoggingImpression(ad);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        private static String decryptEventName(int n, char c, int start) {
            char[] chars = new char[n];
            int i = 0;
            while (i < n) {
                chars[i] = (char) ((keyChars[start + i] ^ ((long) i * keyLong)) ^ c);
                i++;
            }
            return new String(chars);
        }

        private static long keyLong = -3316553003553111642L;

        private static char[] keyChars = {};
    }

    class RewardedVideoListenerWrapper implements RewardedVideoAdListener, AdEventSink {

        private RewardedVideoAdListener listener;
        private ResultCallback callContext;
        private FacebookAdsBridge bridge;

        RewardedVideoListenerWrapper(RewardedVideoAdListener listener, ResultCallback callContext) {
            this.bridge = FacebookAdsBridge.this;
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            bridge.invokeCallback(this, callContext, decodeLiteral("").intern(), ad);
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            bridge.invokeCallback(this, callContext, decodeLiteral("").intern(), ad);
            if (listener != null) {
                listener.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            bridge.invokeCallback(this, callContext, decodeLiteral("").intern(), ad);
            if (listener == null) {
                return;
            }
            listener.onLoggingImpression(ad);
        }

        @Override
        public void onRewardedVideoCompleted() {
            bridge.invokeCallback(this, callContext, decodeLiteral("").intern());
            if (listener == null) {
                return;
            }
            listener.onRewardedVideoCompleted();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            bridge.invokeCallback(this, callContext, decodeLiteral("").intern(), ad, adError);
            if (listener != null) {
                listener.onError(ad, adError);
            }
        }

        @Override
        public void onRewardedVideoClosed() {
            bridge.invokeCallback(this, callContext, decodeLiteral("").intern());
            if (listener != null) {
                listener.onRewardedVideoClosed();
            }
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        // Decodes the input two characters at a time; the first decoded char holds the length.
        private static String decodeLiteral(final String input) {
            char[] charsArray = (input != null) ? input.toCharArray() : null;
            char[] charsCopy = new char[charsArray.length];
            char[] keyForDecryption = new char[2];
            for (int i = 0; i < charsArray.length; i += 2) {
                keyForDecryption[0] = charsArray[i];
                keyForDecryption[1] = charsArray[(i + 1)];
                CharCipher2.transform(keyForDecryption, decodeChar3, decodeChar4, decodeChar2, decodeChar1);
                charsCopy[i] = keyForDecryption[0];
                charsCopy[(i + 1)] = keyForDecryption[1];
            }
            char lengthOfRealChars = charsCopy[0];
            return new String(charsCopy, 1, lengthOfRealChars);
        }

        private static char decodeChar1 = '\uaa0c';
        private static char decodeChar2 = '\u0bdf';
        private static char decodeChar3 = '\u7e68';
        private static char decodeChar4 = '\u575f';
    }

    class ViewReferenceMap extends WeakHashMap implements AdEventSink {

        private FacebookAdsBridge bridge;
        private ResultCallback callContext;

        public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> m, ResultCallback callContext) {
            super(m);
            this.bridge = FacebookAdsBridge.this;
            this.callContext = callContext;
        }

        @Override
        public Object put(Object key, Object value) {
            View view = (View) key;
            WeakReference weakRef = (WeakReference) value;
            bridge.invokeCallback(this, callContext, decodeChars(740511536, (byte) 0, -64, 426729974, (short) -53).intern(), view, weakRef);
            return super.put(view, weakRef);
        }

        @Override
        public final Object getListener() {
            return this;
        }

        // Rebuilds a string from running deltas in the key table; a step of -1 reads the length from the table.
        private static String decodeChars(int cLen, byte cInitializer, int cStep, int cTableOffset, short cEnd) {
            StringBuilder intermediateString = new StringBuilder();
            int cRange = cStep + keySeedB;
            boolean lengthFromTable = cRange == -1;
            if (lengthFromTable) {
                if (keyBytes == null) {
                    cRange = (short) (keyShorts[keySeedC + cTableOffset] + keySeedB);
                } else {
                    cRange = (byte) (keyBytes[keySeedC + cTableOffset] + keySeedB);
                }
            }
            if (cRange > 0) {
                int index = cTableOffset + cRange - 2 + keySeedC + (lengthFromTable ? 1 : 0);
                char current = (char) (cLen + keySeedA);
                intermediateString.append(current);
                for (int k = 1; k < cRange; k++) {
                    short delta;
                    if (keyBytes != null) {
                        delta = (byte) (keyBytes[index] + cEnd);
                    } else {
                        delta = (short) (keyShorts[index] + cEnd);
                    }
                    index--;
                    current += delta ^ cInitializer;
                    intermediateString.append(current);
                }
            }
            return intermediateString.toString();
        }

        private static byte[] keyBytes = {};
        private static short[] keyShorts;
        private static int keySeedA = -740511458;
        private static int keySeedB = 63;
        private static int keySeedC = -426729974;
    }

    class NativeAdListenerWrapper implements NativeAdListener, AdEventSink {

        private NativeAdListener listener;
        private ResultCallback callContext;
        private FacebookAdsBridge bridge;

        NativeAdListenerWrapper(NativeAdListener listener, ResultCallback callContext) {
            this.bridge = FacebookAdsBridge.this;
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
            bridge.invokeCallback(this, callContext, decodeLiteralPair((byte) 17, 34, "").intern(), ad);
            if (listener != null) {
                listener.onMediaDownloaded(ad);
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            bridge.invokeCallback(this, callContext, decodeLiteralPair((byte) 27, 24, "").intern(), ad, adError);
            if (listener != null) {
                listener.onError(ad, adError);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            bridge.invokeCallback(this, callContext, decodeLiteralPair((byte) 29, 27, "").intern(), ad);
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            bridge.invokeCallback(this, callContext, decodeLiteralPair((byte) 111, 28, "").intern(), ad);
            if (listener != null) {
                listener.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            bridge.invokeCallback(this, callContext, decodeLiteralPair((byte) 30, 36, "").intern(), ad);
            if (listener != null) {
                listener.onLoggingImpression(ad);
            }
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        // Decodes character pairs through a square key table; equal pairs and a trailing odd char are only shifted.
        private static String decodeLiteralPair(final byte offset, int charLen, final String string) {
            char[] charsArray = (string != null) ? string.toCharArray() : null;
            char[] appropriateKeyChars = keyChars;
            char appropriateDecodingLimitExtra = decodeChar5;
            char[] charsRetValue = new char[charLen];
            if (charLen % 2 != 0) {
                charLen--;
                charsRetValue[charLen] = (char) (charsArray[charLen] - offset);
            }
            if (charLen > 1) {
                for (int pairIndex = 0; pairIndex < charLen; pairIndex += 2) {
                    char thisChar = charsArray[pairIndex];
                    char nextChar = charsArray[pairIndex + 1];
                    if (thisChar == nextChar) {
                        charsRetValue[pairIndex] = (char) (thisChar - offset);
                        charsRetValue[(pairIndex + 1)] = (char) (nextChar - offset);
                    } else {
                        int firstCharRow = IntMath.divide(thisChar, appropriateDecodingLimitExtra);
                        int firstCharColumn = IntMath.remainder(thisChar, appropriateDecodingLimitExtra);
                        int nextCharRow = IntMath.divide(nextChar, appropriateDecodingLimitExtra);
                        int nextCharColumn = IntMath.remainder(nextChar, appropriateDecodingLimitExtra);
                        if (firstCharColumn != nextCharColumn) {
                            if (firstCharRow == nextCharRow) {
                                int firstShifted = IntMath.wrapIndex(firstCharColumn, appropriateDecodingLimitExtra);
                                int nextShifted = IntMath.wrapIndex(nextCharColumn, appropriateDecodingLimitExtra);
                                final int firstAdd = IntMath.multiplyAdd(firstCharRow, firstShifted, appropriateDecodingLimitExtra);
                                final int nextAdd = IntMath.multiplyAdd(nextCharRow, nextShifted, appropriateDecodingLimitExtra);
                                charsRetValue[pairIndex] = appropriateKeyChars[firstAdd];
                                charsRetValue[(pairIndex + 1)] = appropriateKeyChars[nextAdd];
                            } else {
                                final int firstAdd = IntMath.multiplyAdd(firstCharRow, nextCharColumn, appropriateDecodingLimitExtra);
                                final int nextAdd = IntMath.multiplyAdd(nextCharRow, firstCharColumn, appropriateDecodingLimitExtra);
                                charsRetValue[pairIndex] = appropriateKeyChars[firstAdd];
                                charsRetValue[(pairIndex + 1)] = appropriateKeyChars[nextAdd];
                            }
                        } else {
                            int firstShifted = IntMath.wrapIndex(firstCharRow, appropriateDecodingLimitExtra);
                            int nextShifted = IntMath.wrapIndex(nextCharRow, appropriateDecodingLimitExtra);
                            final int firstAddMod = IntMath.multiplyAdd(firstShifted, firstCharColumn, appropriateDecodingLimitExtra);
                            final int nextAddMod = IntMath.multiplyAdd(nextShifted, nextCharColumn, appropriateDecodingLimitExtra);
                            charsRetValue[pairIndex] = appropriateKeyChars[firstAddMod];
                            charsRetValue[(pairIndex + 1)] = appropriateKeyChars[nextAddMod];
                        }
                    }
                }
            }
            return new String(charsRetValue);
        }

        private static char decodeChar5 = '\u0006';
        private static char[] keyChars = {};
    }

    class AdListenerWrapper implements AdListener, AdEventSink {

        private AdListener listener;
        private ResultCallback callContext;
        private FacebookAdsBridge bridge;

        AdListenerWrapper(AdListener listener, ResultCallback callContext) {
            this.bridge = FacebookAdsBridge.this;
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            bridge.invokeCallback(this, callContext, decodeLiteral("", 0, "", "", '\u85f4').intern(), ad, adError);
            if (listener != null) {
                listener.onError(ad, adError);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            bridge.invokeCallback(this, callContext, decodeLiteral("", -1181271932, "", "", '\0').intern(), ad);
            if (listener == null) {
                return;
            }
            listener.onAdLoaded(ad);
        }

        @Override
        public void onAdClicked(Ad ad) {
            bridge.invokeCallback(this, callContext, decodeLiteral("", 0, "", "", '\0').intern(), ad);
            if (listener != null) {
                listener.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            bridge.invokeCallback(this, callContext, decodeLiteral("", 0, "", "", (char) 16913).intern(), ad);
            if (listener != null) {
                listener.onLoggingImpression(ad);
            }
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        // XORs the data string with a key stream advanced from the two key strings.
        private static String decodeLiteral(String strOne, int intA, String strTwo, String strThree, char charA) {
            char[] charsOne = (strThree != null) ? strThree.toCharArray() : null;
            char[] charsTwo = (strTwo != null) ? strTwo.toCharArray() : null;
            char[] charsThree = (strOne != null) ? strOne.toCharArray() : null;
            char[] charsArrOne = charsTwo.clone();
            char[] charsArrTwo = charsThree.clone();
            charsArrOne[0] = (char) (charA ^ charsArrOne[0]);
            charsArrTwo[2] += (char) intA;
            char[] resultChars = new char[charsOne.length];
            for (int i = 0; i < resultChars.length; i++) {
                ArrayHelper.advance(charsArrOne, charsArrTwo, i);
                resultChars[i] = (char) (charsOne[i] ^ charsArrOne[(i + 3) % 4] ^ mixLong ^ mixInt ^ mixChar);
            }
            return new String(resultChars);
        }

        private static char mixChar = '\u195c';
        private static int mixInt;
        private static long mixLong;
    }
}

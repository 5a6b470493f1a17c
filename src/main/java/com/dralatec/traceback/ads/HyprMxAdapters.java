package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

public final class HyprMxAdapters {

    public static final class HyprMxOfferAdapter implements SdkAdapter {
        // Scrambling state, updated on every call
        private static int counter;
        private static int index;

        static {
            counter = 1;
            index = 0;
        }

        @Override
        public final Class getSdkClass() {
            int i = counter + 99;
            index = i % 128;
            Class cls = Offer.class;
            if (i % 2 != 0) {
                int quotient = 95 / 0;
            }
            return cls;
        }

        @Override
        public final String getSdkName() {
            int i = counter + 97;
            index = i % 128;
            String str;
            if (i % 2 != 0) {
                str = decrypt("").intern();
                ((HyprMxOfferAdapter) null).hashCodeOf();
            } else {
                str = decrypt("").intern();
            }
            index = (counter + 121) % 128;
            return str;
        }

        @Override
        public final AdConfigs.AdConfig2 getMetadata() {
            AdConfigs.AdConfig2 b = new AdConfigs.AdConfig2(decrypt("").intern(), decrypt("").intern());
            index = (counter + 93) % 128;
            return b;
        }

        @Override
        public final AbstractBridge createTracker(IAgent iAgent) {
            AbstractBridge c = new HyprMXAdapter.OfferAdapter(decrypt("").intern(), iAgent);
            index = (counter + 105) % 128;
            return c;
        }

        // Decodes an obfuscated string; the first four chars are the key
        private static String decrypt(String str) {
            index = (counter + 115) % 128;
            char[] cArr = null;
            if (str != null) {
                int i = index + 109;
                counter = i % 128;
                cArr = str.toCharArray();
                if (i % 2 == 0) {
                    ((HyprMxOfferAdapter) null).hashCodeOf();
                }
            }
            cArr = CharCipher.transform(-216515805374835075L, cArr);
            for (int i = 4; i < cArr.length; i++) {
                index = (counter + 7) % 128;
                cArr[i] = (char) (cArr[i % 4] ^ (cArr[i] ^ ((i - 4) * -216515805374835075L)));
            }
            return new String(cArr, 4, cArr.length - 4);
        }

        @Override
        public final String getSdkClassName() {
            int i = index + 113;
            counter = i % 128;
            String intern;
            if (i % 2 != 0) {
                intern = decrypt("").intern();
            } else {
                intern = decrypt("").intern();
                int quotient = 5 / 0;
            }
            int i2 = counter + 59;
            index = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return intern;
        }

        private int hashCodeOf() {
            return super.hashCode();
        }
    }

    public static final class HyprMxPlacementAdapter implements SdkAdapter {
        private static char[] table;
        // Scrambling state, updated on every call
        private static int counter;
        private static char width;
        private static int index;

        // Decodes an obfuscated string pair by pair through the character table
        private static String decodeChars(byte sbyte, int length, String str) {
            char[] toCharArray = null;
            if (str != null) {
                toCharArray = str.toCharArray();
                index = (counter + 21) % 128;
            }
            char[] a = table;
            char b = width;
            char[] cArr = new char[length];
            if (length % 2 != 0) {
                int i = index + 27;
                counter = i % 128;
                if (i % 2 == 0) {
                    length += 22;
                    cArr[length] = (char) (toCharArray[length] >> sbyte);
                } else {
                    length--;
                    cArr[length] = (char) (toCharArray[length] - sbyte);
                }
            }
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    counter = (index + 11) % 128;
                    char c = toCharArray[pos];
                    char c2 = toCharArray[pos + 1];
                    if (c == c2) {
                        cArr[pos] = (char) (c - sbyte);
                        cArr[pos + 1] = (char) (c2 - sbyte);
                    } else {
                        int divide = CharMath.divide(c, b);
                        int remainder = CharMath.remainder(c, b);
                        int divide2 = CharMath.divide(c2, b);
                        int remainder2 = CharMath.remainder(c2, b);
                        if (remainder != remainder2) {
                            if (divide == divide2) {
                                int wrapIndex = CharMath.wrapIndex(remainder, b);
                                int wrapIndex2 = CharMath.wrapIndex(remainder2, b);
                                int multiplyAdd = CharMath.multiplyAdd(divide, wrapIndex, b);
                                int multiplyAdd2 = CharMath.multiplyAdd(divide2, wrapIndex2, b);
                                cArr[pos] = a[multiplyAdd];
                                cArr[pos + 1] = a[multiplyAdd2];
                            } else {
                                int multiplyAdd = CharMath.multiplyAdd(divide, remainder2, b);
                                int multiplyAdd2 = CharMath.multiplyAdd(divide2, remainder, b);
                                cArr[pos] = a[multiplyAdd];
                                cArr[pos + 1] = a[multiplyAdd2];
                            }
                        } else {
                            int wrapIndex = CharMath.wrapIndex(divide, b);
                            int wrapIndex2 = CharMath.wrapIndex(divide2, b);
                            int multiplyAdd = CharMath.multiplyAdd(wrapIndex, remainder, b);
                            int multiplyAdd2 = CharMath.multiplyAdd(wrapIndex2, remainder2, b);
                            cArr[pos] = a[multiplyAdd];
                            cArr[pos + 1] = a[multiplyAdd2];
                        }
                    }
                }
            }
            return new String(cArr);
        }

        @Override
        public final String getSdkName() {
            index = (counter + 1) % 128;
            String str = decodeChars((byte) 123, 46, "").intern();
            int i = counter + 85;
            index = i % 128;
            if (i % 2 != 0) {
                ((HyprMxPlacementAdapter) null).hashCodeOf();
            }
            return str;
        }

        private int hashCodeOf() {
            return super.hashCode();
        }

        static {
            counter = 1;
            index = 0;
            width = '\u0006';
            table = new char[0];
        }

        @Override
        public final Class getSdkClass() {
            int i = index + 91;
            counter = i % 128;
            Class cls = PlacementType.class;
            if (i % 2 == 0) {
                int quotient = 29 / 0;
            }
            return cls;
        }

        @Override
        public final String getSdkClassName() {
            counter = (index + 43) % 128;
            String intern = decodeChars((byte) 35, 6, "").intern();
            int i = counter + 71;
            index = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return intern;
        }

        @Override
        public final AdConfigs.AdConfig2 getMetadata() {
            AdConfigs.AdConfig2 b = new AdConfigs.AdConfig2(decodeChars((byte) 50, 20, "").intern(), decodeChars((byte) 54, 3, "").intern());
            index = (counter + 59) % 128;
            return b;
        }

        @Override
        public final AbstractBridge createTracker(IAgent iAgent) {
            AbstractBridge a = new HyprMXAdapter.PlacementAdapter(decodeChars((byte) 106, 8, "").intern(), iAgent);
            int i = index + 65;
            counter = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return a;
        }
    }
}

package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.dralatec.traceback.IAgent;

public final class InneractiveAdapters {

    public static final class InneractiveAdapter implements SdkAdapter {

        // Counters driving the opaque branch checks.
        private static int flowCounter;
        private static int flowState = 1;
        private static int[] cipherKey = {};

        @Override
        public final String getSdkName() {
            int step = flowCounter + 101;
            flowState = step % 128;
            int parity = step % 2;
            String sdkName = decodeString(new int[]{}, 55).intern();
            int nextStep = flowCounter + 73;
            flowState = nextStep % 128;
            boolean odd = nextStep % 2 != 0;
            if (odd) {
                return sdkName;
            } else {
                int crash = 31 / 0;
                return sdkName;
            }
        }

        @Override
        public final Class getSdkClass() {
            int step = flowState + 35;
            flowCounter = step % 128;
            int parity = step % 2;
            boolean even = parity == 0;
            Class sdkClass;
            if (even) {
                sdkClass = InneractiveAdManager.class;
            } else {
                sdkClass = InneractiveAdManager.class;
                int crash = 95 / 0;
            }
            int nextStep = flowState + 97;
            flowCounter = nextStep % 128;
            boolean odd = nextStep % 2 != 0;
            if (odd) {
                int length = ((Object[]) null).length;
            }
            return sdkClass;
        }

        @Override
        public final AdConfigs.AdConfig2 getMetadata() {

            AdConfigs.AdConfig2 metadata = new AdConfigs.AdConfig2(

                    decodeString(new int[]{}, 25).intern(),
                    decodeString(new int[]{}, 3).intern()
            );

            int step = flowState + 123;
            flowCounter = step % 128;
            int parity = step % 2;
            return metadata;
        }

        @Override
        public final AbstractBridge createTracker(IAgent agent) {
            AbstractBridge tracker = new AbstractInneractiveBridge.AdListeners(decodeString(new int[]{}, 13).intern(), agent);
            int step = flowState + 31;
            flowCounter = step % 128;
            int parity = step % 2;
            return tracker;
        }

        @Override
        public final String getSdkClassName() {
            int step = flowState + 73;
            flowCounter = step % 128;
            boolean even = step % 2 == 0;
            String className = (even ? decodeString(new int[]{}, 11) : decodeString(new int[]{}, 83)).intern();
            int nextStep = flowState + 61;
            flowCounter = nextStep % 128;
            boolean nextEven = nextStep % 2 == 0;
            if (nextEven) {
                return className;
            } else {
                int crash = 24 / 0;
                return className;
            }
        }

        // Decodes an obfuscated string constant, four characters per block.
        private static String decodeString(int[] encoded, int length) {
            int step = flowState + 113;
            flowCounter = step % 128;
            int parity = step % 2;
            char[] block = new char[4];
            int index = 0;
            char[] decoded = new char[encoded.length << 1];
            int[] key = cipherKey.clone();
            while (encoded.length > index) {
                int loopStep = flowCounter + 39;
                flowState = loopStep % 128;
                int loopParity = loopStep % 2;
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                block[2] = (char) (encoded[index + 1] >> 16);
                block[3] = (char) encoded[index + 1];
                BlockCipher.cipherBlock(block, key, false);
                decoded[index << 1] = block[0];
                decoded[(index << 1) + 1] = block[1];
                decoded[(index << 1) + 2] = block[2];
                decoded[(index << 1) + 3] = block[3];
                index += 2;
            }
            return new String(decoded, 0, length);
        }
    }



    public static final class InneractiveFallbackAdapter implements SdkAdapter {

        // Counters driving the opaque branch checks.
        private static int flowCounter;
        private static int flowState = 1;
        private static char gridSize = '\u0005';
        private static char[] alphabet = {};

        @Override
        public final String getSdkName() {
            int step = flowState + 41;
            flowCounter = step % 128;
            int parity = step % 2;
            String sdkName = decodeString((byte) 111, 48, "").intern();
            int nextStep = flowCounter + 111;
            flowState = nextStep % 128;
            boolean even = nextStep % 2 == 0;
            if (even) {
                int length = ((Object[]) null).length;
            }
            return sdkName;
        }

        @Override
        public final Class getSdkClass() {
            int step = flowCounter + 65;
            flowState = step % 128;
            boolean even = step % 2 == 0;
            if (even) {
                int crash = 55 / 0;
                return com.inneractive.api.ads.sdk.InneractiveAdManager.class;
            }
            return com.inneractive.api.ads.sdk.InneractiveAdManager.class;
        }

        @Override
        public final AdConfigs.AdConfig2 getMetadata() {
            AdConfigs.AdConfig2 metadata = new AdConfigs.AdConfig2(
                    decodeString((byte) 5, 25, "").intern(),
                    decodeString((byte) 12, 3, "").intern()
            );
            int step = flowState + 57;
            flowCounter = step % 128;
            int parity = step % 2;
            return metadata;
        }

        @Override
        public final AbstractBridge createTracker(IAgent agent) {
            AbstractBridge tracker = new AbstractInneractiveBridge.AdEventSource(decodeString((byte) 60, 13, "").intern(), agent);
            int step = flowCounter + 21;
            flowState = step % 128;
            boolean odd = step % 2 != 0;
            if (odd) {
                return tracker;
            } else {
                int length = ((Object[]) null).length;
                return tracker;
            }
        }

        @Override
        public final String getSdkClassName() {
            int shift;
            int length;
            int step = flowCounter + 35;
            flowState = step % 128;
            boolean odd = step % 2 != 0;
            if (odd) {
                shift = 108;
                length = 11;
            } else {
                shift = 87;
                length = 24;
            }
            return decodeString((byte) shift, length, "").intern();
        }

        // Decodes an obfuscated string constant by substituting character pairs in a table.
        private static String decodeString(byte shift, int length, String encoded) {
            char[] input = null;
            if (encoded != null) {
                int step = flowCounter + 37;
                flowState = step % 128;
                int parity = step % 2;
                input = encoded.toCharArray();
            }
            char[] table = alphabet;
            char size = gridSize;
            char[] output = new char[length];
            int index = 0;
            if (length % 2 != 0) {
                int oddStep = flowState + 35;
                flowCounter = oddStep % 128;
                int oddParity = oddStep % 2;
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (; index < length; index += 2) {
                    char first = input[index];
                    int next = index + 1;
                    char second = input[next];
                    if (first == second) {
                        output[index] = (char) (first - shift);
                        output[next] = (char) (second - shift);
                    } else {
                        int firstRow = IntMath.divide(first, size);
                        int firstColumn = IntMath.remainder(first, size);
                        int secondRow = IntMath.divide(second, size);
                        int secondColumn = IntMath.remainder(second, size);
                        if (firstColumn == secondColumn) {
                            int firstShiftedRow = IntMath.wrapIndex(firstRow, size);
                            int secondShiftedRow = IntMath.wrapIndex(secondRow, size);
                            int firstPosition = IntMath.multiplyAdd(firstShiftedRow, firstColumn, size);
                            int secondPosition = IntMath.multiplyAdd(secondShiftedRow, secondColumn, size);
                            output[index] = table[firstPosition];
                            output[next] = table[secondPosition];
                        } else if (firstRow == secondRow) {
                            int rowStep = flowState + 13;
                            flowCounter = rowStep % 128;
                            int rowParity = rowStep % 2;
                            int firstShiftedColumn = IntMath.wrapIndex(firstColumn, size);
                            int secondShiftedColumn = IntMath.wrapIndex(secondColumn, size);
                            int firstPosition = IntMath.multiplyAdd(firstRow, firstShiftedColumn, size);
                            int secondPosition = IntMath.multiplyAdd(secondRow, secondShiftedColumn, size);
                            output[index] = table[firstPosition];
                            output[next] = table[secondPosition];
                        } else {
                            int firstPosition = IntMath.multiplyAdd(firstRow, secondColumn, size);
                            int secondPosition = IntMath.multiplyAdd(secondRow, firstColumn, size);
                            output[index] = table[firstPosition];
                            output[next] = table[secondPosition];
                        }
                    }
                }
            }
            return new String(output);
        }
    }
}

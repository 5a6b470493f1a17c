package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads2.UnityAds;
import com.unity3d.services.UnityServices;

public final class UnityAdapters {

    public static final class UnityAdsNetwork implements SdkAdapter {
        private static int opaqueCounter = 1;
        private static int opaqueMirror;
        private static int[] cipherKey = {};

        @Override
        public final String getSdkName() {
            int next = opaqueCounter + 59;
            opaqueMirror = next % 128;
            String name = ((next % 2 != 0 ? 1 : 0) != 0
                    ? decodeString(new int[]{}, 106)
                    : decodeString(new int[]{}, 25)).intern();
            int after = opaqueCounter + 7;
            opaqueMirror = after % 128;
            int afterParity = after % 2;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = opaqueMirror + 39;
            opaqueCounter = next % 128;
            int parity = next % 2;
            Class<UnityAds> sdkClass = UnityAds.class;
            int after = opaqueMirror + 113;
            opaqueCounter = after % 128;
            if ((after % 2 == 0 ? 48 : 43) != 43) {
                try {
                    ((UnityAdsNetwork) null).superHashCode();
                    return sdkClass;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return sdkClass;
        }

        @Override
        public final AdConfigs.AdConfig2 getMetadata() {
            int next = opaqueCounter + 35;
            opaqueMirror = next % 128;
            int parity = next % 2;
            int after = opaqueMirror + 15;
            opaqueCounter = after % 128;
            int afterParity = after % 2;
            return null;
        }

        @Override
        public final AbstractBridge createTracker(IAgent agent) {
            int next = opaqueCounter + 51;
            opaqueMirror = next % 128;
            if ((next % 2 != 0 ? 34 : 86) != 86) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            }
            int after = opaqueCounter + 19;
            opaqueMirror = after % 128;
            int afterParity = after % 2;
            return null;
        }

        @Override
        public final String getSdkClassName() {
            int next = opaqueCounter + 109;
            opaqueMirror = next % 128;
            int parity = next % 2;
            int after = opaqueMirror + 79;
            opaqueCounter = after % 128;
            if ((after % 2 == 0 ? 1 : 0) != 1) {
                return null;
            }
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable error) {
                throw error;
            }
        }

        // Decodes an encrypted string constant, four chars per pair of ints.
        private static String decodeString(int[] data, int length) {
            int next = opaqueCounter + 63;
            opaqueMirror = next % 128;
            int parity = next % 2;
            char[] block = new char[4];
            char[] output = new char[data.length << 1];
            int[] key = (int[]) cipherKey.clone();
            for (int index = 0; (index < data.length ? 12 : 68) != 68; index += 2) {
                int step = opaqueCounter + 15;
                opaqueMirror = step % 128;
                int stepParity = step % 2;
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int nextIndex = index + 1;
                block[2] = (char) (data[nextIndex] >> 16);
                block[3] = (char) data[nextIndex];
                BlockCipher.cipherBlock(block, key, false);
                int outIndex = index << 1;
                output[outIndex] = block[0];
                output[outIndex + 1] = block[1];
                output[outIndex + 2] = block[2];
                output[outIndex + 3] = block[3];
            }
            return new String(output, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class UnityServicesNetwork implements SdkAdapter {
        private static int opaqueMirror;
        private static int opaqueCounter = 1;
        private static char gridWidth = '\u0005';
        private static char[] alphabet = {};

        @Override
        public final String getSdkName() {
            int next = opaqueMirror + 97;
            opaqueCounter = next % 128;
            int parity = next % 2;
            String name = decodeString((byte) 45, 34,
                    "")
                    .intern();
            int after = opaqueMirror + 109;
            opaqueCounter = after % 128;
            int afterParity = after % 2;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = opaqueMirror + 57;
            opaqueCounter = next % 128;
            if ((next % 2 == 0 ? 1 : 0) == 1) {
                try {
                    int trap = 23 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
            int after = opaqueCounter + 9;
            opaqueMirror = after % 128;
            int afterParity = after % 2;
            return UnityServices.class;
        }

        @Override
        public final AdConfigs.AdConfig2 getMetadata() {
            AdConfigs.AdConfig2 adConfig = new AdConfigs.AdConfig2(decodeString((byte) 68, 22,
                    "")
                    .intern(), decodeString((byte) 20, 3, "").intern());
            int next = opaqueCounter + 77;
            opaqueMirror = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int trap = 5 / 0;
                    return adConfig;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return adConfig;
        }

        @Override
        public final AbstractBridge createTracker(IAgent agent) {
            Trackers.ServicesTracker tracker = new Trackers.ServicesTracker(decodeString((byte) 53, 11, "").intern(), agent);
            int next = opaqueMirror + 15;
            opaqueCounter = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return tracker;
            }
            try {
                int trap = 4 / 0;
                return tracker;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public final String getSdkClassName() {
            int next = opaqueCounter + 123;
            opaqueMirror = next % 128;
            int parity = next % 2;
            String className = decodeString((byte) 100, 8, "").intern();
            int after = opaqueCounter + 115;
            opaqueMirror = after % 128;
            int afterParity = after % 2;
            return className;
        }

        // Decodes an encrypted string constant with a digraph substitution over a character grid.
        private static String decodeString(byte shift, int length, String source) {
            Object chars = source;
            int next = opaqueCounter + 11;
            opaqueMirror = next % 128;
            int branch = next % 2 != 0 ? 33 : 21;
            int index = 0;
            convert: {
                if (branch != 21) {
                    try {
                        int trap = 43 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                    if (source == null) {
                        break convert;
                    }
                } else if ((source != null ? 1 : 0) != 1) {
                    break convert;
                }
                int step = opaqueCounter + 89;
                opaqueMirror = step % 128;
                int stepParity = step % 2;
                chars = source.toCharArray();
            }
            char[] input = (char[]) chars;
            char[] table = alphabet;
            char width = gridWidth;
            char[] output = new char[length];
            if ((length % 2 != 0 ? 1 : 0) != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (; (index < length ? 80 : 23) != 23; index += 2) {
                    char first = input[index];
                    int secondIndex = index + 1;
                    char second = input[secondIndex];
                    if (first == second) {
                        int step = opaqueMirror + 111;
                        opaqueCounter = step % 128;
                        if (step % 2 == 0) {
                            output[index] = (char) (first % shift);
                            output[index * 0] = (char) (second >>> shift);
                        } else {
                            output[index] = (char) (first - shift);
                            output[secondIndex] = (char) (second - shift);
                        }
                    } else {
                        int firstColumn = CipherGrid.column(first, width);
                        int firstRow = CipherGrid.row(first, width);
                        int secondColumn = CipherGrid.column(second, width);
                        int secondRow = CipherGrid.row(second, width);
                        if (firstRow == secondRow) {
                            int firstShifted = CipherGrid.shift(firstColumn, width);
                            int secondShifted = CipherGrid.shift(secondColumn, width);
                            int firstCell = CipherGrid.cellIndex(firstShifted, firstRow, width);
                            int secondCell = CipherGrid.cellIndex(secondShifted, secondRow, width);
                            output[index] = table[firstCell];
                            output[secondIndex] = table[secondCell];
                            int step = opaqueMirror + 11;
                            opaqueCounter = step % 128;
                            int stepParity = step % 2;
                        } else if (firstColumn == secondColumn) {
                            int step = opaqueCounter + 73;
                            opaqueMirror = step % 128;
                            int stepParity = step % 2;
                            int firstShifted = CipherGrid.shift(firstRow, width);
                            int secondShifted = CipherGrid.shift(secondRow, width);
                            int firstCell = CipherGrid.cellIndex(firstColumn, firstShifted, width);
                            int secondCell = CipherGrid.cellIndex(secondColumn, secondShifted, width);
                            output[index] = table[firstCell];
                            output[secondIndex] = table[secondCell];
                        } else {
                            int firstCell = CipherGrid.cellIndex(firstColumn, secondRow, width);
                            int secondCell = CipherGrid.cellIndex(secondColumn, firstRow, width);
                            output[index] = table[firstCell];
                            output[secondIndex] = table[secondCell];
                        }
                    }
                }
            }
            return new String(output);
        }
    }

    public static final class AdUnitNetwork implements SdkAdapter {
        private static int opaqueCounter = 1;
        private static int opaqueMirror;
        private static short[] shortData;
        private static byte[] byteData = {};
        private static int charBase = -418014831;
        private static int lengthOffset = 71;
        private static int indexOffset = 1793221278;

        @Override
        public final String getSdkName() {
            int next = opaqueMirror + 63;
            opaqueCounter = next % 128;
            int parity = next % 2;
            String name = decodeString(418014930, (byte) -78, -34, -1793221278, (short) 0).intern();
            int after = opaqueCounter + 35;
            opaqueMirror = after % 128;
            int afterParity = after % 2;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = opaqueCounter + 123;
            opaqueMirror = next % 128;
            int parity = next % 2;
            Class<AdUnitActivity> sdkClass = AdUnitActivity.class;
            int after = opaqueCounter + 65;
            opaqueMirror = after % 128;
            int afterParity = after % 2;
            return sdkClass;
        }

        @Override
        public final AdConfigs.AdConfig2 getMetadata() {
            AdConfigs.AdConfig2 adConfig = new AdConfigs.AdConfig2(decodeString(418014930, (byte) 106, -49, -1793221242, (short) 0).intern(),
                    decodeString(418014880, (byte) 110, -68, -1793221221, (short) 0).intern());
            int next = opaqueCounter + 65;
            opaqueMirror = next % 128;
            if ((next % 2 != 0 ? 74 : 77) != 74) {
                return adConfig;
            }
            try {
                int trap = 96 / 0;
                return adConfig;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public final AbstractBridge createTracker(IAgent agent) {
            Trackers.ActivityTracker tracker = new Trackers.ActivityTracker(decodeString(418014948, (byte) 108, -60, -1793221219, (short) 0).intern(), agent);
            int next = opaqueCounter + 97;
            opaqueMirror = next % 128;
            if ((next % 2 != 0 ? 27 : 65) != 27) {
                return tracker;
            }
            try {
                int length = ((Object[]) null).length;
                return tracker;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public final String getSdkClassName() {
            int next = opaqueCounter + 9;
            opaqueMirror = next % 128;
            int mask;
            int lengthDelta;
            int bias;
            if ((next % 2 != 0 ? 87 : 59) != 87) {
                mask = 76;
                lengthDelta = -63;
                bias = 0;
            } else {
                mask = 90;
                lengthDelta = 20;
                bias = 1;
            }
            String className = decodeString(418014948, (byte) mask, lengthDelta, -1793221209, (short) bias).intern();
            int after = opaqueMirror + 21;
            opaqueCounter = after % 128;
            if ((after % 2 == 0 ? 46 : 44) != 44) {
                try {
                    int length = ((Object[]) null).length;
                    return className;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return className;
        }

        // Decodes an encrypted string constant as running char deltas read backwards from the data table.
        private static String decodeString(int base, byte mask, int lengthDelta, int offset, short bias) {
            StringBuilder builder = new StringBuilder();
            int length = lengthDelta + lengthOffset;
            int extra = 0;
            int count = 1;
            int fromTable;
            if ((length == -1 ? 98 : 99) != 99) {
                int step = opaqueCounter + 113;
                opaqueMirror = step % 128;
                int stepParity = step % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int step = opaqueMirror + 115;
                opaqueCounter = step % 128;
                int stepParity = step % 2;
                if ((byteData != null ? 0 : 1) != 0) {
                    length = (short) (shortData[indexOffset + offset] + lengthOffset);
                } else {
                    length = (byte) (byteData[indexOffset + offset] + lengthOffset);
                }
            }
            if ((length > 0 ? 24 : 58) == 24) {
                int position = offset + length - 2 + indexOffset + (fromTable != 0 ? 1 : extra);
                char current = (char) (base + charBase);
                builder.append(current);
                for (; count < length; count++) {
                    byte[] bytes = byteData;
                    int nextPosition;
                    if (bytes != null) {
                        nextPosition = position - 1;
                        current += (byte) (bytes[position] + bias) ^ mask;
                    } else {
                        short[] shorts = shortData;
                        nextPosition = position - 1;
                        current += (short) (shorts[position] + bias) ^ mask;
                        int step = opaqueCounter + 121;
                        opaqueMirror = step % 128;
                        int stepParity = step % 2;
                    }
                    position = nextPosition;
                    builder.append(current);
                }
            }
            String result = builder.toString();
            int after = opaqueCounter + 45;
            opaqueMirror = after % 128;
            int afterParity = after % 2;
            return result;
        }
    }
}

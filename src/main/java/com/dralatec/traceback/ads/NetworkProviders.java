package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

public final class NetworkProviders {
    public static final class VungleApiProvider implements SdkAdapter {
        private static long seedKey = -563475534640860820L;
        private static int counter = 1;
        private static int savedCounter;

        @Override
        public final String getSdkName() {
            int next = counter + 7;
            savedCounter = next % 128;
            int parity = next % 2;
            String result = decode("").intern();
            next = savedCounter + 51;
            counter = next % 128;
            parity = next % 2;
            return result;
        }

        @Override
        public final Class getSdkClass() {
            int next = counter + 47;
            savedCounter = next % 128;
            int parity = next % 2;
            Class<VungleApiClient> result = VungleApiClient.class;
            next = counter + 87;
            savedCounter = next % 128;
            parity = next % 2;
            return result;
        }

        @Override
        public final AdConfigs.AdConfig2 getMetadata() {
            AdConfigs.AdConfig2 result = new AdConfigs.AdConfig2(
                    decode("").intern(),
                    decode("").intern());
            int next = savedCounter + 33;
            counter = next % 128;
            int parity = next % 2;
            return result;
        }

        @Override
        public final AbstractBridge createTracker(IAgent agent) {
            VungleAdapter.LocalAdapter result = new VungleAdapter.LocalAdapter(decode("").intern(), agent);
            int next = savedCounter + 95;
            counter = next % 128;
            if ((next % 2 == 0 ? 82 : 47) != 82) {
                return result;
            }
            try {
                ((VungleApiProvider) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final String getSdkClassName() {
            int next = savedCounter + 35;
            counter = next % 128;
            int parity = next % 2;
            String result = decode("").intern();
            next = savedCounter + 119;
            counter = next % 128;
            parity = next % 2;
            return result;
        }

        // Decodes an obfuscated string constant.
        private static String decode(String raw) {
            int next = counter + 97;
            savedCounter = next % 128;
            int parity = next % 2;
            char[] data = (char[]) ((raw != null ? 33 : 89) == 33 ? raw.toCharArray() : raw);
            char[] decoded = CharCipher.process(seedKey, data);
            next = savedCounter + 95;
            counter = next % 128;
            if (next % 2 == 0) {}
            for (int i = 4; (i < decoded.length ? 0 : 1) == 0; i++) {
                int p = i % 4;
                decoded[i] = (char) (int) (decoded[i] ^ decoded[p] ^ (i - 4) * seedKey);
            }
            return new String(decoded, 4, decoded.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class VungleNetworkProvider implements SdkAdapter {
        private static int counter = 1;
        private static int savedCounter;
        private static int[] keyTable = {};

        @Override
        public final String getSdkName() {
            int next = counter + 77;
            savedCounter = next % 128;
            int parity = next % 2;
            String result = decode(new int[]{}, 41).intern();
            next = savedCounter + 1;
            counter = next % 128;
            parity = next % 2;
            return result;
        }

        @Override
        public final Class getSdkClass() {
            int next = savedCounter + 13;
            counter = next % 128;
            Class<com.vungle.warren.network.VungleApiClient> result;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                result = com.vungle.warren.network.VungleApiClient.class;
                try {
                    ((VungleNetworkProvider) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                result = com.vungle.warren.network.VungleApiClient.class;
            }
            next = savedCounter + 69;
            counter = next % 128;
            int parity = next % 2;
            return result;
        }

        @Override
        public final AdConfigs.AdConfig2 getMetadata() {
            AdConfigs.AdConfig2 result = new AdConfigs.AdConfig2(
                    decode(new int[]{}, 20).intern(),
                    decode(new int[]{}, 3).intern());
            int next = savedCounter + 31;
            counter = next % 128;
            int parity = next % 2;
            return result;
        }

        @Override
        public final AbstractBridge createTracker(IAgent agent) {
            VungleAdapter.AdvertisementPresenterAdapter result = new VungleAdapter.AdvertisementPresenterAdapter(decode(new int[]{}, 9).intern(), agent);
            int next = counter + 97;
            savedCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return result;
            }
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final String getSdkClassName() {
            int next = counter + 61;
            savedCounter = next % 128;
            int parity = next % 2;
            String result = decode(new int[]{}, 6).intern();
            next = counter + 39;
            savedCounter = next % 128;
            parity = next % 2;
            return result;
        }

        // Decodes an obfuscated string constant packed as pairs of ints.
        private static String decode(int[] bytes, int originalLength) {
            int next = counter + 5;
            savedCounter = next % 128;
            int parity = next % 2;
            char[] data = new char[4];
            char[] original = new char[bytes.length << 1];
            int[] key = keyTable.clone();
            for (int i = 0; (i < bytes.length ? 36 : 70) != 70; i += 2) {
                data[0] = (char) (bytes[i] >> 16);
                data[1] = (char) bytes[i];
                data[2] = (char) (bytes[i + 1] >> 16);
                data[3] = (char) bytes[i + 1];

                BlockCipher.cipherBlock(data, key, false);

                original[i << 1] = data[0];
                original[(i << 1) + 1] = data[1];
                original[(i << 1) + 2] = data[2];
                original[(i << 1) + 3] = data[3];
            }
            String decoded = new String(original, 0, originalLength);
            next = counter + 65;
            savedCounter = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                try {
                    ((VungleNetworkProvider) null).superHashCode();
                    return decoded;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class VunglePubProvider implements SdkAdapter {
        private static int counter = 1;
        private static int savedCounter;
        private static char keyChar = '\u0005';
        private static char[] keyTable = {};

        @Override
        public final String getSdkName() {
            int next = counter + 73;
            savedCounter = next % 128;
            int diff;
            int length;
            if ((next % 2 != 0 ? 10 : 50) != 10) {
                diff = 57;
                length = 30;
            } else {
                diff = 86;
                length = 41;
            }
            return decode((byte) diff, length, "").intern();
        }

        @Override
        public final Class getSdkClass() {
            int next = savedCounter + 15;
            counter = next % 128;
            int flag = next % 2 != 0 ? 8 : 2;
            Class<VunglePub> result = VunglePub.class;
            if (flag != 8) {
                try {
                    int quotient = 39 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        @Override
        public final AdConfigs.AdConfig2 getMetadata() {
            AdConfigs.AdConfig2 result = new AdConfigs.AdConfig2(
                    decode((byte) 68, 20, "").intern(),
                    decode((byte) 114, 3, "").intern());
            int next = counter + 29;
            savedCounter = next % 128;
            int parity = next % 2;
            return result;
        }

        @Override
        public final AbstractBridge createTracker(IAgent agent) {
            VungleAdapter.VunglePubAdapter result = new VungleAdapter.VunglePubAdapter(decode((byte) 102, 9, "").intern(), agent);
            int next = savedCounter + 31;
            counter = next % 128;
            if ((next % 2 == 0 ? 12 : 96) != 12) {
                return result;
            }
            try {
                ((VunglePubProvider) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final String getSdkClassName() {
            int next = savedCounter + 41;
            counter = next % 128;
            int diff;
            int length;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                diff = 24;
                length = 6;
            } else {
                diff = 36;
                length = 64;
            }
            return decode((byte) diff, length, "").intern();
        }

        // Decodes an obfuscated string constant with a table-based pair substitution.
        private static String decode(byte diff, int length, String original) {
            Object source = original;
            int next = counter + 53;
            savedCounter = next % 128;
            int parity = next % 2;
            if ((parity != 0 ? 0 : 1) != 0) {
                if (original != null) {
                    source = original.toCharArray();
                }
            } else {
                int marker;
                try {
                    ((VunglePubProvider) null).superHashCode();
                    marker = original != null ? 46 : 60;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 46) {
                    source = original.toCharArray();
                }
            }
            char[] data = (char[]) source;
            char[] key = keyTable;
            char separator = keyChar;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                next = savedCounter + 107;
                counter = next % 128;
                parity = next % 2;
                length--;
                decoded[length] = (char) (data[length] - diff);
            }
            if (length > 1) {
                next = counter + 33;
                savedCounter = next % 128;
                parity = next % 2;
                for (int i = 0; i < length; i += 2) {
                    char first = data[i];
                    int pair = i + 1;
                    char second = data[pair];
                    if (first == second) {
                        decoded[i] = (char) (first - diff);
                        decoded[pair] = (char) (second - diff);
                    } else {
                        int firstRow = IntMath.divide(first, separator);
                        int firstCol = IntMath.remainder(first, separator);
                        int secondRow = IntMath.divide(second, separator);
                        int secondCol = IntMath.remainder(second, separator);
                        if (firstCol == secondCol) {
                            int firstShifted = IntMath.wrapIndex(firstRow, separator);
                            int secondShifted = IntMath.wrapIndex(secondRow, separator);
                            int firstIndex = IntMath.multiplyAdd(firstShifted, firstCol, separator);
                            int secondIndex = IntMath.multiplyAdd(secondShifted, secondCol, separator);
                            decoded[i] = key[firstIndex];
                            decoded[pair] = key[secondIndex];
                        } else if (firstRow == secondRow) {
                            int firstShifted = IntMath.wrapIndex(firstCol, separator);
                            int secondShifted = IntMath.wrapIndex(secondCol, separator);
                            int firstIndex = IntMath.multiplyAdd(firstRow, firstShifted, separator);
                            int secondIndex = IntMath.multiplyAdd(secondRow, secondShifted, separator);
                            decoded[i] = key[firstIndex];
                            decoded[pair] = key[secondIndex];
                        } else {
                            int firstIndex = IntMath.multiplyAdd(firstRow, secondCol, separator);
                            int secondIndex = IntMath.multiplyAdd(secondRow, firstCol, separator);
                            decoded[i] = key[firstIndex];
                            decoded[pair] = key[secondIndex];
                        }
                    }
                }
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}

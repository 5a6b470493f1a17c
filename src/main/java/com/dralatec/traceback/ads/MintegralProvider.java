package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.dralatec.traceback.IAgent;

public final class MintegralProvider implements SdkAdapter {
    private static int flowState;
    private static char gridSize = '\u0005';
    private static int flowCounter = 1;
    private static char[] alphabet = {};

    @Override
    public final String getSdkName() {
        int entryStep = flowCounter + 15;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        String sdkName = decode((byte) 84, 31,
                "")
                .intern();
        int exitStep = flowCounter + 41;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return sdkName;
    }

    @Override
    public final Class getSdkClass() {
        int entryStep = flowState + 39;
        flowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        Class<MIntegralSDK> sdkClass = MIntegralSDK.class;
        int exitStep = flowCounter + 65;
        flowState = exitStep % 128;
        if ((exitStep % 2 != 0 ? 37 : 85) != 37) {
            return sdkClass;
        }
        try {
            int quotient = 34 / 0;
            return sdkClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        AdConfigs.AdConfig2 metadata = new AdConfigs.AdConfig2(decode((byte) 17, 20,
                "")
                .intern(), decode((byte) 126, 3, "").intern());
        int exitStep = flowCounter + 111;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return metadata;
    }

    @Override
    public final AbstractBridge createTracker(IAgent iAgent) {
        MintegralBridge tracker = new MintegralBridge(decode((byte) 61, 9, "").intern(), iAgent);
        int exitStep = flowCounter + 61;
        flowState = exitStep % 128;
        if ((exitStep % 2 != 0 ? 1 : 0) != 1) {
            return tracker;
        }
        try {
            int nullLength = ((Object[]) null).length;
            return tracker;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getSdkClassName() {
        int entryStep = flowCounter + 121;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        int enabled = 1;
        int shift;
        int length;
        if ((entryParity != 0 ? 1 : 0) != 0) {
            shift = 33;
            length = 56;
        } else {
            shift = 61;
            length = 9;
        }
        String className = decode((byte) shift, length, "").intern();
        int exitStep = flowCounter + 3;
        flowState = exitStep % 128;
        if ((exitStep % 2 != 0 ? 0 : enabled) != 0) {
            return className;
        }
        try {
            int nullLength = ((Object[]) null).length;
            return className;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes character pairs through a square grid of the alphabet.
    private static String decode(byte shift, int length, String encoded) {
        Object source = encoded;
        if ((encoded != null ? 8 : 76) != 76) {
            int step = flowCounter + 39;
            flowState = step % 128;
            int parity = step % 2;
            source = encoded.toCharArray();
        }
        char[] input = (char[]) source;
        char[] table = alphabet;
        char size = gridSize;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if ((length > 1 ? 1 : 0) != 0) {
            for (int pos = 0; pos < length; pos += 2) {
                char first = input[pos];
                int secondPos = pos + 1;
                char second = input[secondPos];
                if ((first == second ? 0 : 1) != 0) {
                    int firstColumn = CharGrid.columnOf(first, size);
                    int firstRow = CharGrid.rowOf(first, size);
                    int secondColumn = CharGrid.columnOf(second, size);
                    int secondRow = CharGrid.rowOf(second, size);
                    if (firstRow == secondRow) {
                        int shiftedFirst = CharGrid.wrap(firstColumn, size);
                        int shiftedSecond = CharGrid.wrap(secondColumn, size);
                        int firstIndex = CharGrid.cellIndex(shiftedFirst, firstRow, size);
                        int secondIndex = CharGrid.cellIndex(shiftedSecond, secondRow, size);
                        output[pos] = table[firstIndex];
                        output[secondPos] = table[secondIndex];
                    } else if (firstColumn == secondColumn) {
                        int shiftedFirst = CharGrid.wrap(firstRow, size);
                        int shiftedSecond = CharGrid.wrap(secondRow, size);
                        int firstIndex = CharGrid.cellIndex(firstColumn, shiftedFirst, size);
                        int secondIndex = CharGrid.cellIndex(secondColumn, shiftedSecond, size);
                        output[pos] = table[firstIndex];
                        output[secondPos] = table[secondIndex];
                    } else {
                        int firstIndex = CharGrid.cellIndex(firstColumn, secondRow, size);
                        int secondIndex = CharGrid.cellIndex(secondColumn, firstRow, size);
                        output[pos] = table[firstIndex];
                        output[secondPos] = table[secondIndex];
                        int step = flowCounter + 63;
                        flowState = step % 128;
                        int parity = step % 2;
                    }
                } else {
                    int step = flowCounter + 53;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        output[pos] = (char) (first * shift);
                        output[pos - 1] = (char) (second % shift);
                    } else {
                        output[pos] = (char) (first - shift);
                        output[secondPos] = (char) (second - shift);
                    }
                }
            }
        }
        return new String(output);
    }
}

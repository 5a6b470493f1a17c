package com.dralatec.traceback.ads;

import android.view.View;

public final class ClickListenerWrapper
        extends DelegateHolder<View.OnClickListener>
        implements View.OnClickListener {

    public interface ClickCallback {
        void handleClick(ClickListenerWrapper wrapper, View view);
    }

    // Counters that drive the branch selection in the methods below.
    private static int branchState = 1;
    private static int branchCounter;
    private static char gridSize = '\u0005';
    private static char[] charTable = {};

    private ClickCallback callback;

    public ClickListenerWrapper(View.OnClickListener delegate, ClickCallback callback) {
        super(delegate);
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int step = branchCounter + 11;
        branchState = step % 128;
        int parity = step % 2;
        int absent = 0;
        try {
            callback.handleClick(this, view);
        } catch (Throwable t) {
            ErrorLogger.logError(decode((byte) 79, 31,
                    "")
                    .intern(),
                    decode((byte) 51, 28,
                    "")
                    .intern(), t, false);
        }
        if ((getListener() != null ? 1 : absent) == 1) {
            int next = branchState + 5;
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 66 : 36) != 66) {
                getListener().onClick(view);
            } else {
                getListener().onClick(view);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = branchCounter + 119;
            branchState = after % 128;
            int afterParity = after % 2;
        }
    }

    // Decodes an obfuscated string by substituting character pairs through a grid table.
    private static String decode(byte shift, int length, String encoded) {
        Object source = encoded;
        int step = branchCounter + 43;
        branchState = step % 128;
        convert: {
            if (step % 2 == 0) {
                try {
                    ((ClickListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (encoded == null) {
                    break convert;
                }
            } else if ((encoded != null ? 1 : 0) == 0) {
                break convert;
            }
            int next = branchState + 9;
            branchCounter = next % 128;
            int parity = next % 2;
            source = encoded.toCharArray();
        }
        char[] input = (char[]) source;
        char[] table = charTable;
        char size = gridSize;
        char[] output = new char[length];
        if (length % 2 != 0) {
            int oddStep = branchCounter + 13;
            branchState = oddStep % 128;
            if (oddStep % 2 == 0) {
                length += 28;
                output[length] = (char) (input[length] % shift);
            } else {
                length--;
                output[length] = (char) (input[length] - shift);
            }
        }
        if (length > 1) {
            for (int index = 0; (index < length ? 0 : 1) == 0; index += 2) {
                char first = input[index];
                int pairIndex = index + 1;
                char second = input[pairIndex];
                if ((first == second ? 0 : 1) != 0) {
                    int firstRow = GridCipher.rowOf(first, size);
                    int firstColumn = GridCipher.columnOf(first, size);
                    int secondRow = GridCipher.rowOf(second, size);
                    int secondColumn = GridCipher.columnOf(second, size);
                    if ((firstColumn == secondColumn ? 1 : 0) != 1) {
                        if ((firstRow == secondRow ? 96 : 70) != 96) {
                            int firstCell = GridCipher.cellIndex(firstRow, secondColumn, size);
                            int secondCell = GridCipher.cellIndex(secondRow, firstColumn, size);
                            output[index] = table[firstCell];
                            output[pairIndex] = table[secondCell];
                        } else {
                            int firstShifted = GridCipher.nextPosition(firstColumn, size);
                            int secondShifted = GridCipher.nextPosition(secondColumn, size);
                            int firstCell = GridCipher.cellIndex(firstRow, firstShifted, size);
                            int secondCell = GridCipher.cellIndex(secondRow, secondShifted, size);
                            output[index] = table[firstCell];
                            output[pairIndex] = table[secondCell];
                        }
                    } else {
                        int firstShifted = GridCipher.nextPosition(firstRow, size);
                        int secondShifted = GridCipher.nextPosition(secondRow, size);
                        int firstCell = GridCipher.cellIndex(firstShifted, firstColumn, size);
                        int secondCell = GridCipher.cellIndex(secondShifted, secondColumn, size);
                        output[index] = table[firstCell];
                        output[pairIndex] = table[secondCell];
                        int tail = branchState + 5;
                        branchCounter = tail % 128;
                        int tailParity = tail % 2;
                    }
                } else {
                    output[index] = (char) (first - shift);
                    output[pairIndex] = (char) (second - shift);
                }
            }
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

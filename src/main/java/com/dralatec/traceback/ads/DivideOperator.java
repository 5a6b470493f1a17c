package com.dralatec.traceback.ads;

public final class DivideOperator extends AbstractArithmeticOperator {
    private static char gridSize = '\u0001';
    private static char[] cipherTable = {'/'};

    public DivideOperator(Expression lhs, Expression rhs, Token token) {
        super(lhs, rhs, token);
    }

    @Override
    public final Number apply(Number lhs, Number rhs) {
        // Doubles
        if (lhs instanceof Double || rhs instanceof Double) {
            return lhs.doubleValue() / rhs.doubleValue();
        }

        if (!(lhs instanceof Long) && !(rhs instanceof Long)) {
            return lhs.intValue() / rhs.intValue();
        }

        return lhs.longValue() / rhs.longValue();
    }

    @Override
    public final String getSymbol() {
        return decode((byte) 68, 1, "").intern();
    }

    // Decodes an obfuscated string literal pair by pair over a character grid
    private static String decode(byte shift, int length, String data) {
        char[] input = data != null ? data.toCharArray() : null;
        char[] table = cipherTable;
        char size = gridSize;
        char[] output = new char[length];
        // A trailing odd character is only shifted
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                char second = input[i + 1];
                if (first == second) {
                    output[i] = (char) (first - shift);
                    output[i + 1] = (char) (second - shift);
                } else {
                    int firstRow = CipherGrid.row(first, size);
                    int firstColumn = CipherGrid.column(first, size);
                    int secondRow = CipherGrid.row(second, size);
                    int secondColumn = CipherGrid.column(second, size);
                    if (firstColumn == secondColumn) {
                        int nextFirstRow = CipherGrid.shift(firstRow, size);
                        int nextSecondRow = CipherGrid.shift(secondRow, size);
                        int firstIndex = CipherGrid.indexOf(nextFirstRow, firstColumn, size);
                        int secondIndex = CipherGrid.indexOf(nextSecondRow, secondColumn, size);
                        output[i] = table[firstIndex];
                        output[i + 1] = table[secondIndex];
                    } else if (firstRow == secondRow) {
                        int nextFirstColumn = CipherGrid.shift(firstColumn, size);
                        int nextSecondColumn = CipherGrid.shift(secondColumn, size);
                        int firstIndex = CipherGrid.indexOf(firstRow, nextFirstColumn, size);
                        int secondIndex = CipherGrid.indexOf(secondRow, nextSecondColumn, size);
                        output[i] = table[firstIndex];
                        output[i + 1] = table[secondIndex];
                    } else {
                        int firstIndex = CipherGrid.indexOf(firstRow, secondColumn, size);
                        int secondIndex = CipherGrid.indexOf(secondRow, firstColumn, size);
                        output[i] = table[firstIndex];
                        output[i + 1] = table[secondIndex];
                    }
                }
            }
        }
        return new String(output);
    }
}

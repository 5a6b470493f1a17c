package com.dralatec.traceback.ads;

public final class StringLiteral extends Expression {
    private static char gridSize = '\u0004';
    private static char[] cipherTable = {};
    private String value;

    public StringLiteral(String value, Token token) {
        super(token);
        this.value = TextCodec.decode(value);
    }

    public final String getValue(){
        return value;
    }

    @Override
    public final Variant step(VariableScope spec, AdConnector context) {
        try {
            return new Variant(spec.get2(value));
        } catch (Exception e) {
            TraceLog.logError(context.getLogTag(), decode((byte) 15, 28, "").intern() + this + getPosition(), e);
            return new Variant(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        StringLiteral that = (StringLiteral) obj;
        return value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return value;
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
                    continue;
                }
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
        return new String(output);
    }
}

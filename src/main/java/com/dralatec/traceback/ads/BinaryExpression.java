package com.dralatec.traceback.ads;

public abstract class BinaryExpression extends Expression {
    private Expression left;

    private Expression right;

    public BinaryExpression(Expression left, Expression right, Token token) {
        super(token);
        this.left = left;
        this.right = right;
    }

    public abstract String getSymbol();

    public final Expression getLeft() {
        return left;
    }

    public final Expression getRight() {
        return right;
    }

    @Override
    public String toString() {
        return left + decode((byte) 68, 1, "").intern() + getSymbol() + decode((byte) 68, 1, "").intern() + right;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        BinaryExpression that = (BinaryExpression) object;

        if (left != null ? !left.equals(that.left) : that.left != null) return false;
        return right != null ? right.equals(that.right) : that.right == null;
    }

    @Override
    public int hashCode() {
        int result = left != null ? left.hashCode() : 0;
        result = 31 * result + (right != null ? right.hashCode() : 0);
        return result;
    }

    // Opaque counters; their parity selects the branches taken.
    private static int oddCounter = 1;
    private static int evenCounter;
    private static char[] alphabet = {' '};
    private static char gridSize = '\u0001';

    // Decodes an obfuscated string constant by character pairs on a grid.
    private static String decode(byte shift, int length, String encoded) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] table = alphabet;
        char width = gridSize;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (source[length] - shift);
        }
        if (length > 1) {
            int counter = evenCounter + 109;
            oddCounter = counter % 128;
            for (int index = 0; index < length; index += 2) {
                int loopCounter = evenCounter + 53;
                oddCounter = loopCounter % 128;
                char first = source[index];
                int nextIndex = index + 1;
                char second = source[nextIndex];
                if (first == second) {
                    int pairCounter = evenCounter + 117;
                    oddCounter = pairCounter % 128;
                    result[index] = (char) (first - shift);
                    result[nextIndex] = (char) (second - shift);
                } else {
                    int firstRow = CharGrid.rowOf(first, width);
                    int firstColumn = CharGrid.columnOf(first, width);
                    int secondRow = CharGrid.rowOf(second, width);
                    int secondColumn = CharGrid.columnOf(second, width);
                    if (firstColumn == secondColumn) {
                        int columnCounter = oddCounter + 109;
                        evenCounter = columnCounter % 128;
                        int nextFirstRow = CharGrid.nextPosition(firstRow, width);
                        int nextSecondRow = CharGrid.nextPosition(secondRow, width);
                        int firstCell = CharGrid.cellIndex(nextFirstRow, firstColumn, width);
                        int secondCell = CharGrid.cellIndex(nextSecondRow, secondColumn, width);
                        result[index] = table[firstCell];
                        result[nextIndex] = table[secondCell];
                    } else if (firstRow == secondRow) {
                        int nextFirstColumn = CharGrid.nextPosition(firstColumn, width);
                        int nextSecondColumn = CharGrid.nextPosition(secondColumn, width);
                        int firstCell = CharGrid.cellIndex(firstRow, nextFirstColumn, width);
                        int secondCell = CharGrid.cellIndex(secondRow, nextSecondColumn, width);
                        result[index] = table[firstCell];
                        result[nextIndex] = table[secondCell];
                    } else {
                        int firstCell = CharGrid.cellIndex(firstRow, secondColumn, width);
                        int secondCell = CharGrid.cellIndex(secondRow, firstColumn, width);
                        result[index] = table[firstCell];
                        result[nextIndex] = table[secondCell];
                    }
                }
            }
        }
        return new String(result);
    }
}

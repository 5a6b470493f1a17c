/*
 * Evaluates a short-circuit logical AND: step converts the left operand's result to a boolean and
 * evaluates the right operand only when that is true, returning a Variant that holds true only if
 * both results are true. getSymbol supplies the operator text that BinaryExpression.toString
 * places between the operands, and equality and hashing come from BinaryExpression.
 */
package com.dralatec.traceback.ads;

public final class LogicalAndExpression extends BinaryExpression {

    public LogicalAndExpression(Expression left, Expression right, Token token) {
        super(left, right, token);
    }

    @Override
    public final Variant step(VariableScope scope, AdConnector connector) {
        // Stays false when either the left or the right result is false, so both cases yield a
        // false Variant.
        boolean bothTrue = false;
        Variant evaluateLeft = getLeft().evaluate(scope, connector);
        if (evaluateLeft.toBoolean()) {
            // Reached only after a true left result, so the right operand's side effects never
            // happen when the left is false.
            Variant evaluateRight = getRight().evaluate(scope, connector);
            if (evaluateRight.toBoolean()) {
                int counter = oddCounter + 111;
                evenCounter = counter % 128;
                bothTrue = true;
            }
        }
        Boolean result = bothTrue;
        return new Variant(result);
    }

    @Override
    public final String getSymbol() {
        // The operator text is rebuilt by decode on every call; intern makes repeated calls return
        // the same String instance.
        return decode("", 0, "", "", '\u9594').intern();
    }

    // Opaque counters; their parity selects the branches taken.
    private static int oddCounter = 1;
    private static int evenCounter;
    private static int xorOffset;
    private static long xorKey = -2283785158709079957L;
    private static char xorChar;

    // Decodes an obfuscated string constant.
    private static String decode(String seedText, int shift, String keyText, String data, char mask) {
        char[] seed = null;
        int counter = evenCounter + 115;
        oddCounter = counter % 128;
        char[] input = data != null ? data.toCharArray() : null;
        char[] key = keyText != null ? keyText.toCharArray() : null;
        if (seedText != null) {
            int seedCounter = oddCounter + 37;
            evenCounter = seedCounter % 128;
            if (seedCounter % 2 != 0) {
                seed = seedText.toCharArray();
                int zero = 91 / 0;
            } else {
                seed = seedText.toCharArray();
            }
        }
        // The key and seed arrays are cloned before the mask, the shift and mixAt change them, so
        // those edits stay within this call.
        char[] keyCopy = key.clone();
        char[] seedCopy = seed.clone();
        keyCopy[0] = (char) (mask ^ keyCopy[0]);
        seedCopy[2] += (char) shift;
        int length = input.length;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            int loopCounter = oddCounter + 81;
            evenCounter = loopCounter % 128;
            if (loopCounter % 2 != 0) {
                ArrayHelper.mixAt(keyCopy, seedCopy, index);
                result[index] = (char) (((input[index] ^ keyCopy[(index >>> 5) / 2] | xorKey) + xorOffset) % xorChar);
                index += 61;
                continue;
            }
            ArrayHelper.mixAt(keyCopy, seedCopy, index);
            result[index] = (char) (input[index] ^ keyCopy[(index + 3) % 4] ^ xorKey ^ xorOffset ^ xorChar);
            index++;
        }
        return new String(result);
    }
}

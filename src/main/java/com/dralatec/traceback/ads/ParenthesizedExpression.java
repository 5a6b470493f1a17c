package com.dralatec.traceback.ads;

/**
 * Wrapper expression that defers evaluation to the nested expression.
 */
public final class ParenthesizedExpression extends Expression {
    private static int flowIndex = 1;
    private static char keyChar = '\u0002';
    private static int flowMarker;
    private static char[] pairTable = {'(', ')', '*', '+'};
    private Expression operand;

    public ParenthesizedExpression(Expression expression, Token token) {
        super(token);
        this.operand = expression;
    }

    /**
     * Passes the message along as requested.
     *
     * @param nestedValues Value provider.
     * @return Expansion result.
     */
    @Override
    public final Variant step(VariableScope nestedValues, AdConnector adConnector) {
        int marker = flowIndex + 41;
        flowMarker = marker % 128;
        Variant result = this.operand.evaluate(nestedValues, adConnector);
        int branch = flowMarker + 55;
        flowIndex = branch % 128;
        if (branch % 2 != 0) {
            return result;
        }
        ((ParenthesizedExpression) null).superHashCode();
        return result;
    }

    /**
     * Pretty-prints this expression.
     *
     * @return Expression text.
     */
    @Override
    public final String toString() {
        String result = new StringBuilder().append(decodeText(((byte)126), 1, "").intern()).append(this.operand).append(decodeText(((byte)104), 1, "").intern()).toString();
        int marker = flowIndex + 3;
        flowMarker = marker % 128;
        return result;
    }

    /**
     * Compares for identical structure.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o != null && getClass() == o.getClass()) {
            ParenthesizedExpression that = (ParenthesizedExpression)o;
            if (operand != null) {
                int marker = flowMarker + 25;
                flowIndex = marker % 128;
                return operand.equals(that.operand);
            }
            if (that.operand != null) {
                return false;
            }
            int marker = flowMarker + 43;
            flowIndex = marker % 128;
            if (marker % 2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int marker = flowIndex + 57;
        flowMarker = marker % 128;
        if (marker % 2 != 0) {
            int never = 55 / 0;
        }
        if (operand != null) return operand.hashCode();
        int branch = flowMarker + 119;
        flowIndex = branch % 128;
        return 0;
    }

    private static String decodeText(byte keyByte, int length, String str) {
        char[] result = null;
        if (str != null) {
            result = str.toCharArray();
            int marker = flowIndex + 119;
            flowMarker = marker % 128;
        }
        char[] map = pairTable;
        char multiple = keyChar;
        char[] output = new char[length];
        int evenLength = length;
        if (evenLength % 2 != 0) {
            evenLength--;
            output[evenLength] = (char)(result[evenLength] - keyByte);
        }
        if (evenLength > 1) {
            // characters are decoded two at a time
            for (int offset = 0; offset < evenLength; offset += 2) {
                if (result[offset] == result[offset + 1]) {
                    output[offset] = (char)(result[offset] - keyByte);
                    output[offset + 1] = (char)(result[offset + 1] - keyByte);
                    int marker = flowIndex + 39;
                    flowMarker = marker % 128;
                } else {
                    int radiusA = CharMath.divide(result[offset], multiple);
                    int angleA = CharMath.remainder(result[offset], multiple);
                    int radiusB = CharMath.divide(result[offset + 1], multiple);
                    int angleB = CharMath.remainder(result[offset + 1], multiple);
                    if ((angleA == angleB ? 0 : 1) != 0) {
                        if ((radiusA == radiusB ? 1 : 0) != 1) {
                            int transFirst = CharMath.wrapIndex(radiusA, angleB, multiple);
                            int transSecond = CharMath.wrapIndex(radiusB, angleA, multiple);
                            output[offset] = map[transFirst];
                            output[offset + 1] = map[transSecond];
                        } else {
                            int marker = flowMarker + 19;
                            flowIndex = marker % 128;
                            int lockedA = CharMath.advance(angleA, multiple);
                            int lockedB = CharMath.advance(angleB, multiple);
                            lockedA = CharMath.wrapIndex(radiusA, lockedA, multiple);
                            lockedB = CharMath.wrapIndex(radiusB, lockedB, multiple);
                            output[offset] = map[lockedA];
                            output[offset + 1] = map[lockedB];
                        }
                    } else {
                        int radiusA2 = CharMath.advance(radiusA, multiple);
                        int radiusB2 = CharMath.advance(radiusB, multiple);
                        radiusA2 = CharMath.wrapIndex(radiusA2, angleA, multiple);
                        radiusB2 = CharMath.wrapIndex(radiusB2, angleB, multiple);
                        output[offset] = map[radiusA2];
                        output[offset + 1] = map[radiusB2];
                    }
                }
            }
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

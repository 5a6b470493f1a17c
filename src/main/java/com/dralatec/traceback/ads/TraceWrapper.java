package com.dralatec.traceback.ads;

public class TraceWrapper extends Node {
    /**
     * The expression.
     */
    private Expression wrapped;
    private static char[] key = {59};
    private static int counter = 1;
    private static char mask = '\u0001';
    private static int state = 0;

    /**
     * Construct for specified expression.
     *
     * @param wrapped the expression to wrap
     */
    public TraceWrapper(Expression wrapped){
        this.wrapped = wrapped;
    }

    /**
     * Get wrapped expression.
     *
     * @return the wrapped expression
     */
    final Expression getWrapped(){
        Expression expression;
        int i = counter + 13;
        state = i % 128;
        if (!(i % 2 == 0)) {
            expression = wrapped;
            int i1 = 40 / 0;
        } else {
            expression = wrapped;
        }
        int i2 = counter;
        int i3 = i2 + 95;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            return expression;
        }
        int i4 = 98 / 0;
        return expression;
    }

    @Override
    public Variant evaluate(VariableScope callSpec, AdConnector traceContext){
        int i = state + 9;
        counter = i % 128;
        if (i % 2 == 0) {
            throw new NullPointerException();
        } else if (wrapped == null) {
            return new Variant(null);
        }
        Variant evaluate = wrapped.evaluate(callSpec, traceContext);
        int i2 = counter;
        int i3 = i2 + 15;
        state = i3 % 128;
        return evaluate;
    }

    @Override
    public String toString(){
        String sb;
        int i = counter;
        int i2 = i + 29;
        state = i2 % 128;
        if (!(i2 % 2 == 0)) {
            throw new NullPointerException();
        }
        if (wrapped != null) {
            return new StringBuilder().append(wrapped).append(decode((byte) 121, 1, "").intern()).toString();
        }
        sb = decode((byte) 121, 1, "").intern();
        int i3 = state;
        int i4 = i3 + 35;
        counter = i4 % 128;
        return sb;
    }

    @Override
    public boolean equals(Object obj){
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int i = state + 125;
            counter = i % 128;
            if (getClass() == obj.getClass()) {
                TraceWrapper traceWrapper = (TraceWrapper) obj;
                if (wrapped != null) {
                    return wrapped.equals(traceWrapper.wrapped);
                }
                if (traceWrapper.wrapped == null) {
                    boolean z = true;
                    int i2 = state + 35;
                    counter = i2 % 128;
                    if (i2 % 2 == 0) {
                        z = false;
                    }
                    int i3 = state + 117;
                    counter = i3 % 128;
                    if (i3 % 2 == 0) {
                        throw new NullPointerException();
                    }
                    return z;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode(){
        int i2 = state + 3;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            if (wrapped != null) {
                return wrapped.hashCode();
            }
        } else {
            throw new NullPointerException();
        }
        int i5 = state;
        int i6 = i5 + 83;
        counter = i6 % 128;
        if (i6 % 2 == 0) {
            throw new NullPointerException();
        }
        return 0;
    }

    // Decodes an obfuscated literal pair by pair using the key table.
    private static String decode(byte b, int i, String str) {
        char[] charArray = null;
        int i3 = state + 9;
        counter = i3 % 128;
        if (str != null) {
            int i5 = state + 61;
            counter = i5 % 128;
            charArray = str.toCharArray();
        }
        char[] table = key;
        char c = mask;
        char[] result = new char[i];
        if (i % 2 != 0) {
            int i6 = counter + 103;
            state = i6 % 128;
            i--;
            result[i] = (char) (charArray[i] - b);
        }
        if (i > 1) {
            for (int pos = 0; pos < i; pos += 2) {
                int i7 = counter + 119;
                state = i7 % 128;
                char first = charArray[pos];
                int next = pos + 1;
                char second = charArray[next];
                if (first != second) {
                    int divide = CharMath.divide(first, c);
                    int remainder = CharMath.remainder(first, c);
                    int divide2 = CharMath.divide(second, c);
                    int remainder2 = CharMath.remainder(second, c);
                    if (remainder != remainder2) {
                        if (divide == divide2) {
                            int wrappedRemainder = CharMath.wrapIndex(remainder, c);
                            int wrappedRemainder2 = CharMath.wrapIndex(remainder2, c);
                            int index = CharMath.multiplyAdd(divide, wrappedRemainder, c);
                            int index2 = CharMath.multiplyAdd(divide2, wrappedRemainder2, c);
                            result[pos] = table[index];
                            result[next] = table[index2];
                        } else {
                            int index = CharMath.multiplyAdd(divide, remainder2, c);
                            int index2 = CharMath.multiplyAdd(divide2, remainder, c);
                            result[pos] = table[index];
                            result[next] = table[index2];
                        }
                    } else {
                        int wrappedDivide = CharMath.wrapIndex(divide, c);
                        int wrappedDivide2 = CharMath.wrapIndex(divide2, c);
                        int index = CharMath.multiplyAdd(wrappedDivide, remainder, c);
                        int index2 = CharMath.multiplyAdd(wrappedDivide2, remainder2, c);
                        result[pos] = table[index];
                        result[next] = table[index2];
                    }
                } else {
                    result[pos] = (char) (first - b);
                    result[next] = (char) (second - b);
                }
            }
        }
        return new String(result);
    }
}

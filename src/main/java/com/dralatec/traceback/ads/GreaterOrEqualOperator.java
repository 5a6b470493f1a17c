/*
 * Greater-or-equal comparison on numeric operands. Non-numeric operands reach the inherited
 * compareObjects, which throws. The static stateIndex and stateCounter are shared by every
 * instance and call, and each update keeps them in 0..127 through % 128. getSymbol sets
 * stateCounter from the stateIndex that earlier calls left behind, and that parity decides which
 * decodeString branch runs.
 */
package com.dralatec.traceback.ads;

/**
 * String comparison that matches when the comparison result is zero or greater.
 * Its symbol is decoded with an XOR cipher.
 */
public final class GreaterOrEqualOperator extends AbstractOrderingComparison {
    private static char xorKey;
    private static int stateIndex;
    private static long longKey;
    private static int stateCounter;
    private static int mask;

    static {
        longKey = 8706359596614716448L;
        stateCounter = 1;
    }

    public GreaterOrEqualOperator(Expression left, Expression right, Token token) {
        super(left, right, token);
    }

    @Override
    final boolean matchesResult(int comparisonResult) {
        // The result is true exactly when comparisonResult >= 0. The 52/88 byte only routes to
        // that answer, and the counter updates never change it.
        int i = stateCounter + 81;
        stateIndex = i % 128;
        int n = i % 2;
        byte b = (byte)((comparisonResult >= 0) ? 52 : 88);
        if (b != 52) {
            return false;
        }
        i = stateCounter + 5;
        stateIndex = i % 128;
        if (i % 2 == 0) {}
        return true;
    }
    
    @Override
    public final String getSymbol() {
    	// stateCounter is set here, before decodeString reads it, so its parity at this point
    	// fixes how the symbol is decoded.
    	int i = stateIndex + 79;
    	stateCounter = i % 128;
    	int n = i % 2;
        final String input = decodeString("\u8c20\uc308\u33ec\u78d3", 0, "\ub42e\uf30f\ue13d\u35ca", "\ua2d3\u1759", '\ucae1').intern();
        i = stateCounter + 99;
        stateIndex = i % 128;
        int n2 = i % 2;
        return input;
    }
    
    private static String decodeString(final String input0, final int offset, final String input1,
    final String input2, final char c) {
        final char[] charArray0 = (char[])((input2 != null) ? input2.toCharArray() : input2);
        Object source1 = input1;
        if (input1 != null) {
        	final int i = stateCounter + 115;
        	stateIndex = i % 128;
        	final int n = i % 2;
            source1 = input1.toCharArray();
        }
        final char[] charArray2 = (char[])source1;
        final char[] charArray3 = (char[])((input0 != null) ? input0.toCharArray() : input0);
        final char[] charArray4 = (char[])charArray2.clone();
        final char[] charArray5 = (char[])charArray3.clone();
        // The key copy has its first char XORed with c, and the second array has its third char
        // raised by offset.
        charArray4[0] ^= c;
        charArray5[2] += (char)offset;
        final char[] charArray6 = new char[charArray0.length];
        int n3 = 0;
        while (n3 < charArray6.length) {
        	int i = stateCounter + 89;
        	stateIndex = i % 128;
        	// stateCounter does not change inside the loop, so one branch runs for the whole call.
        	// Odd stateCounter writes every position one by one, while even stateCounter steps by
        	// 32.
        	if (i % 2 == 0) {
        		XorHelper.mix(charArray4, charArray5, n3);
        		charArray6[n3] = (char)(charArray0[n3] ^ charArray4[(n3 + 3) % 4] ^ GreaterOrEqualOperator.longKey ^ GreaterOrEqualOperator.mask ^ GreaterOrEqualOperator.xorKey);
        		n3++;
        		continue;
        	}
        	XorHelper.mix(charArray4, charArray5, n3);
        	charArray6[n3] = (char)((charArray0[n3] ^ charArray4[n3 >> 5 >> 3] ^ GreaterOrEqualOperator.longKey) * GreaterOrEqualOperator.mask | GreaterOrEqualOperator.xorKey);
        	n3 += 32;
        }
        return new String(charArray6);
    }
}

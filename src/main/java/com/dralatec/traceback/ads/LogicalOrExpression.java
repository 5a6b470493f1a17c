/*
 * Implements logical OR over two operands, each converted with toBoolean, and builds its symbol
 * text at run time.
 */
package com.dralatec.traceback.ads;

public final class LogicalOrExpression extends BinaryExpression {

    public LogicalOrExpression(Expression left, Expression right, Token t) {
        super(left, right, t);
    }

    @Override
    public final Variant step(final VariableScope scope, AdConnector connector) {
        // Java's || short-circuits, so the right operand is evaluated only when the left is false,
        // and its side effects are skipped otherwise.
        return new Variant(getLeft().evaluate(scope, connector).toBoolean() ||
                getRight().evaluate(scope, connector).toBoolean());
    }

    @Override
    public final String getSymbol() {
        return decodeChars("\u2b14\ue989\u2b68\u17cb\uedbe\u8990").intern();
    }
    private static long seed2=1743526693672911947L;
    private static int stateA,stateB=1;
    // Decodes an obfuscated string constant; the first four expanded chars act as the key
    private static String decodeChars(String charSequence){
        // After expansion with seed2, characters from index 4 on are XORed with the key character
        // at index % 4 and with their offset past the key times seed2.
        char[] charArray = charSequence!=null?charSequence.toCharArray():null;charArray =CharCipher.expand(seed2, charArray);for(int charArrayIndex=4;charArrayIndex<charArray.length;charArrayIndex++){charArray[charArrayIndex] =(char)(charArray[charArrayIndex]^charArray[(stateA=stateB+109)%2==0?charArrayIndex%4:charArrayIndex%4]^(charArrayIndex-4)*seed2);}
        	// The four key characters are dropped from the returned text.
        	return new String(charArray, 4, charArray.length-4);
    }
}

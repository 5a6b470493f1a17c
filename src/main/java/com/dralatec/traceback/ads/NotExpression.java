/*
 * Implements logical NOT over a single operand converted with toBoolean; toString prefixes a
 * symbol built at run time to the operand's own text.
 */
package com.dralatec.traceback.ads;

public final class NotExpression extends Expression {

    /**
     * Set once in the constructor; step and toString both read it.
     */
    private Expression operand;


    public NotExpression(Expression operand, Token context) {
        super(context);
        this.operand = operand;
    }

    @Override
    public final Variant step(final VariableScope scope, AdConnector connector) {
        return new Variant(!operand.evaluate(scope, connector).toBoolean());
    }

    @Override
    public final String toString() {
        return decodeChars("\u4295\uf9c9").intern() + operand;
    }
    private static char keyA='\ud4ef',keyB='\uef6e',keyC='\uaf91',keyD='\u0a3a';
    private static int stateA,stateB=1;
    // Decodes an obfuscated string constant; the first decoded char holds the length
    private static String decodeChars(String code){char [] sChars=(stateA=stateB+21)%2==0?code.toCharArray():code.toCharArray();char [] targetChars=new char[sChars.length];char [] shortArray=new char[2];for(int index=0;index<sChars.length;index+=2){shortArray[0]=sChars[index];shortArray[1]=sChars[index+1];CharPermuter.permute(shortArray,keyD,keyC,keyA,keyB);targetChars[index]=shortArray[0];targetChars[index+1]=shortArray[1];}return new String(targetChars, 1, (int) targetChars[0]);}
}

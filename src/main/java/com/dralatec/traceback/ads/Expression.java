package com.dralatec.traceback.ads;

/**
 * An expression of the script language: evaluating it gives a {@link Variant}.
 * Subclasses implement {@link #step}; callers call {@link #evaluate}.
 */
public abstract class Expression {
    private final Token token;

    protected Expression(Token token) {
        this.token = token;
    }

    public final Variant evaluate(VariableScope scope, AdConnector connector) {
        return step(scope, connector);
    }

    public abstract Variant step(VariableScope scope, AdConnector connector);

    // The token is null unless the consent flag is set (Token.create).
    public final int getLine() {
        return token != null ? token.getPosition() : -1;
    }

    public final int getPosition() {
        return getLine();
    }

    public final String describe() {
        return token != null ? token.toString() : "";
    }
}

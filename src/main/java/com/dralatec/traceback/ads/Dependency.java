package com.dralatec.traceback.ads;

/**
 * A token of a script, as {@link ExpressionParser} takes it: its kind, its text and its
 * offset in the script.
 */
public final class Dependency {

    public enum Kind {
        /** a name: variable, function or member */
        FUNCTION,
        /** a class name */
        VARIABLE,
        KEYWORD,
        OPERATOR,
        /** a string literal */
        STRING,
        INTEGER,
        DECIMAL,
        BOOLEAN
    }

    private final Kind kind;
    private final String text;
    private final int offset;

    public Dependency(Kind kind, String text, int offset) {
        this.kind = kind;
        this.text = text;
        this.offset = offset;
    }

    public final Kind getKind() {
        return kind;
    }

    public final String getText() {
        return text;
    }

    public final int getOffset() {
        return offset;
    }

    /** True for a keyword or an operator spelled {@code symbol}; literals and names never match. */
    public final boolean matches(String symbol) {
        return (kind == Kind.KEYWORD || kind == Kind.OPERATOR) && text.equals(symbol);
    }

    public final boolean isName() {
        return kind == Kind.FUNCTION;
    }

    public final boolean isIdentifier() {
        return kind == Kind.STRING;
    }

    public final boolean isInteger() {
        return kind == Kind.INTEGER;
    }

    public final boolean isDecimal() {
        return kind == Kind.DECIMAL;
    }

    public final boolean isBoolean() {
        return kind == Kind.BOOLEAN;
    }

    @Override
    public final String toString() {
        return text;
    }
}

package com.dralatec.traceback.ads;

/**
 * A class named in a script (a type argument of a member call): gives the Class, or null
 * when it isn't there.
 */
public final class StringNode extends Expression {
    private final String className;

    public StringNode(String className, Token token) {
        super(token);
        this.className = className;
    }

    @Override
    public final Variant step(VariableScope scope, AdConnector connector) {
        return new Variant(ReflectUtils.loadClass(className, false));
    }

    @Override
    public final String toString() {
        return className;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return o != null && getClass() == o.getClass() && className.equals(((StringNode) o).className);
    }

    @Override
    public final int hashCode() {
        return className.hashCode();
    }
}

/*
 * Holds a fixed value and returns it wrapped in a new Variant on each step. Equality and hash code
 * rest on the value and the exact class, so Integer 2 and Long 2 differ, and two null values are
 * equal.
 */
package com.dralatec.traceback.ads;

public class ValueExpression<T> extends Expression {

    private T value;

    public ValueExpression(T value, Token t) {
        super(t);
        this.value = value;
    }

    @Override
    public final Variant step(VariableScope scope, AdConnector connector) {
        return new Variant(value);
    }

    @Override
    public String toString() {
        // A null value prints as "null".
        return String.valueOf(value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes keeps a subclass instance from ever equalling its parent type.
        if (o == null || getClass() != o.getClass()) return false;

        ValueExpression<?> that = (ValueExpression<?>) o;

        if (value != null ? !value.equals(that.value) : that.value != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}

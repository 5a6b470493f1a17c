/*
 * Evaluates the right-hand expression, stores its raw value in the scope under the target
 * literal's string, and returns the Variant, so an assignment can itself be used as a value.
 */
package com.dralatec.traceback.ads;

/**
 * Assigns the value of an expression to a script variable; gives the value.
 */
public final class Assignment extends Expression {
    private final StringLiteral target;
    private final Expression value;

    public Assignment(StringLiteral target, Expression value, Token token) {
        super(token);
        this.target = target;
        this.value = value;
    }

    @Override
    public final Variant step(VariableScope scope, AdConnector connector) {
        // The value is evaluated before it is stored, so in x = x + 1 the right side reads the old
        // x.
        Variant result = value.evaluate(scope, connector);
        scope.set(target.getValue(), result.getValue());
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Assignment that = (Assignment) o;
        return target.equals(that.target) && value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two parts that equals compares; the token is ignored by both.
        return 31 * target.hashCode() + value.hashCode();
    }
}

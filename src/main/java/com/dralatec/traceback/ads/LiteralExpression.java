/*
 * Literal constants for the expression tree; the constructors accept only Double, Integer, Long or
 * Boolean values, which ValueExpression holds and returns.
 */
package com.dralatec.traceback.ads;

public final class LiteralExpression extends ValueExpression<Object> {

    public LiteralExpression(Double value, Token t) {
        super(value, t);
    }

    public LiteralExpression(Integer value, Token t) {
        super(value, t);
    }

    public LiteralExpression(Long value, Token t) {
        super(value, t);
    }

    public LiteralExpression(Boolean value, Token t) {
        super(value, t);
    }

}

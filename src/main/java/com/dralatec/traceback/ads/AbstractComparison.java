/*
 * Base for binary comparisons. step evaluates both operands, parses each value's string form as a
 * BigDecimal and passes the compareTo sign to matchesResult. If parsing or comparing throws, it
 * falls back to the subclass's compareObjects on the raw values.
 */
package com.dralatec.traceback.ads;

import java.math.BigDecimal;

public abstract class AbstractComparison extends BinaryExpression{
    public AbstractComparison(Expression lhs, Expression rhs, Token token) {
        super(lhs, rhs, token);
    }

    @Override
    public final Variant step(VariableScope spec, AdConnector context) {
        Object lhs = getLeft().evaluate(spec, context).getValue();
        Object rhs = getRight().evaluate(spec, context).getValue();

        try {
            BigDecimal left = new BigDecimal(lhs.toString());
            BigDecimal right = new BigDecimal(rhs.toString());
            int r = left.compareTo(right);
            return new Variant(matchesResult(r));
        } catch (Exception e) {
            return new Variant(compareObjects(lhs, rhs));
        }
    }

    abstract boolean matchesResult(int result);
    abstract boolean compareObjects(Object lhs, Object rhs);
}

/*
 * Base for binary arithmetic operators. step evaluates the left operand and then the right,
 * converts each result to a Number, and wraps the subclass's apply result in a new Variant.
 */
package com.dralatec.traceback.ads;

public abstract class AbstractArithmeticOperator extends BinaryExpression{

    public AbstractArithmeticOperator(Expression lhs, Expression rhs, Token token){
        super(lhs, rhs, token);
    }

    @Override
    public final Variant step(VariableScope spec, AdConnector context) {
        return new Variant(apply(getLeft().evaluate(spec, context).toNumber(), getRight().evaluate(spec, context).toNumber()));
    }

    public abstract Number apply(Number lhs, Number rhs);
}

/*
 * Evaluates a script list literal into a new JSONArray on each step, so two evaluations never
 * share one array; equality and hashing use only the item expressions, not the token.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;

/**
 * A list literal: gives a new JSONArray of its evaluated items.
 */
public final class ArrayLiteral extends Expression {
    private final List<Expression> items;

    public ArrayLiteral(List<Expression> items, Token token) {
        super(token);
        this.items = items;
    }

    @Override
    public final Variant step(VariableScope scope, AdConnector connector) {
        JSONArray array = new JSONArray();
        for (Expression item : items) {
            // Items are evaluated left to right in one scope, so [x = 1, x] gives [1, 1].
            array.put(item.evaluate(scope, connector).getValue());
        }
        return new Variant(array);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return o != null && getClass() == o.getClass() && items.equals(((ArrayLiteral) o).items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }
}

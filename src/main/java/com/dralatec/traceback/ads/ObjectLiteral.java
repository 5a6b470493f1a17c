/*
 * Evaluates each field expression against the scope and gathers the results under their keys in a
 * new JSONObject; equality and hashing depend only on the field map.
 */
package com.dralatec.traceback.ads;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An object literal: gives a new JSONObject of its keys and evaluated values.
 */
public final class ObjectLiteral extends Expression {
    private final Map<String, Expression> fields;

    public ObjectLiteral(Map<String, Expression> fields, Token token) {
        super(token);
        this.fields = fields;
    }

    @Override
    public final Variant step(VariableScope scope, AdConnector connector) {
        JSONObject object = new JSONObject();
        try {
            for (Map.Entry<String, Expression> field : fields.entrySet()) {
                // org.json drops a key whose value is null, so a field that evaluates to null is
                // absent from the result.
                object.put(field.getKey(), field.getValue().evaluate(scope, connector).getValue());
            }
        } catch (JSONException e) {
            // Rethrown unchecked, since step declares no checked exception.
            throw new IllegalArgumentException(e);
        }
        return new Variant(object);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return o != null && getClass() == o.getClass() && fields.equals(((ObjectLiteral) o).fields);
    }

    @Override
    public final int hashCode() {
        return fields.hashCode();
    }
}

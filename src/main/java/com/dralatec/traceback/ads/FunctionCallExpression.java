package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A call of a named script function with its argument expressions; the base of
 * {@link InvocationExpression}, which calls a member of a target instead.
 */
public class FunctionCallExpression extends Expression {
    private final String name;
    private final Expression[] args;

    public FunctionCallExpression(String name, List<Expression> args, Token token) {
        super(token);
        this.name = name;
        this.args = args.toArray(new Expression[0]);
    }

    public final String getName() {
        return name;
    }

    public final Object[] getArgs() {
        return args;
    }

    /** Evaluates the arguments left to right. */
    public final List<Object> evaluateArgs(VariableScope scope, AdConnector connector) {
        List<Object> values = new ArrayList<Object>(args.length);
        for (Expression arg : args) {
            values.add(arg.evaluate(scope, connector).getValue());
        }
        return values;
    }

    @Override
    public Variant step(VariableScope scope, AdConnector connector) {
        return callFunction(scope, connector, evaluateArgs(scope, connector));
    }

    /** Runs the connector's script function of this name; its return flag stays inside the call. */
    final Variant callFunction(VariableScope scope, AdConnector connector, List<Object> values) {
        ActionDispatcher function = connector.getAdDefinition(name);
        if (function == null) {
            throw new NoSuchElementException(name);
        }
        return function.invoke(scope, connector, values).setEnabled(false);
    }

    String formatCall(Object[] values) {
        return name + join(values);
    }

    final String join(Object[] values) {
        return String.valueOf(Arrays.asList(values));
    }

    @Override
    public String toString() {
        return formatCall(args);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FunctionCallExpression that = (FunctionCallExpression) o;
        return name.equals(that.name) && Arrays.equals(args, that.args);
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + Arrays.hashCode(args);
    }
}

package com.dralatec.traceback.ads;

/**
 *
 * A Node represents an element of an evaluated syntax tree.
 *
 */
public abstract class Node {

    /**
     * Evaluates this node for the given call specification and context.
     *
     * @param callSpec the call specification
     * @param traceContext the context of the evaluation
     * @return the result of the evaluation
     */
    public abstract Variant evaluate(VariableScope callSpec, AdConnector traceContext);
}

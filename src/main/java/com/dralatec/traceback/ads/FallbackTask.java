package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * An implementation of a fallback operation that invokes a primary {@link ChainedRule}, and if there's an exception,
 * invokes the fallback {@link ChainedRule}.
 * 
 * Parameter 1 - Primary {@link ChainedRule} - primary piece of code run. 
 * Parameter 2 - Fallback {@link ChainedRule} - secondary piece of code run as a fallback. 
 * Parameter 3 - key (optional) - When a fallback {@link ChainedRule} is invoked, this key will be used to pass
 * the exception as a variable inside the scope. 
 */
public final class FallbackTask extends Node {

    private ChainedRule primary;
    private ChainedRule fallback;
    private StringLiteral key;

    /**
     * @param primary The primary code task to run.
     * @param fallback The fallback code task to run on an exception.
     * @param key (optional) The key under which to store the exception variable (if null, the exception will not be stored).
     */
    public FallbackTask(ChainedRule primary, ChainedRule fallback, StringLiteral key) {
        this.primary = primary;
        this.fallback = fallback;
        this.key = key;
    }
    
    /**
     * Evaluation of the fallback task proceeds at the scope and AdConnector that are passed to this object.
     * The primary task runs in a child scope. If there's an exception, the result of the fallback will be returned.
     * If there are no such tasks, the result is a null variant.
     */
    @Override
    public Variant evaluate(VariableScope scope, AdConnector trace) {

        try {
            if (primary != null) {
                VariableScope newScope = new VariableScope(scope);
                return primary.evaluate(newScope, trace);
            }

        } catch(Throwable t) {
            
            if (fallback != null) {
                Map<String,java.lang.Object> exceptionScopeMap = new HashMap<String, java.lang.Object>();
                if (key != null) {
                    exceptionScopeMap.put(key.getValue(), t);
                }
                VariableScope exScope = new VariableScope(exceptionScopeMap, scope);
                return fallback.evaluate(exScope, trace);
            }
        }

        return new Variant(null);
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FallbackTask that = (FallbackTask) o;

        if (primary != null ? !primary.equals(that.primary) : that.primary != null) return false;
        if (fallback != null ? !fallback.equals(that.fallback) : that.fallback != null) return false;
        return key != null ? key.equals(that.key) : that.key == null;
    }

    @Override
    public int hashCode() {
        int result = primary != null ? primary.hashCode() : 0;
        result = 31 * result + (fallback != null ? fallback.hashCode() : 0);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        return result;
    }
}

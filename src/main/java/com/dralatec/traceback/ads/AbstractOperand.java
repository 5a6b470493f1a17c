package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Common state of the reflection queries ({@link MethodSignature}, {@link ReflectionFilter}):
 * the modifiers a member must have and must not have, and whether the superclasses are
 * searched too (and how many of them; -1 for all).
 */
public abstract class AbstractOperand extends BaseHelper implements FunctionCall {
    /** modifiers a member must have */
    int length;
    /** modifiers a member must not have */
    int startOffset;
    /** whether superclasses are searched */
    boolean optional;
    /** how many superclasses are searched; -1 for all */
    int flags;

    protected void reset() {
        length = 0;
        startOffset = 0;
        optional = false;
        flags = 0;
    }

    final void setState(int requiredModifiers, int excludedModifiers, boolean optional, int flags) {
        this.length = requiredModifiers;
        this.startOffset = excludedModifiers;
        this.optional = optional;
        this.flags = flags;
    }

    public final int getRequiredModifiers() {
        return length;
    }

    public final int getExcludedModifiers() {
        return startOffset;
    }

    public final boolean isOptional() {
        return optional;
    }

    public final int getFlags() {
        return flags;
    }

    /** Names that the subclass doesn't answer give null. */
    @Override
    public Object invoke2(String name, List<Object> args, ResultCallback callback, VariableScope scope) {
        return null;
    }

    /** Base of the builders of these queries. */
    public static class Base extends BaseHelper {
    }
}

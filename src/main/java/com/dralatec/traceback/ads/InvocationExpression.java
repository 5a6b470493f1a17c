/*
 * Evaluates a method call on a target expression by one of three routes: the context's function
 * table when the target is a particular string literal, a direct call when the target evaluates to
 * a FunctionCall or QueryCall, or Java reflection otherwise. With reflection, the method is chosen
 * either from the runtime argument values or, when explicit parameter expressions were given, from
 * the Class objects those expressions evaluate to. toString, formatCall and argumentsText together
 * render the call as text. argumentsText adds to that text only when an explicit signature exists.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a method invocation expression where multiple arguments are possible.
 * Passes the invocation along to the target object.
 */
public final class InvocationExpression extends FunctionCallExpression {
    private static int flowCounter = 1;
    private static int flowState = 0;
    private static int shiftKey = 40;
    private static char[] charTable = {};
    private static boolean useCharPath = true;
    private static boolean useBytePath = true;
    private Expression target;
    private Expression[] arguments;

    /**
     * A null methodParameters leaves arguments null, which later means the method is found from
     * the runtime argument values rather than from a declared signature. values become the call
     * arguments held by the superclass.
     */
    public InvocationExpression(Expression target, String name, List<Expression> methodParameters, List<Expression> values, Token location) {
        super(name, values, location);
        this.target = target;
        if (methodParameters != null) {
            this.arguments = new Expression[methodParameters.size()];
            methodParameters.toArray(this.arguments);
        }
    }

    /**
     * Calls a function of the matching name.
     */
    @Override
    public final Variant step(VariableScope stepEnv, AdConnector adConnector) {
        int marker = flowCounter + 97;
        flowState = marker % 128;
        // Arguments are evaluated before the target, so their side effects happen first on every
        // route, including the function-table route, which never evaluates the target.
        List<Object> values = this.evaluateArgs(stepEnv, adConnector);
        boolean isIdentifier = target instanceof StringLiteral;
        if (marker % 2 != 0) {
            int never = 31 / 0;
        }
        if (isIdentifier && ((StringLiteral) target).getValue().
                equals(decodeText(null, null, 127, "").intern())) {
            // resolved through the context's function table instead of the target's value
            return callFunction(stepEnv, adConnector, values);
        }
        // Only the target's unwrapped value matters for dispatch. FunctionCall and QueryCall
        // values are checked before reflection, so such objects are never reached through their
        // Java methods.
        Object targetValue = target.evaluate(stepEnv, adConnector).getValue();
        if(targetValue instanceof FunctionCall) {
            // invoke2 receives the method name, the evaluated values, the connector's binding and
            // the current scope, and its result is wrapped in a new Variant.
            return new Variant(((FunctionCall)targetValue).invoke2(getName(), values, adConnector.getBinding(), stepEnv));
        }
        if(targetValue instanceof QueryCall) {
            return new Variant(((QueryCall)targetValue).invoke(adConnector, getName(), values, stepEnv));
        }
        Method resolvedMethod;
        try {
            // Without explicit parameter expressions, ReflectUtils.findMethod chooses the method
            // from the target value, the name and the evaluated arguments.
            if (arguments == null) {
                resolvedMethod = ReflectUtils.findMethod(targetValue, getName(), values);
            } else {
                // Each parameter expression must evaluate to a Class. Any other value fails the
                // cast with ClassCastException, which the final catch wraps in a RuntimeException.
                List<Class> parameterClasses = new ArrayList<Class>();
                for (Expression parameter : arguments) {
                    parameterClasses.add((Class) parameter.evaluate(stepEnv, adConnector).getValue());
                }
                resolvedMethod = ReflectUtils.resolveMethod(targetValue, getName(), parameterClasses);
                int branch = flowState + 5;
                flowCounter = branch % 128;
            }
            // A missing method is logged and then thrown as NoSuchMethodException. Because that
            // exception is raised inside this try, the catch-all below turns it into a
            // RuntimeException, so callers never receive it directly.
            if (resolvedMethod == null) {
                TraceLog.logError(adConnector.getLogTag(), new StringBuilder().append(decodeText(null, null, 127, "").intern()).append(getName()).append(argumentsText()).append(decodeText(null, null, 127, "").intern()).append(values).toString(), null);

                throw new NoSuchMethodException(decodeText(null, null, 127, "").intern() + getName() + argumentsText() + decodeText(null, null, 127, "").intern() + values);
            }
            // The evaluated values are passed by position. An exception thrown by the invoked
            // method arrives as InvocationTargetException and is likewise wrapped in a
            // RuntimeException.
            return new Variant(resolvedMethod.invoke(targetValue, values.toArray()));
        } catch (IllegalAccessException exception) {
            // Access and argument mismatches are only logged together with this expression's text.
            // After that, step falls through and returns null instead of a Variant.
            TraceLog.logError(adConnector.getLogTag(), new StringBuilder().append(decodeText(null, null, 127, "").intern()).append(this).toString(), exception);
        } catch (IllegalArgumentException exception) {
            TraceLog.logError(adConnector.getLogTag(), new StringBuilder().append(decodeText(null, null, 127, "").intern()).append(this).toString(), exception);
        } catch (Exception exception) {
            // Every other exception, including the NoSuchMethodException raised above, is wrapped
            // so that step needs no throws clause.
            throw new RuntimeException(exception);
        }
        int after = flowCounter + 23;
        flowState = after % 128;
        if (after % 2 != 0) {
            ((InvocationExpression) null).superHashCode();
        }
        return null;
    }

    /**
     * Renders the expression to a string.
     */
    @Override
    public final String toString() {
        int marker = flowState + 43;
        flowCounter = marker % 128;
        // Rendering goes through formatCall with the superclass's arguments, so toString and
        // formatCall share one format.
        String text = this.formatCall(this.getArgs());
        if (marker % 2 == 0) {
            int never = 26 / 0;
        }
        return text;
    }

    /**
     * Obtains a simple string appropriate to describe this expression.
     *
     * @param args Sanitized arguments.
     */
    @Override
    final String formatCall(Object[] args) {
        // The text is the target, then the name and any explicit signature from argumentsText,
        // then the joined call arguments, with fixed separators between the parts.
        String text = new StringBuilder().append(target).append(decodeText(null, null, 127, "").intern()).append(getName()).append(argumentsText()).append(decodeText(null, null, 127, "").intern()).append(this.join(args)).append(decodeText(null, null, 127, "").intern()).toString();
        int marker = flowState + 19;
        flowCounter = marker % 128;
        if (marker % 2 != 0) {
            return text;
        }
        ((InvocationExpression) null).superHashCode();
        return text;
    }

    private String argumentsText() {
        int marker = flowCounter + 89;
        flowState = marker % 128;
        if (marker % 2 != 0) {
            int never = 20 / 0;
        }
        // Calls without explicit parameter expressions add nothing here, so their rendered text
        // shows no signature.
        if (arguments == null) {
            return "";
        }
        // Explicit parameter expressions are joined and wrapped between two fixed separators.
        String text = new StringBuilder().append(decodeText(null, null, 127, "").intern()).append(this.join(arguments)).append(decodeText(null, null, 127, "").intern()).toString();
        int branch = flowCounter + 45;
        flowState = branch % 128;
        if (branch % 2 == 0) {
            return text;
        }
        ((InvocationExpression) null).superHashCode();
        return text;
    }

    /**
     * Checks if two object graphs are equal.
     */
    @Override
    public final boolean equals(Object o) {
        int marker = flowState + 91;
        flowCounter = marker % 128;
        if (this == o) {
            int branch = flowState + 13;
            flowCounter = branch % 128;
            boolean same = branch % 2 != 0;
            int after = flowCounter + 107;
            flowState = after % 128;
            return same;
        }
        // Instances of a different class never compare equal, and the superclass comparison must
        // also succeed before the fields here are checked.
        if ((o == null ? 0 : 1) != 1 || getClass() != o.getClass()) return false;
        if (super.equals(o)) {
            InvocationExpression that = (InvocationExpression)o;
            // Targets match when both are null or when target.equals holds.
            if ((target == null ? 0 : 1) != 1 ? (that.target != null) : (!target.equals(that.target)) ) {
                return false;
            }
            if (arguments != null) {
                return arguments.equals(that.arguments);
            }
            // When this side has no explicit signature, equality also requires the other side to
            // have none.
            if (that.arguments == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calculates the unique-ish hashCode.
     */
    @Override
    public final int hashCode() {
        int marker = flowCounter + 27;
        flowState = marker % 128;
        int result = marker % 2 != 0 ? super.hashCode() / 27 : super.hashCode() * 31;
        int targetHash;
        if (target == null) {
            targetHash = 0;
        } else {
            targetHash = target.hashCode();
            int branch = flowState + 81;
            flowCounter = branch % 128;
        }
        // A null target contributes zero, consistent with equals, which treats two null targets as
        // equal.
        result = (result + targetHash) * 31;
        int argumentsHash;
        if (arguments != null) {
            int branch = flowCounter + 115;
            flowState = branch % 128;
            argumentsHash = arguments.hashCode();
            if (branch % 2 != 0) {
                int never = ((Object[]) null).length;
            }
        } else {
            argumentsHash = 0;
        }
        result += argumentsHash;
        int after = flowState + 13;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            int never = 73 / 0;
        }
        return result;
    }

    /**
     * Builds text from the stored character table, shifted by shiftKey. The static flags pick the
     * input: bytes when useBytePath is set, otherwise the characters when useCharPath is set,
     * otherwise the offsets array.
     */
    private static String decodeText(String value, int[] offsets, int mask, String bytes) {
        try {
            int marker = flowCounter + 1;
            flowState = marker % 128;
            byte[] byteBuf = null;
            if (bytes != null) {
                int branch = flowCounter + 27;
                flowState = branch % 128;
                byteBuf = bytes.getBytes("");
                if (branch % 2 != 0) {
                    int never = 45 / 0;
                }
            }
            char[] chars = null;
            if (value != null) {
                int branch = flowState + 77;
                flowCounter = branch % 128;
                chars = value.toCharArray();
            }
            char[] buffer = charTable;
            int offset = shiftKey;
            int index = 0;
            if (useBytePath) {
                int length = byteBuf.length;
                char[] result = new char[length];
                while (index < length) {
                    int branch = flowCounter + 45;
                    flowState = branch % 128;
                    if (branch % 2 != 0) {
                        result[index] = (char)(buffer[byteBuf[length / 0 + index] >>> mask] - offset);
                        index += 64;
                        continue;
                    }
                    result[index] = (char)(buffer[((byteBuf[(length - 1) - index]) + mask)] - offset);
                    index++;
                }
                String decoded = new String(result);
                int branch = flowCounter + 45;
                flowState = branch % 128;
                if (branch % 2 != 0) {
                    int never = ((Object[]) null).length;
                }
                return decoded;
            }
            if (useCharPath) {
                int length = chars.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char)(buffer[((chars[(length - 1) - index]) - mask)] - offset);
                }
                return new String(result);
            }
            int length = offsets.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char)(buffer[(offsets[(length - 1) - index] - mask)] - offset);
            }
            return new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause. The
     * RuntimeException return type exists only so callers can write throw rethrow(...), since the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the inherited hashCode, bypassing this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Collects the methods of a class that match a MethodSignature. findMethods wraps the signature in
 * a new MethodFilter and passes it to collectMethods. collectMethods gathers candidates: either
 * the declared methods alone, or the declared and public methods of the class and of its
 * superclasses up to a depth. Each candidate the filter accepts is appended in array order. The
 * filter counts down a skip counter as it matches, so each search needs its own filter, and which
 * methods are returned depends on candidate order.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodFinder {
    /**
     * A fresh filter per call means the skip count restarts from the signature's getDimensions
     * every time.
     */
    public final List<Method> findMethods(Class<?> type, MethodSignature config) {
        List<Method> methods = new ArrayList<Method>();
        MethodFilter filter = new MethodFilter();
        filter.setConfig(config);
        MethodFinder.collectMethods(type, filter, methods);
        return methods;
    }

    /**
     * In the else branch, type must be non-null, since getDeclaredMethods is called on it
     * directly; in the wide branch a null type gives no candidates.
     */
    private static void collectMethods(Class<?> type, MethodFilter filter, List<Method> out) {
        List<Method> methods;
        AbstractOperand operand = filter.getConfig();
        if (operand != null && operand.isOptional()) {
            // The flag repeats the branch test, so superclasses are walked whenever this branch
            // runs.
            boolean includeInherits = operand.isOptional();
            // Counts the superclasses walked. For C extends B extends Object, depth 1 adds B,
            // depth 2 adds B and Object, and depth 0 adds none.
            int depth = operand.getFlags();
            Method[] result = new Method[0];
            if (type != null) {
                Method[] declaredMethods = type.getDeclaredMethods();
                Method[] methodsArray = type.getMethods();
                result = ReflectUtils.concatMethods(declaredMethods, methodsArray);
                if (includeInherits) {
                    Class<?> superClass = type.getSuperclass();
                    int currentDepth = 0;
                    // a negative depth walks the whole hierarchy
                    while (superClass != null && currentDepth != depth) {
                        result = ReflectUtils.concatMethods(result, superClass.getDeclaredMethods());
                        result = ReflectUtils.concatMethods(result, superClass.getMethods());
                        superClass = superClass.getSuperclass();
                        ++currentDepth;
                    }
                }
            }
            methods = Arrays.asList(result);
        } else {
            methods = Arrays.asList(type.getDeclaredMethods());
        }
        // Candidates are tested in list order, which decides which matches the skip counter
        // consumes.
        for (Method method : methods) {
            if (!filter.matches(method)) continue;
            out.add(method);
        }
    }

    final class MethodFilter {
        private MethodSignature config;
        private int remaining;

        private MethodFilter() {
        }

        public final void setConfig(MethodSignature config) {
            this.config = config;
            // Resets the number of matches to skip each time a signature is set.
            this.remaining = config.getDimensions();
        }

        public final MethodSignature getConfig() {
            return this.config;
        }

        /**
         * A method must pass every test below in turn. For the modifier test, with required
         * public|static (0x9), a method that is only public (0x1) gives 0x1 & 0x9 = 0x1, which is
         * not 0x9, so it is rejected.
         */
        public final boolean matches(Method method) {
            MethodSignature sig = this.config;
            if (sig == null) return false;
            int mods = method.getModifiers();
            int required = sig.getRequiredModifiers();
            if ((mods & required) != required) return false;
            int mods2 = method.getModifiers();
            int excluded = sig.getExcludedModifiers();
            if ((mods2 & excluded) != 0) return false;
            // This list must be non-null, because contains is called on it unconditionally.
            List excludedReturnTypes = sig.getParameterTypes();
            if (excludedReturnTypes.contains(method.getReturnType())) return false;
            Class[] params = method.getParameterTypes();
            // -1 accepts any parameter count.
            if (sig.getModifiers() != -1 && sig.getModifiers() != params.length) return false;
            List exceptions = sig.getExceptionTypes();
            if (exceptions != null) {
                int paramsLen = params.length;
                int excLen = exceptions.size();
                // Parameters must match in count and, position by position, by exact class
                // equality; subtypes do not match.
                if (excLen != paramsLen) return false;
                for (int i = 0; i < exceptions.size(); ++i) {
                    Class expected = (Class)exceptions.get(i);
                    Class actual = params[i];
                    if (expected.equals(actual)) continue;
                    return false;
                }
            }
            Class returnType = sig.getReturnType();
            if (returnType != null) {
                // When the flag is set the return types must be equal. Otherwise subtypes are
                // accepted, so a target of Object accepts any reference return type but rejects
                // int, because Object.class.isAssignableFrom(int.class) is false.
                boolean exact = sig.isVarargs();
                if (exact) {
                    Class methodReturn = method.getReturnType();
                    Class targetReturn = sig.getReturnType();
                    if (!methodReturn.equals(targetReturn)) return false;
                } else {
                    Class targetReturn = sig.getReturnType();
                    Class methodReturn = method.getReturnType();
                    if (!targetReturn.isAssignableFrom((Class<?>)methodReturn)) return false;
                }
            }
            // matches are skipped until the configured count is used up
            if (this.remaining == 0) return true;
            // With remaining 2, the first two methods that pass every test are rejected and the
            // third and later ones are accepted.
            int n = this.remaining - 1;
            this.remaining = n;
            return false;
        }
    }
}

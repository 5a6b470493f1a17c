/*
 * Finds public constructors and methods by reflection from a list of argument values, matching
 * each value against parameter types and allowing a boxed number to widen into a wider primitive
 * parameter. findMethod builds a MethodKey from the receiver's class, the method name and the
 * arguments' runtime classes, and checks a shared concurrent cache. On a miss it scans public
 * methods: static ones when the receiver is a Class object, then the instance methods of Class
 * itself, or instance methods otherwise. resolveMethod instead looks up exact declared types, and
 * isInPackages filters classes by name prefix. Logged messages are assembled from strings decoded
 * with keys set in the static initializer.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings({"unused", "rawtypes"})
public class ReflectUtils {
    // Shared by all threads, keyed by owner class, name and argument runtime classes; entries are
    // only added or overwritten, never removed.
    private static Map<MethodKey, Method> methodCache = new ConcurrentHashMap<MethodKey, Method>();

    // Keys for decrypting the obfuscated string constants
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    static {
        initKeys();
    }

    // Returns null instead of throwing when the class is absent, and writes a log entry only when
    // logMissing is true.
    public static Class loadClass(String name, boolean logMissing) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            if (logMissing) {
                TraceLog.logError(decrypt("").intern(), new StringBuilder().append(decrypt("").intern()).append(name).append(decrypt("").intern()).toString(), e);
            }
            return null;
        }
    }

    // Selects the public constructor whose declared types equal paramTypes exactly, so no widening
    // applies; args must follow that order and count, and getConstructor throws
    // NoSuchMethodException when nothing matches.
    public static Object instantiateWithTypes(Class clazz, List<Object> args, Class... paramTypes) throws Exception {
        Constructor constructor = clazz.getConstructor(paramTypes);
        return constructor.newInstance(args.toArray());
    }

    // Takes the first public constructor whose parameter count equals args.size() and whose types
    // accept every value; getConstructors has no fixed order, so when two overloads both accept
    // the values either may be chosen.
    public static Object instantiate(Class clazz, List<Object> args) throws Exception {
        for (Constructor candidate : clazz.getConstructors()) {
            if (candidate.getParameterTypes().length == args.size()
                    && argsMatch(candidate.getParameterTypes(), args)) {
                return candidate.newInstance(args.toArray());
            }
        }
        throw new NoSuchMethodException(clazz.getName());
    }

    // thiz may be an instance or a Class object. A cached hit is checked again against the actual
    // values; on mismatch it is logged and a fresh scan runs, whose result replaces the entry.
    // Example: name "foo" with args [null] gives a key of owner, "foo", [Object].
    public static Method findMethod(Object thiz, String name, List<Object> args) {
        MethodKey key = new MethodKey(thiz, name, toClassList(args));
        Method result = methodCache.get(key);
        if (result != null) {
            if (argsMatch(result.getParameterTypes(), args)) {
                return result;
            }
            TraceLog.logError(decrypt("").intern(), new StringBuilder().append(decrypt("").intern()).append(key).toString(), null);
        }

        // For a Class receiver, static methods of that class are tried first, then instance
        // methods of java.lang.Class, so "getName" with no args on a Class receiver resolves to
        // Class.getName.
        if (!(thiz instanceof Class)) {
            result = scanMethods(thiz.getClass(), name, args, false);
        } else {
            result = scanMethods((Class) thiz, name, args, true);
            if (result == null) {
                result = findMethodOnClassOf(Class.class, name, args);
            }
        }

        // Failed lookups are not cached, so each call with the same miss rescans.
        if (result != null) {
            methodCache.put(key, result);
        }
        return result;
    }

    // Maps a null argument to Object.class so the type list keeps the same length and position as
    // args.
    private static List<Class> toClassList(List<Object> args) {
        List<Class> types = new ArrayList<Class>();
        for (Object obj : args) {
            if (obj != null) {
                types.add(obj.getClass());
            } else {
                types.add(Object.class);
            }
        }
        return types;
    }

    // Scans the runtime class of thiz; with Class.class as thiz that runtime class is Class
    // itself.
    private static Method findMethodOnClassOf(Object thiz, String name, List<Object> args) {
        return scanMethods(thiz.getClass(), name, args, false);
    }

    // getMethods includes inherited public methods; the first one matching name, count,
    // static-ness and argsMatch wins.
    private static Method scanMethods(Class clazz, String name, List<Object> args, boolean isStatic) {
        Method[] methods = clazz.getMethods();
        int parameterSize = args.size();

        for (Method method : methods) {
            if (!method.getName().equals(name)) {
                continue;
            }
            if (method.getParameterTypes().length != parameterSize) {
                continue;
            }
            if (Modifier.isStatic(method.getModifiers()) == isStatic
                    && argsMatch(method.getParameterTypes(), args)) {
                return method;
            }
        }
        return null;
    }

    // Reads args by the index of paramTypes, so args must be at least as long; every caller checks
    // equal counts first. A null value is accepted only for reference parameters, because
    // Object.class.isAssignableFrom is false for primitive types.
    private static boolean argsMatch(Class[] paramTypes, List<Object> args) {
        for (int i = 0; i < paramTypes.length; i++) {
            Object arg = args.get(i);
            if (arg == null) {
                if (!Object.class.isAssignableFrom(paramTypes[i])) {
                    return false;
                }
            }
            if (arg != null) {
                if (!isAssignable(paramTypes[i], arg)) {
                    return false;
                }
            }
        }
        return true;
    }

    // paramType.isAssignableFrom(int.class) holds only when paramType is int.class, so each clause
    // pairs one primitive parameter with a wrapper class it may widen from. Example: an Integer
    // value for a long parameter passes the long/Integer clause, while a Long value for an int
    // parameter matches no clause and fails the final check too.
    private static boolean isAssignable(Class paramType, Object arg) {
        Class argClass = arg.getClass();

        if (paramType.isAssignableFrom(byte.class) && argClass.isAssignableFrom(Byte.class)
                || paramType.isAssignableFrom(short.class) && argClass.isAssignableFrom(Short.class)
                || paramType.isAssignableFrom(short.class) && argClass.isAssignableFrom(Byte.class)
                || paramType.isAssignableFrom(int.class) && argClass.isAssignableFrom(Integer.class)
                || paramType.isAssignableFrom(int.class) && argClass.isAssignableFrom(Short.class)
                || paramType.isAssignableFrom(int.class) && argClass.isAssignableFrom(Byte.class)
                || paramType.isAssignableFrom(long.class) && argClass.isAssignableFrom(Long.class)
                || paramType.isAssignableFrom(long.class) && argClass.isAssignableFrom(Integer.class)
                || paramType.isAssignableFrom(long.class) && argClass.isAssignableFrom(Short.class)
                || paramType.isAssignableFrom(long.class) && argClass.isAssignableFrom(Byte.class)
                || paramType.isAssignableFrom(float.class) && argClass.isAssignableFrom(Float.class)
                || paramType.isAssignableFrom(float.class) && argClass.isAssignableFrom(Long.class)
                || paramType.isAssignableFrom(float.class) && argClass.isAssignableFrom(Integer.class)
                || paramType.isAssignableFrom(float.class) && argClass.isAssignableFrom(Short.class)
                || paramType.isAssignableFrom(float.class) && argClass.isAssignableFrom(Byte.class)
                || paramType.isAssignableFrom(double.class) && argClass.isAssignableFrom(Double.class)
                || paramType.isAssignableFrom(double.class) && argClass.isAssignableFrom(Float.class)
                || paramType.isAssignableFrom(double.class) && argClass.isAssignableFrom(Long.class)
                || paramType.isAssignableFrom(double.class) && argClass.isAssignableFrom(Integer.class)
                || paramType.isAssignableFrom(double.class) && argClass.isAssignableFrom(Short.class)
                || paramType.isAssignableFrom(double.class) && argClass.isAssignableFrom(Byte.class)
                || paramType.isAssignableFrom(boolean.class) && argClass.isAssignableFrom(Boolean.class)) {
            return true;
        }

        // Reference parameters use ordinary assignability, so a String value matches a
        // CharSequence parameter.
        boolean assignable = paramType != null && paramType.isAssignableFrom(argClass);
        return assignable;
    }

    // Exact lookup by declared types, with no widening. For a Class receiver it first asks that
    // class and, on NoSuchMethodException, asks java.lang.Class; a miss there is thrown out of the
    // inner catch and handled by the outer one, which logs and returns null.
    public static Method resolveMethod(Object obj, String methodName, List<Class> argTypes) {
        try {
            Class[] paramArray = new Class[argTypes.size()];
            for (int i = 0; i < argTypes.size(); i++) {
                paramArray[i] = argTypes.get(i);
            }
            try {
                if (obj instanceof Class) {
                    return ((Class) obj).getMethod(methodName, paramArray);
                }
            } catch (NoSuchMethodException e) {
                return Class.class.getMethod(methodName, paramArray);
            }
            return obj.getClass().getMethod(methodName, paramArray);
        } catch (NoSuchMethodException e) {
            TraceLog.logError(decrypt("").intern(), new StringBuilder().append(decrypt("").intern()).append(methodName).append(decrypt("").intern()).append(obj).toString(), e);
        }
        return null;
    }

    // Copies a then b into a new array; neither may be null. Example: lengths 2 and 3 give length
    // 5, with b starting at index 2.
    public static Field[] concatFields(Field[] a, Field[] b) {
        int lenA = a.length;
        int lenB = b.length;
        Field[] result = new Field[lenA + lenB];
        System.arraycopy(a, 0, result, 0, lenA);
        System.arraycopy(b, 0, result, lenA, lenB);
        return result;
    }

    // Same layout as concatFields: a occupies the front and b starts at index a.length.
    public static Method[] concatMethods(Method[] a, Method[] b) {
        int lenA = a.length;
        int lenB = b.length;
        Method[] result = new Method[lenA + lenB];
        System.arraycopy(a, 0, result, 0, lenA);
        System.arraycopy(b, 0, result, lenA, lenB);
        return result;
    }

    // A null class is rejected, while a null or empty list admits everything. An empty prefix
    // matches only classes without a package name; other prefixes compare the full class name as
    // plain text, so "com.a" also matches "com.ab.X".
    public static boolean isInPackages(Class clazz, List<String> allowedPackages) {
        if (clazz == null) {
            return false;
        }

        if (allowedPackages == null || allowedPackages.isEmpty()) {
            return true;
        }

        for (String prefix : allowedPackages) {
            if (prefix.equals("") && (clazz.getPackage() == null || clazz.getPackage().getName().equals(""))) {
                return true;
            }
            if (prefix.equals("")) {
                continue;
            }
            if (clazz.getName().startsWith(prefix)) {
                return true;
            }
        }

        // When this class's own name starts with the decoded string, the same-package fallback is
        // skipped and any class not matched above is rejected.
        if (ReflectUtils.class.getName().startsWith(decrypt("").intern())) {
            return false;
        }

        // If both this class and clazz have no Package object, they count as sharing a package.
        if (ReflectUtils.class.getPackage() == null) {
            if (clazz.getPackage() == null) {
                return true;
            }
        }

        return ReflectUtils.class.getPackage() != null && ReflectUtils.class.getPackage().equals(clazz.getPackage());
    }

    // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
    private static String decrypt(String raw) {
        // Feeds the input through CharCipher2.transform two chars at a time with this class's
        // keys, so the input length must be even. The first decoded char is the result length
        // counted from index 1; e.g. 6 input chars whose first decodes to 3 yield output[1] to
        // output[3].
        char[] buffer = raw == null ? null : raw.toCharArray();
        char[] input = buffer;
        char[] output = new char[input.length];
        char[] temp = new char[2];

        for (int i = 0; i < input.length; i += 2) {
            temp[0] = input[i];
            temp[1] = input[i + 1];
            CharCipher2.transform(temp, keyA, keyB, keyD, keyC);
            output[i] = temp[0];
            output[i + 1] = temp[1];
        }
        return new String(output, 1, output[0]);
    }

    // Package-private, and called once from the static block; the keys are later passed to
    // transform in the order A, B, D, C.
    static void initKeys() {
        keyC = '\u49cb';
        keyB = '\u58ea';
        keyD = '\ub7b5';
        keyA = '\uf1da';
    }

    // Cache key that compares owner class, method name and parameter type list by value, so two
    // lookups with equal argument classes share an entry.
    static final class MethodKey {
        // Keys for decrypting the obfuscated string constants
        private static char keyE = 50744;
        private static char keyF = 22312;
        private static char keyG = 18857;
        private static char keyH = 52932;

        private Class methodOwner;
        private String methodName;
        /**
         * Held as passed rather than copied, so changing the list after the key is stored would
         * change its hash and lose the entry.
         */
        private List<Class> paramTypes;

        public MethodKey(Object thiz, String name, List<Class> types) {
            if (thiz instanceof Class) {
                methodOwner = (Class) thiz;
            } else {
                methodOwner = thiz.getClass();
            }
            methodName = name;
            paramTypes = types;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other != null && getClass() == other.getClass()) {
                MethodKey wrapper = (MethodKey) other;
                if (methodOwner.equals(wrapper.methodOwner) && methodName.equals(wrapper.methodName)) {
                    return paramTypes.equals(wrapper.paramTypes);
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Combines the same three fields that equals compares, with factor 31, keeping equal
            // keys at equal hashes.
            int hash = methodOwner.hashCode();
            hash = hash * 31 + methodName.hashCode();
            hash = hash * 31 + paramTypes.hashCode();
            return hash;
        }

        @Override
        public final String toString() {
            // Used in findMethod's log line; decoded pieces surround the owner, the quoted method
            // name and the type list.
            String result = new StringBuilder(decrypt("").intern()).append(decrypt("").intern()).append(methodOwner).append(decrypt("").intern()).append(methodName).append('\'').append(decrypt("").intern()).append(paramTypes).append('}').toString();
            return result;
        }

        /**
         * Same pairwise scheme as the outer decrypt, but with this class's keys passed in the
         * order G, H, F, E.
         */
        private static String decrypt(String raw) {
            char[] buffer = raw == null ? null : raw.toCharArray();
            char[] input = buffer;
            char[] output = new char[input.length];
            char[] temp = new char[2];

            for (int i = 0; i < input.length; i += 2) {
                temp[0] = input[i];
                temp[1] = input[i + 1];
                CharCipher2.transform(temp, keyG, keyH, keyF, keyE);
                output[i] = temp[0];
                output[i + 1] = temp[1];
            }
            return new String(output, 1, output[0]);
        }
    }
}

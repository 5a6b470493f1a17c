/*
 * Calls receiver registration, unregistration and a context-taking method by reflection, so the
 * class and method names are resolved at run time. findReceiverClass picks a class through
 * ReflectUtils.loadClass, and invokeWithContext runs a method on that class. registerReceiver and
 * unregisterReceiver run methods on an object the caller supplies. Every method name comes from
 * decodeString. Each entry point steps the shared static counters, and their parity picks between
 * branches, so the path taken depends on the calls made before it.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReceiverBridge {

    /**
     * Rolling counter. Each update stores a sum modulo 128, so from these non-negative starts it
     * stays in 0..127, and its parity picks the branch at a later call.
     */
    private static int counterA = 1;
    /**
     * Subtracted from each alphabet entry that decodeString looks up.
     */
    private static int mask = 192;
    private static int counterB;
    /**
     * Lookup table that decodeString indexes with each shifted input code.
     */
    private static char[] alphabet = {};
    private static boolean useReverse = true;
    /**
     * Never reassigned in the shown code, so decodeString takes its data-bytes path and never
     * reaches the key-chars or int-array paths.
     */
    private static boolean useForward = true;

    /**
     * Looks up a method on the class from findReceiverClass that matches the single context
     * argument. It invokes that method with a null target, which means as a static method, and
     * returns its result. An IllegalAccessException or InvocationTargetException yields null
     * instead.
     */
    public static Object invokeWithContext(Context paramContext) {
        int state = counterA + 81;
        counterB = state % 128;
        try {
            return ReflectUtils.findMethod(findReceiverClass(),
                    decodeString(null, 127, null, "").intern(),
                    Arrays.asList(new Object[]{paramContext})).invoke(null, paramContext);
        } catch (IllegalAccessException | InvocationTargetException exception) {
            int next = counterA + 121;
            counterB = next % 128;
            if (next % 2 == 0) {
                return null;
            }
            ((ReceiverBridge) null).superHashCode();
            return null;
        }
    }

    /**
     * Looks up a method on o that matches the receiver and filter, then invokes it on o. Counter
     * parity selects which lookup runs. Reflection exceptions are swallowed, so the caller gets no
     * sign that the call failed.
     */
    public static void registerReceiver(Object o, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        int state = counterA + 99;
        counterB = state % 128;
        try {
            if (state % 2 != 0) {
                String methodName = decodeString(null, 50, null, "").intern();
                Object[] parameters = new Object[4];
                parameters[1] = broadcastReceiver;
                parameters[0] = intentFilter;
                Method method = ReflectUtils.findMethod(o, methodName, Arrays.asList(parameters));
                Object[] arguments = new Object[2];
                arguments[0] = broadcastReceiver;
                arguments[0] = intentFilter;
                method.invoke(o, arguments);
            } else {
                ReflectUtils.findMethod(o,
                        decodeString(null, 127, null, "").intern(),
                        Arrays.asList(new Object[]{broadcastReceiver, intentFilter})).invoke(o, broadcastReceiver, intentFilter);
            }
        } catch (IllegalAccessException | InvocationTargetException exception) {}
    }

    /**
     * Follows the same lookup-and-invoke pattern as registerReceiver, with the receiver as the
     * only argument. On a reflection exception it returns before the trailing counter update.
     */
    public static void unregisterReceiver(Object o, BroadcastReceiver broadcastReceiver) {
        int state = counterA + 59;
        counterB = state % 128;
        try {
            ReflectUtils.findMethod(o,
                    decodeString(null, 127, null, "").intern(),
                    Arrays.asList(new Object[]{broadcastReceiver})).invoke(o, broadcastReceiver);
        } catch (IllegalAccessException | InvocationTargetException exception) {
            return;
        }
        int next = counterB + 49;
        counterA = next % 128;
    }

    /**
     * Tries one decoded class name through ReflectUtils.loadClass and, if that returns null, a
     * second one. The result can still be null, and invokeWithContext hands it on to
     * ReflectUtils.findMethod.
     */
    public static Class findReceiverClass() {
        int state = counterA + 25;
        counterB = state % 128;
        Class clazz;
        if (state % 2 != 0) {
            clazz = ReflectUtils.loadClass(decodeString(null, 31, null, "").intern(), true);
            if (clazz == null) {
                clazz = ReflectUtils.loadClass(decodeString(null, 127, null, "").intern(), false);
            }
        } else {
            clazz = ReflectUtils.loadClass(decodeString(null, 127, null, "").intern(), false);
            if (clazz == null) {
                clazz = ReflectUtils.loadClass(decodeString(null, 127, null, "").intern(), false);
            }
        }
        int next = counterA + 1;
        counterB = next % 128;
        return clazz;
    }

    // Maps each input code through the alphabet table, offset by flag and mask, in reverse order
    private static String decodeString(String keyString, int flag, int[] reverse, String data) {
        try {
            byte[] dataBytes = null;
            if (data != null) {
                int state = counterB + 105;
                counterA = state % 128;
                if (state % 2 == 0) {
                    dataBytes = data.getBytes("");
                    int length = ((Object[]) null).length;
                } else {
                    dataBytes = data.getBytes("");
                }
            }
            char[] keyChars = null;
            if (keyString != null) {
                int state = counterB + 55;
                counterA = state % 128;
                if (state % 2 == 0) {
                    keyChars = keyString.toCharArray();
                    int length = ((Object[]) null).length;
                } else {
                    keyChars = keyString.toCharArray();
                }
            }
            char[] c = alphabet;
            int d = mask;
            int i = 0;
            if (useForward) {
                // Output slot i reads input byte len-1-i, so a three-byte input fills slots 0, 1
                // and 2 from bytes 2, 1 and 0. flag shifts the alphabet index, and mask is
                // subtracted from the looked-up entry.
                int len = dataBytes.length;
                char[] outputDataChars = new char[len];
                while (i < len) {
                    int state = counterB + 65;
                    counterA = state % 128;
                    if (state % 2 == 0) {
                        outputDataChars[i] = (char) (c[dataBytes[(len >> 0) + i] + flag] * d);
                        i += 33;
                        continue;
                    }
                    outputDataChars[i] = (char) (c[dataBytes[len - 1 - i] + flag] - d);
                    i++;
                }
                return new String(outputDataChars);
            }
            if (useReverse) {
                int len = keyChars.length;
                char[] outputDataChars = new char[len];
                for (; i < len; i++) {
                    outputDataChars[i] = (char) (c[keyChars[len - 1 - i] - flag] - d);
                }
                return new String(outputDataChars);
            }
            int len = reverse.length;
            char[] outputDataChars = new char[len];
            for (; i < len; i++) {
                outputDataChars[i] = (char) (c[reverse[len - 1 - i] - flag] - d);
            }
            return new String(outputDataChars);
        } catch (Throwable t) {
            // Any failure, including a checked exception, leaves unchanged through rethrow.
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException rethrow(Throwable t) throws X {
        throw (X) t;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

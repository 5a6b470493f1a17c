/*
 * Chooses and builds a RecyclerView scroll listener by probing, through ReflectUtils.loadClass,
 * for classes whose names decodeName produces at runtime. resolveListenerClass maps which probe
 * succeeds to one of the two nested listener classes, and createListener instantiates that class
 * as a ScrollHandler. Both nested listeners forward scroll callbacks and events to their own
 * InteractionEvent.ScrollEventHandler and send scroll failures to ErrorLogger. invokeMethod lets a
 * caller hand a callback to a target by calling a method that it looks up under a decoded name.
 */
package com.dralatec.traceback.ads;

import android.support.v7.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * <p>
 * Picks a RecyclerView scroll listener implementation, depending on which
 * classes can be loaded at runtime.
 * </p>
 */
public final class ListenerLoader {

    /**
     * Common type of both nested listeners, so createListener can return either one without the
     * caller knowing which RecyclerView library is present.
     */
    public interface ScrollHandler {
        /**
         * Handles the given event.
         *
         * @param event The event to handle.
         */
        void handleEvent(final InteractionEvent event);
    }

    /**
     * <p>
     * Loads the first class of two candidates that can be found, or null if neither is available.
     * </p>
     */
    public static Class loadPrimaryClass() {
        String primaryClassName = decodeName((byte) 121, 41, "").intern();
        Class<?> loadedType = ReflectUtils.loadClass(primaryClassName, false);

        // The second name is decoded and loaded only when the first lookup yields null, so the
        // first name wins when both exist; if neither loads, null is returned.
        if (loadedType == null) {
            String fallbackEntry = decodeName((byte) 113, 38, "").intern();
            loadedType = ReflectUtils.loadClass(fallbackEntry, false);
        }

        return loadedType;
    }

    /**
     * <p>
     * Looks up a method on the target that accepts the callback and invokes it.
     * </p>
     */
    public static void invokeMethod(final Object target,
                                     final Object callback) {
        // Only access and invocation failures are swallowed; any other exception from the lookup
        // or the call reaches the caller.
        try {
            final String methodName = decodeName((byte) 88, 19, "").intern();
            // The callback is the only argument given to the lookup, and the same single argument
            // is passed to invoke.
            Method invokeTarget = ReflectUtils.findMethod(target, methodName, Arrays.asList(callback));
            invokeTarget.invoke(target, callback);
        } catch (IllegalAccessException ex) {
            // Ignore silently
        } catch (InvocationTargetException ex) {
            // Ignore silently
        }
    }

    /**
     * <p>
     * Resolves the effective class to use based on availability.
     * </p>
     */
    public static Class resolveListenerClass() {
        // Probes the same two names in the same order as loadPrimaryClass, but returns a listener
        // implementation instead of the loaded class: success of the first name yields
        // FallbackScrollListener, success of only the second yields ReflectiveScrollListener, and
        // null means neither loaded.
        String reflectiveName = decodeName((byte) 121, 41, "").intern();
        if (ReflectUtils.loadClass(reflectiveName, false) == null) {
            String backupName = decodeName((byte) 113, 38, "").intern();
            if (ReflectUtils.loadClass(backupName, false) == null) {
                return null;
            }
            return ReflectiveScrollListener.class;
        }
        return FallbackScrollListener.class;
    }

    public static Class resolveFallbackClass() {
        String name1;
        Class<?> result;

        // Same first-found-wins probing as loadPrimaryClass, with two other decoded names; null
        // when neither loads.
        name1 = decodeName((byte) 6, 58, "").intern();
        result = ReflectUtils.loadClass(name1, false);
        if (result != null)
            return result;

        name1 = decodeName((byte) 50, 55, "").intern();
        result = ReflectUtils.loadClass(name1, false);

        return result;
    }

    /**
     * <p>
     * Instantiates a new listener instance based on available capabilities.
     * </p>
     */
    public static ScrollHandler createListener() {
        try {
            Class<?> listenerImplType = resolveListenerClass();
            if (listenerImplType == null) {
                return null;
            }
            // newInstance needs an accessible no-argument constructor, which both nested listeners
            // have implicitly; access or instantiation failures become null, just like a missing
            // class, so callers must handle null.
            return (ScrollHandler) listenerImplType.newInstance();
        } catch (IllegalAccessException err) {
            return null;
        } catch (InstantiationException err) {
            return null;
        }
    }

    /**
     * Table that decodeName indexes with values computed from character pairs.
     */
    private static char[] charTable = {};
    /**
     * Key passed to every CharMath call in decodeName.
     */
    private static char xorKey = 0x0006;

    private static String decodeName(byte offset, int length, String encoded) {
        // Simple caesar-like transform + char-table shuffle
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] lookup = charTable;
        char key = xorKey;
        char[] result = new char[length];

        // An odd trailing char is only shifted
        if (length % 2 != 0) {
            // The last char is decoded first and length shrinks, so the loop sees only whole
            // pairs; for length 5, result[4] comes from input[4], then pairs (0,1) and (2,3)
            // follow.
            length--;
            result[length] = (char) (input[length] - offset);
        }

        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char left = input[i];
                char right = input[i + 1];

                if (left == right) {
                    result[i] = (char) (left - offset);
                    result[i + 1] = (char) (right - offset);
                } else {
                    // Each char of an unequal pair is split into two parts with CharMath.divide
                    // and CharMath.remainder under key; which parts match decides the branch
                    // below.
                    int pairIndex = CharMath.divide(left, key);
                    int modLeft = CharMath.remainder(left, key);
                    int pairIndex2 = CharMath.divide(right, key);
                    int modRight = CharMath.remainder(right, key);

                    // Matching remainders: the first parts go through wrapIndex before being
                    // recombined with the remainders.
                    if (modLeft == modRight) {
                        int leftShuffled = CharMath.wrapIndex(pairIndex, key);
                        int rightShuffled = CharMath.wrapIndex(pairIndex2, key);
                        int combined1 = CharMath.multiplyAdd(leftShuffled, modLeft, key);
                        int combined2 = CharMath.multiplyAdd(rightShuffled, modRight, key);

                        result[i] = lookup[combined1];
                        result[i + 1] = lookup[combined2];
                    } else if (pairIndex == pairIndex2) {
                        modLeft = CharMath.wrapIndex(modLeft, key);
                        modRight = CharMath.wrapIndex(modRight, key);
                        int combo1 = CharMath.multiplyAdd(pairIndex, modLeft, key);
                        int combo2 = CharMath.multiplyAdd(pairIndex2, modRight, key);

                        result[i] = lookup[combo1];
                        result[i + 1] = lookup[combo2];
                    } else {
                        // Neither part matches: each char combines its own first part with the
                        // other char's remainder.
                        int combo1 = CharMath.multiplyAdd(pairIndex, modRight, key);
                        int combo2 = CharMath.multiplyAdd(pairIndex2, modLeft, key);

                        result[i] = lookup[combo1];
                        result[i + 1] = lookup[combo2];
                    }
                }
            }
        }

        return new String(result);
    }

    /**
     * <p>
     * Scroll listener for the support library RecyclerView.
     * </p>
     */
    public static class ReflectiveScrollListener extends RecyclerView.OnScrollListener implements ScrollHandler {

        /**
         * Each listener instance creates its own handler, which receives both the scroll callbacks
         * and the handled events.
         */
        private InteractionEvent.ScrollEventHandler delegate = new InteractionEvent.ScrollEventHandler();
        /**
         * Only the low 16 bits take effect, since decodeString casts the XOR result to char.
         */
        private static long decodeKey = -5649838784959427174L;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The superclass call runs first; any Throwable from the delegate is logged, not
            // rethrown, so a failing handler does not propagate out of the scroll callback.
            try {
                delegate.onScroll(recyclerView);
            } catch (Throwable error) {
                String tag = decodeString("").intern();
                String label = decodeString("").intern();
                ErrorLogger.logError(tag, label, error, false);
            }
        }

        @Override
        public final void handleEvent(final InteractionEvent event) {
            delegate.handleEvent(event);
        }

        /**
         * <p>
         * Decodes an XOR-encoded string whose first char is the seed.
         * </p>
         */
        private static String decodeString(String input) {
            char[] source = input != null ? input.toCharArray() : null;
            // The first char is the seed and is left out of the output, so the result is one char
            // shorter than the input.
            char seed = source[0];
            char[] output = new char[source.length - 1];
            for (int i = 1; i < source.length; i++) {
                // Each char at position i is XORed with seed times i and with decodeKey, so the
                // mask changes with position.
                output[i - 1] = (char) (source[i] ^ (seed * i) ^ decodeKey);
            }
            return new String(output);
        }
    }

    /**
     * <p>
     * Scroll listener for the AndroidX RecyclerView.
     * </p>
     */
    public static class FallbackScrollListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener implements ScrollHandler {
        /**
         * Subtracted from every char by decodeText; nothing in this class changes it, so it stays
         * 0.
         */
        private static int counter = 0;

        private InteractionEvent.ScrollEventHandler delegate = new InteractionEvent.ScrollEventHandler();

        @Override
        public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            try {
                delegate.onScroll(recyclerView);
            } catch (Throwable error) {
                String tag = decodeText(13, "", true, 94, 31).intern();
                String label = decodeText(2, "", true, 97, 19).intern();
                ErrorLogger.logError(tag, label, error, false);
            }
        }

        @Override
        public final void handleEvent(final InteractionEvent event) {
            delegate.handleEvent(event);
        }

        /**
         * <p>
         * Decodes a string by shifting its chars, rotating them and optionally reversing them.
         * </p>
         */
        private static String decodeText(int shift, String seed, boolean reverse, int offset, int length) {
            char[] source = seed != null ? seed.toCharArray() : null;
            char[] buffer = new char[length];

            for (int i = 0; i < length; i++) {
                buffer[i] = (char) (source[i] + offset);
                buffer[i] -= counter;
            }

            // Rotates left by shift: with length 5 and shift 2, [a,b,c,d,e] becomes [c,d,e,a,b];
            // temp keeps the original order so the two copies do not overwrite each other.
            if (shift > 0) {
                char[] temp = new char[length];
                System.arraycopy(buffer, 0, temp, 0, length);
                System.arraycopy(temp, 0, buffer, length - shift, shift);
                System.arraycopy(temp, shift, buffer, 0, length - shift);
            }

            // Reversal runs after rotation, so the example above ends as [b,a,e,d,c].
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = buffer[length - i - 1];
                }
                buffer = reversed;
            }

            return new String(buffer);
        }
    }
}

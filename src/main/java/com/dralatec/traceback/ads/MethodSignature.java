/*
 * MethodSignature describes a method (return type, array dimensions, a varargs flag, parameter and
 * exception type lists, and modifiers) on top of state inherited from AbstractOperand. These
 * values are read through typed getters or through invoke2, which dispatches on a method-name
 * string. One name takes ten positional arguments and replaces every field after a reset, other
 * names return single fields, and unmatched names go to the superclass. Names are compared against
 * strings built at run time by decodeString and, in Builder, by xorDecode. The nested Builder
 * fills a single MethodSignature in place one field per call, returning itself so calls chain, and
 * its build step hands out that same instance.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class MethodSignature extends AbstractOperand {
    /**
     * Character pool that decodeString copies slices out of; every call reads the same shared
     * array.
     */
    private static char[] SOURCE_CHARS = {};
    private List<Class> exceptionTypes;
    private Class returnType;
    private int modifiers;
    private boolean varargs;
    private int dimensions;
    /**
     * Created eagerly so reset can clear it and Builder can append to it without a null check;
     * invoke2 may later swap in a list supplied by the caller.
     */
    private List<Class> parameterTypes = new ArrayList();

    public MethodSignature() {
        // Running reset here gives the defaults: modifiers -1, dimensions 0, varargs true, and
        // null returnType and exceptionTypes.
        reset();
    }

    @Override // com.dralatec.traceback.ads.AbstractOperand
    protected final void reset() {
        // Clears the inherited state first, so a reset always covers the whole operand and not
        // just the fields declared here.
        super.reset();
        this.returnType = null;
        // The list is cleared in place, so if invoke2 stored a caller's list, that caller's list
        // is emptied too.
        this.parameterTypes.clear();
        // After a reset this is null rather than an empty list, so getExceptionTypes returns null
        // until something sets it.
        this.exceptionTypes = null;
        this.modifiers = -1;
        this.dimensions = 0;
        this.varargs = true;
    }

    public final Class getReturnType() {
        return this.returnType;
    }

    public final int getDimensions() {
        return this.dimensions;
    }

    public final boolean isVarargs() {
        return this.varargs;
    }

    /**
     * Returns the live list, so a caller's additions or removals change this signature directly.
     */
    public final List<Class> getParameterTypes() {
        return this.parameterTypes;
    }

    public final List<Class> getExceptionTypes() {
        return this.exceptionTypes;
    }

    public final int getModifiers() {
        return this.modifiers;
    }

    /**
     * Resolves methodName to an index in the first switch, then acts on that index in the second;
     * names it does not know fall through to the superclass implementation.
     */
    @Override // com.dralatec.traceback.ads.AbstractOperand
    public final Object invoke2(String methodName, List<Object> args, ResultCallback callback, VariableScope spec) {
        char c;
        Object result;
        // The hashCode only narrows the choice; equals then confirms the exact name, so two names
        // that collide on their hash cannot be mistaken for each other. The value 65535 means no
        // match.
        switch (methodName.hashCode()) {
            case -1459300997:
                if (methodName.equals(decodeString(false, "", new int[]{}).intern())) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case -1241061379:
                if (methodName.equals(decodeString(true, "", new int[]{}).intern())) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case -1088102080:
                if (methodName.equals(decodeString(false, "", new int[]{}).intern())) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case 206689723:
                if (methodName.equals(decodeString(true, "", new int[]{}).intern())) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 853613177:
                if (methodName.equals(decodeString(false, "", new int[]{}).intern())) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case 1891399424:
                if (methodName.equals(decodeString(false, "", new int[]{}).intern())) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            case 1937715060:
                if (methodName.equals(decodeString(true, "", new int[]{}).intern())) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                // Arguments are read by position 0 to 9, so callers must pass them in exactly this
                // order with these types.
                Class returnType = castArg(args, 0, Class.class);
                int dimensions = castArg(args, 1, Integer.class).intValue();
                boolean varargs = castArg(args, 2, Boolean.class).booleanValue();
                List<Class> parameterTypes = castArg(args, 3, List.class);
                List<Class> exceptionTypes = castArg(args, 4, List.class);
                int modifiers = castArg(args, 5, Integer.class).intValue();
                int startOffset = castArg(args, 6, Integer.class).intValue();
                int length = castArg(args, 7, Integer.class).intValue();
                boolean optional = castArg(args, 8, Boolean.class).booleanValue();
                int flags = castArg(args, 9, Integer.class).intValue();
                // Reset runs before the assignments so inherited state is cleared as well. The
                // lists that follow are stored by reference, not copied.
                reset();
                this.returnType = returnType;
                this.dimensions = dimensions;
                this.varargs = varargs;
                this.parameterTypes = parameterTypes;
                this.exceptionTypes = exceptionTypes;
                this.modifiers = modifiers;
                // The last four arguments are handed to the inherited setState rather than stored
                // in fields declared here.
                setState(startOffset, length, optional, flags);
                result = null;
                break;
            case 1:
                result = this.returnType;
                break;
            case 2:
                // Primitive fields are boxed because invoke2 returns Object.
                result = Integer.valueOf(this.dimensions);
                break;
            case 3:
                result = Boolean.valueOf(this.varargs);
                break;
            case 4:
                result = this.parameterTypes;
                break;
            case 5:
                result = this.exceptionTypes;
                break;
            case 6:
                result = Integer.valueOf(this.modifiers);
                break;
            default:
                result = super.invoke2(methodName, args, callback, spec);
                break;
        }
        return result;
    }

    // Decodes a slice of SOURCE_CHARS described by params: offset, length, shift and rotation.
    private static String decodeString(boolean reverse, String salt, int[] params) {
        try {
            // Without a salt, the copied characters go straight to the rotation step; with one,
            // each byte of the salt steers one character.
            byte[] bits = salt != null ? salt.getBytes("") : null;
            int index = 0;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = SOURCE_CHARS;
            char[] chars = new char[length];
            // params[0] is where the slice starts in SOURCE_CHARS and params[1] is how many
            // characters it takes.
            System.arraycopy(source, offset, chars, 0, length);
            char[] decoded;
            if (bits != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bits[i] == 1) {
                        // Each output character is twice the input character, plus the salt bit,
                        // minus the previous output. For example, chars 3,4 with bits 1,0 give
                        // 6+1-0=7 and then 8-7=1.
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Rotates left by rotation places. For length 5 and rotation 2, split is 3: the
                // first two characters move to positions 3 and 4 and the other three move to the
                // front, so a,b,c,d,e becomes c,d,e,a,b.
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] ordered;
            // Reversal comes after rotation, so the two steps are not interchangeable.
            if (reverse) {
                ordered = new char[length];
                for (int i = 0; i < length; i++) {
                    ordered[i] = decoded[length - i - 1];
                }
            } else {
                ordered = decoded;
            }
            if (shift > 0) {
                for (; index < length; index++) {
                    // params[2] is the same value as shift; every character is lowered by it.
                    ordered[index] -= params[2];
                }
            }
            return new String(ordered);
        } catch (Throwable thrown) {
            // The original throwable, checked or not, leaves unchanged; the RuntimeException
            // return type only lets the throw statement compile.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure this cast is not checked at run time, so no ClassCastException occurs
        // and the throwable is rethrown as it is.
        throw (T) thrown;
    }

    /**
     * Builder configures one MethodSignature through named invoke2 calls, each setting one field
     * on the same target.
     */
    public static class Builder extends AbstractOperand.Base implements FunctionCall {
        private static char[] ENCODED_CHARS = {};
        /**
         * Mixed into every character xorDecode produces, scaled by the character's index.
         */
        private static long KEY = 2117057422147094408L;
        /**
         * One target per builder, changed in place by every setter call and returned as is by the
         * build step.
         */
        private MethodSignature target = new MethodSignature();

        /**
         * Uses the same hash-then-equals dispatch as MethodSignature, but an unknown name returns
         * null instead of going to a superclass.
         */
        @Override
        public final Object invoke2(String methodName, List<Object> args, ResultCallback callback, VariableScope spec) {
            // Every path through the body returns, so the loop body runs exactly once.
            while (true) {
                char c;
                boolean flagsMissing;
                int flags;
                boolean optional;
                switch (methodName.hashCode()) {
                    case -2020212392:
                        if (methodName.equals(xorDecode(21, (char) 0, 153).intern())) {
                            c = '\b';
                            break;
                        }
                        c = 65535;
                        break;
                    case -600792781:
                        if (methodName.equals(xorDecode(11, (char) 54310, 58).intern())) {
                            c = 3;
                            break;
                        }
                        c = 65535;
                        break;
                    case 94094958:
                        if (methodName.equals(xorDecode(5, (char) 0, 179).intern())) {
                            c = '\n';
                            break;
                        }
                        c = 65535;
                        break;
                    case 108404047:
                        if (methodName.equals(xorDecode(5, (char) 6700, 174).intern())) {
                            c = '\t';
                            break;
                        }
                        c = 65535;
                        break;
                    case 132643084:
                        if (methodName.equals(xorDecode(21, (char) 0, 37).intern())) {
                            c = 2;
                            break;
                        }
                        c = 65535;
                        break;
                    case 200590504:
                        if (methodName.equals(xorDecode(24, (char) 48072, 69).intern())) {
                            c = 4;
                            break;
                        }
                        c = 65535;
                        break;
                    case 387034026:
                        if (methodName.equals(xorDecode(18, (char) 0, 135).intern())) {
                            c = 7;
                            break;
                        }
                        c = 65535;
                        break;
                    case 391966482:
                        if (methodName.equals(xorDecode(21, (char) 0, 93).intern())) {
                            c = 5;
                            break;
                        }
                        c = 65535;
                        break;
                    case 393987200:
                        if (methodName.equals(xorDecode(19, (char) 0, 0).intern())) {
                            c = 0;
                            break;
                        }
                        c = 65535;
                        break;
                    case 1423210564:
                        if (methodName.equals(xorDecode(21, (char) 0, 114).intern())) {
                            c = 6;
                            break;
                        }
                        c = 65535;
                        break;
                    case 1773646829:
                        if (methodName.equals(xorDecode(18, (char) 0, 19).intern())) {
                            c = 1;
                            break;
                        }
                        c = 65535;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                // Setter cases return this so calls can be chained, and each reads only args[0]
                // except the optional/flags case.
                switch (c) {
                    case 0:
                        Class returnType = castArg(args, 0, Class.class);
                        this.target.returnType = returnType;
                        return this;
                    case 1:
                        List<Class> exceptionTypes = castArg(args, 0, List.class);
                        this.target.exceptionTypes = exceptionTypes;
                        return this;
                    case 2:
                        int modifiers = castArg(args, 0, Integer.class).intValue();
                        this.target.modifiers = modifiers;
                        return this;
                    case 3:
                        int dimensions = castArg(args, 0, Integer.class).intValue();
                        this.target.dimensions = dimensions;
                        return this;
                    case 4:
                        boolean varargs = castArg(args, 0, Boolean.class).booleanValue();
                        this.target.varargs = varargs;
                        return this;
                    case 5:
                        int startOffset = castArg(args, 0, Integer.class).intValue();
                        MethodSignature methodSignature = this.target;
                        methodSignature.length = startOffset | methodSignature.length;
                        return this;
                    case 6:
                        int length = castArg(args, 0, Integer.class).intValue();
                        MethodSignature methodSignature2 = this.target;
                        methodSignature2.startOffset = length | methodSignature2.startOffset;
                        return this;
                    case 7:
                        optional = castArg(args, 0, Boolean.class).booleanValue();
                        // The flags argument is optional: with a single argument, flags becomes
                        // -1.
                        if (args.size() > 1) {
                            flagsMissing = false;
                        } else {
                            flagsMissing = true;
                        }
                        if (flagsMissing) {
                            flags = -1;
                        } else {
                            flags = castArg(args, 1, Integer.class).intValue();
                        }
                        MethodSignature methodSignature3 = this.target;
                        methodSignature3.flags = flags;
                        methodSignature3.optional = optional;
                        return this;
                    case '\b':
                        Class parameterType = castArg(args, 0, Class.class);
                        // Parameter types are appended in call order and duplicates are kept, so
                        // the order of calls decides the order of parameters.
                        this.target.parameterTypes.add(parameterType);
                        return this;
                    case '\t':
                        // Resets the existing target rather than creating a new one, so a
                        // signature already handed out is cleared as well.
                        this.target.reset();
                        return this;
                    case '\n':
                        // Hands out the target itself, not a copy; further calls on this builder
                        // keep changing that returned object.
                        return this.target;
                    default:
                        return null;
                }
            }
        }

        /**
         * Builds a string of the given length from ENCODED_CHARS starting at offset.
         */
        private static String xorDecode(int length, char mask, int offset) {
            char[] cArr = new char[length];
            for (int i = 0; i < length; i++) {
                // i*KEY is a long, so the XOR is done in long arithmetic and the char cast keeps
                // the low 16 bits. At i = 0 the key term is zero, leaving only the source
                // character XOR mask.
                cArr[i] = (char) (ENCODED_CHARS[offset + i] ^ i * KEY ^ mask);
            }
            return new String(cArr);
        }
    }
}

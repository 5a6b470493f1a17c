/*
 * Binds a target object to one source: a reflected Field, a Collection or a Map, together with a
 * delegate CallResult. Each constructor sets exactly one of the three. getValue and setValue read
 * and write the field reflectively and swallow failures. For collection and map bindings, getValue
 * returns the target itself. invoke2 exposes the same operations by name: the name's hashCode
 * picks a case, an equals check against a decoded name confirms it, and the resulting index picks
 * a read, a write, a test of which source is bound, or a getter.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FieldBinding<T>
extends BaseHelper
implements CallResult<T>,
FunctionCall {
    /**
     * XORed into every char that decryptText produces.
     */
    private static long textKey = -8152618594346797401L;
    private Field field;
    private Object target;
    private CallResult delegate;
    private Collection collection;
    private Map map;

    /**
     * Field binding: reads and writes go through field.get and field.set on target, and a static
     * field accepts a null target.
     */
    FieldBinding(Field field, Object target, CallResult delegate) {
        this.field = field;
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * For collection bindings, the collection is used only by invoke2's checks and getters;
     * getValue returns target, not the collection.
     */
    FieldBinding(Collection collection, Object target, CallResult delegate) {
        this.collection = collection;
        this.target = target;
        this.delegate = delegate;
    }

    FieldBinding(Map map, Object target, CallResult delegate) {
        this.map = map;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final T getValue() {
        // A bound field takes precedence. Any exception from field.get, such as an inaccessible
        // field or a target of the wrong class, yields null, so a failure looks the same as a
        // stored null.
        if (this.field != null) {
            try {
                Object obj = this.field.get(this.target);
                return (T)obj;
            }
            catch (Exception exception) {
                return null;
            }
        }
        // Collection and map bindings report their target as the value.
        if (this.collection != null || this.map != null) {
            return (T)this.target;
        }
        return null;
    }

    @Override
    public final void setValue(T value) {
        // Only field bindings are written; for collection and map bindings the call does nothing.
        if (this.field != null) {
            try {
                this.field.set(this.target, value);
            }
            catch (Exception exception) {
                // a field that cannot be written is left unchanged
            }
        }
    }

    @Override
    public final Field getField() {
        return this.field;
    }

    @Override
    public final Object invoke2(String string, List<Object> list, ResultCallback resultCallback, VariableScope callSpec) {
        int n;
        // The hash picks a candidate case and equals confirms it, so another name with a colliding
        // hash still gets -1. Any unmatched name ends as -1 and the call returns null.
        switch (string.hashCode()) {
            case 429960040: {
                if (string.equals(FieldBinding.decryptText("").intern())) {
                    n = 4;
                    break;
                }
                n = -1;
                break;
            }
            default: {
                n = -1;
                break;
            }
            case 1953253188: {
                if (string.equals(FieldBinding.decryptText("").intern())) {
                    n = 3;
                    break;
                }
                n = -1;
                break;
            }
            case 100472786: {
                if (string.equals(FieldBinding.decryptText("").intern())) {
                    n = 6;
                    break;
                }
                n = -1;
                break;
            }
            case 700591008: {
                if (string.equals(FieldBinding.decryptText("").intern())) {
                    n = 8;
                    break;
                }
                n = -1;
                break;
            }
            case 1967798203: {
                if (string.equals(FieldBinding.decryptText("").intern())) {
                    n = 0;
                    break;
                }
                n = -1;
                break;
            }
            case 1406685743: {
                if (string.equals(FieldBinding.decryptText("").intern())) {
                    n = 1;
                    break;
                }
                n = -1;
                break;
            }
            case 2058833392: {
                if (string.equals(FieldBinding.decryptText("").intern())) {
                    n = 2;
                    break;
                }
                n = -1;
                break;
            }
            case -1249356250: {
                if (string.equals(FieldBinding.decryptText("").intern())) {
                    n = 7;
                    break;
                }
                n = -1;
                break;
            }
            case -2039060844: {
                if (string.equals(FieldBinding.decryptText("").intern())) {
                    n = 5;
                    break;
                }
                n = -1;
                break;
            }
        }
        // Index 0 reads the value and 1 writes the first argument. Indices 2, 4 and 6 test which
        // source is bound, 3, 5 and 7 return that source, and 8 returns the delegate.
        switch (n) {
            default: {
                return null;
            }
            case 0: {
                return this.getValue();
            }
            case 1: {
                // The argument is fetched before the field check, so castArg runs for every
                // binding kind.
                Object object2 = this.castArg(list, 0, Object.class);
                if (this.field == null) return null;
                // As in setValue, a failed write is swallowed, and case 1 returns null whether or
                // not the write succeeds.
                try {
                    this.field.set(this.target, object2);
                    return null;
                }
                catch (Exception exception) {
                    return null;
                }
            }
            case 2: {
                return this.field != null;
            }
            case 3: {
                return this.field;
            }
            case 4: {
                return this.collection != null;
            }
            case 5: {
                return this.collection;
            }
            case 6: {
                return this.map != null;
            }
            case 7: {
                return this.map;
            }
            case 8: {
                return this.delegate;
            }
        }
    }

    /**
     * The first char is the seed, and the result is one char shorter than the input. The input
     * must be non-null with at least one char. With seed 3, the char at index 2 is XORed with 6
     * and with textKey.
     */
    private static String decryptText(String obfuscated) {
        char[] characters = obfuscated != null ? obfuscated.toCharArray() : null;
        // the first char seeds the key for the rest
        char seed = characters[0];
        char[] plain = new char[characters.length - 1];
        int i = 1;
        while (i < characters.length) {
            // i * seed is an int and is widened to long by the XOR with textKey. The int and char
            // casts then keep the low 16 bits.
            plain[i - 1] = (char)(int)(characters[i] ^ i * seed ^ textKey);
            ++i;
        }
        return new String(plain);
    }
}

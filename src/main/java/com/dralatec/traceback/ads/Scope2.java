package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A frame of script variables; a name not held here is looked up in the parent frame.
 */
public final class Scope2 {
    private final Map<String, Object> values;
    private final Scope2 parent;

    public Scope2(Scope2 parent) {
        this(new HashMap<String, Object>(), parent);
    }

    public Scope2(Map<String, Object> values, Scope2 parent) {
        this.values = values;
        this.parent = parent;
    }

    /** Reads a variable; an unknown name throws. */
    public final Object get2(String name) {
        for (Scope2 s = this; s != null; s = s.parent) {
            if (s.values.containsKey(name)) {
                return s.values.get(name);
            }
        }
        throw new NoSuchElementException(name);
    }

    /** Writes a variable in the frame that holds it, else defines it in this frame. */
    public final void set(String name, Object value) {
        for (Scope2 s = this; s != null; s = s.parent) {
            if (s.values.containsKey(name)) {
                s.values.put(name, value);
                return;
            }
        }
        values.put(name, value);
    }
}

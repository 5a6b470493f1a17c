package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A frame of script variables; a name not held here is looked up in the parent frame.
 */
public final class VariableScope {
    private final Map<String, Object> values;
    private final VariableScope parent;

    public VariableScope(VariableScope parent) {
        this(new HashMap<String, Object>(), parent);
    }

    public VariableScope(Map<String, Object> values, VariableScope parent) {
        this.values = values;
        this.parent = parent;
    }

    /** Reads a variable; an unknown name throws. */
    public final Object get2(String name) {
        for (VariableScope s = this; s != null; s = s.parent) {
            if (s.values.containsKey(name)) {
                return s.values.get(name);
            }
        }
        throw new NoSuchElementException(name);
    }

    /** Writes a variable in the frame that holds it, else defines it in this frame. */
    public final void set(String name, Object value) {
        for (VariableScope s = this; s != null; s = s.parent) {
            if (s.values.containsKey(name)) {
                s.values.put(name, value);
                return;
            }
        }
        values.put(name, value);
    }
}

/*
 * Links a ScreenConfig node to an optional parent, forming a chain that lookups climb from this
 * scope outward. The list getters collect this node's entries first, then those of each ancestor
 * in order. The find methods return the first non-null match met while walking up, or null.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * A single record within structure of scopes.
 */
public final class Scope {
    private ScreenConfig node;
    private Scope parent;

    public Scope(ScreenConfig n, Scope p) {
        node = n;
        parent = p;
    }

    public final String getName() {
        return node.getName();
    }

    public final Scope getParent() {
        return parent;
    }

    /**
     * Closer scopes come first; entries repeated across levels are kept, not merged.
     */
    public final List<String> getNames() {
        List<String> names = new ArrayList<>(node.getTags());
        if (parent != null) {
            names.addAll(parent.getNames());
        }
        return names;
    }

    public final List<ItemDescriptor> getItems() {
        List<ItemDescriptor> r = new ArrayList<>(node.getRules());
        if (parent != null) {
            r.addAll(parent.getItems());
        }
        return r;
    }

    /**
     * Returns null when no scope in the chain has the property, since result then holds the last
     * failed lookup.
     */
    public final JsonSettings findFunction(String property) {
        Scope current = this;
        JsonSettings result;
        do {
            result = current.node.getSettings().get(property);
            if (result != null) {
                return result;
            }

            current = current.parent;
        } while (current != null);

        return result;
    }

    public final ActionDispatcher findProperty(String name) {
        Scope current = this;
        ActionDispatcher e;
        do {
            e = current.node.getHandlers().get(name);
            if (e != null) {
                return e;
            }

            current = current.parent;
        } while (current != null);

        return e;
    }

    /**
     * node and parent stay null, and the getters read node.
     */
    public Scope() {}
}

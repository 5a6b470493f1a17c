/*
 * Implements FrameListener by calling its dispatcher with itself temporarily placed at the head of
 * the stored argument list, together with the stored scope and connector.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class ArgumentRunnable implements FrameListener {
    private ListenerFactory outer;
    private List arguments;
    private ActionDispatcher function;
    private VariableScope scope;
    private AdConnector connector;

    ArgumentRunnable(ListenerFactory outer, List list, ActionDispatcher function, VariableScope scope,
                     AdConnector connector) {
        this.outer = outer;
        this.arguments = list;
        this.function = function;
        this.scope = scope;
        this.connector = connector;
    }

    @Override
    public final void execute() {
        // Inserting at index 0 and removing index 0 after invoke restores the list's original
        // head, but only if invoke returns normally; an exception would leave this object at the
        // front.
        this.arguments.add(0, this);
        function.invoke(this.scope, this.connector, this.arguments);
        this.arguments.remove(0);
    }
}

/*
 * Holds a method name, flag and item list so that safeRun can later pass them to handleAdRequest
 * on the owner's AdConnector, with its second argument false.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Call back request
 */
final class CallbackRequest extends CallbackResult
{

    @Override
    public final void safeRun()
    {
        owner.context.handleAdRequest(name, false, enabled, items);
    }

    CallbackRequest(TraceResultCallback owner, String name, boolean enabled, List items)
    {
        super();
        this.owner = owner;
        this.name = name;
        this.enabled = enabled;
        this.items = items;
    }

    private TraceResultCallback owner;
    private String name;
    private boolean enabled;
    private List items;
}

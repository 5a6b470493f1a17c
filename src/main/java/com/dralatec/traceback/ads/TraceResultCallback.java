/*
 * Relays each result to the AdConnector: handleAdRequest runs at once with true, then two
 * CallbackRequest objects, with enabled false and then true, go to onCallbackReceived with the
 * matching flag.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Traceback ResultCallback implementer
 */
final class TraceResultCallback implements ResultCallback 
{

	final AdConnector context;
	
	TraceResultCallback(AdConnector context)
    {
		this.context = context;
	}
	
	@Override
	public final void onResult(String methodName, List<Object> args) 
    {
		context.handleAdRequest(methodName, true, false, args);
		context.onCallbackReceived(new CallbackRequest(this, methodName, false, args), false);
		context.onCallbackReceived(new CallbackRequest(this, methodName, true, args), true);
	}

}

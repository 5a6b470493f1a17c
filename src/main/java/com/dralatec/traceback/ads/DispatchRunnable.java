/*
 * Holds a dispatcher, event name and argument list so a later SafeRunnable run can pass them to
 * the dispatcher's request method with the flag fixed to false.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class DispatchRunnable extends SafeRunnable {

	private EventDispatcher.LifecycleDispatcher dispatcher;
	private List arguments;
	private String event;

	DispatchRunnable(EventDispatcher.LifecycleDispatcher dispatcher, String event, List arguments) {
		this.dispatcher = dispatcher;
		this.event = event;
		this.arguments = arguments;
	}

	@Override
	public final void safeRun() {
		dispatcher.request(event, false, arguments);
	}
}

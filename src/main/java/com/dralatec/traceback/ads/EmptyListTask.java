/*
 * Sends a new empty ArrayList to its ListTask's callback; ListTask posts this to the main thread
 * when its work throws.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;

final class EmptyListTask extends SafeRunnable {
	private ListTask outer;
EmptyListTask(final ListTask ot) {
	outer = ot;
}
	@Override
	public final void safeRun(){
		//return empty list to the callback
		outer.callback.onList( new ArrayList<Item>() );
	}
}

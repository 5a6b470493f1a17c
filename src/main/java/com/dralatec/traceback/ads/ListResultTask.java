/*
 * Hands the list that ListTask built on the worker to that task's ListCallback, running as a
 * main-thread task.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ListResultTask extends SafeRunnable {
	private ListTask outer;
	private List list;
	ListResultTask(final ListTask ot, final List items){
		outer = ot;
		this.list = items;
	}
	@Override
	public final void safeRun() {
        //pass the list to the ListCallback
		outer.callback.onList(list);
	}
}

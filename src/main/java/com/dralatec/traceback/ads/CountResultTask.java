/*
 * Delivers a count computed on the worker to the CountCallback of the CountTask that produced it,
 * on the main thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CountResultTask extends SafeRunnable {
    private CountTask outer;
    private int count;
    
	CountResultTask(final CountTask ot,int onResult){
		outer = ot;
	count = onResult;
	}
	@Override
	public final void safeRun(){
		outer.callback.onCount(count);	        //pass the count to the CountCallback
	}
}

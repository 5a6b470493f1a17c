package com.dralatec.traceback.ads;

/**
 * Callback that, once invoked, removes itself from the store
 * and runs the request again.
 */
final class ReadyCallback implements ConnectionListener {

    private RequestTask owner;
    private ResultListener listener;
    private RequestRunner.ResponseSupplier requestSource;

    ReadyCallback(RequestTask owner, ResultListener listener, RequestRunner.ResponseSupplier requestSource) {
        this.owner = owner;
        this.listener = listener;
        this.requestSource = requestSource;
    }

    @Override // ConnectionListener
    public final void onConnectionChanged() {
        this.owner.outer.store.removeListener(this);
        owner.outer.runRequest(this.listener, this.requestSource);
    }
}

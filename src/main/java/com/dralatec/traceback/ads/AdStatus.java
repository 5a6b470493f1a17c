/*
 * Records one ad connector's latest status code and optional label under its own lock, and reports
 * each change to the ConnectorStatusListener as the connector name, the code as a decimal string,
 * and the label.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

/**
 * The status of one ad SDK's connector, passed on to the connector status listener as it changes.
 */
final class AdStatus {

    /**
     * The label sent with a state is the constant's name, e.g. STARTED sends code "1" with label
     * "STARTED".
     */
    enum State {
        STARTED(1), DISABLED(2);

        final int code;

        State(int code) {
            this.code = code;
        }
    }

    enum Failure {
        START_FAILED(5), UNSUPPORTED_VERSION(6), REGISTER_FAILED(7);

        final int code;

        Failure(int code) {
            this.code = code;
        }
    }

    private final String name;
    private final ConnectorStatusListener listener;
    private int status;
    private String label;

    AdStatus(String name, ConnectorStatusListener listener) {
        this.name = name;
        this.listener = listener;
    }

    /**
     * The status is named after the item's base URL.
     */
    AdStatus(TraceSink adItem, ConnectorStatusListener listener) {
        this(adItem.getBaseUrl(), listener);
    }

    void setStatus(State state) {
        update(state.code, state.name());
    }

    void setStatus(Failure failure) {
        update(failure.code, failure.name());
    }

    /**
     * A bare code has no label, so the listener receives null and getLabel then returns null.
     */
    void setStatus(int code) {
        update(code, null);
    }

    private void update(int code, String label) {
        synchronized (this) {
            this.status = code;
            this.label = label;
        }
        // The listener is called after the lock is released, so getStatus and getLabel are not
        // held up while it runs.
        if (listener != null) {
            listener.onStatusReceived(name, String.valueOf(code), label);
        }
    }

    synchronized int getStatus() {
        return status;
    }

    synchronized String getLabel() {
        return label;
    }
}

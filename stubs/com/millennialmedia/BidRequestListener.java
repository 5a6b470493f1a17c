// Stand-in for the Millennial Media SDK: only the members this project calls.
package com.millennialmedia;

public interface BidRequestListener {
    void onRequestSucceeded(String bid);

    void onRequestFailed(BidRequestErrorStatus status);
}

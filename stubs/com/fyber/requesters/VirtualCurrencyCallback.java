// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber.requesters;

import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;

public interface VirtualCurrencyCallback {
    void onRequestError(RequestError error);
    void onError(VirtualCurrencyErrorResponse error);
    void onSuccess(VirtualCurrencyResponse response);
}

// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber.requesters;

import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;

public interface AdRequestCallback {
    void onRequestError(RequestError error);
    void onAdAvailable(Ad ad);
    void onAdNotAvailable(AdFormat format);
}

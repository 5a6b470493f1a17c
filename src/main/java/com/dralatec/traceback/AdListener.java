package com.dralatec.traceback;

/**
 * Told when an ad is displayed and when it is closed.
 */
public interface AdListener {

    void adDisplayed(String network, Advertising.AdType adType);

    void adClosed(String network, Advertising.AdType adType);
}

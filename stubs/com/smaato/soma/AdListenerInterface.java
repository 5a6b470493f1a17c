// Stand-in for the Smaato SDK: only the members this project calls.
package com.smaato.soma;

import com.smaato.soma.exception.AdReceiveFailed;

public interface AdListenerInterface {
    void onReceiveAd(AdDownloaderInterface downloader, ReceivedBannerInterface banner) throws AdReceiveFailed;
}

// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber.ads.interstitials;

import com.fyber.ads.Ad;

public class InterstitialAd extends Ad {
}

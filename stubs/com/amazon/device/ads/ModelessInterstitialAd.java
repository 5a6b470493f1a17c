// Stand-in for the Amazon Mobile Ads SDK: only the members this project calls.
package com.amazon.device.ads;

public class ModelessInterstitialAd extends BaseAd {
}

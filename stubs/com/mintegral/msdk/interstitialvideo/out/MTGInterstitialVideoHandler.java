// Stand-in for the Mintegral SDK: only the members this project calls.
package com.mintegral.msdk.interstitialvideo.out;

public class MTGInterstitialVideoHandler {
}

// Stand-in for the Heyzap SDK: only the members this project calls.
package com.heyzap.sdk.ads;

public class VideoAd {
}

// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber.ads.interstitials;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}

// Stand-in for the Presage SDK: only the members this project calls.
package io.presage.interstitial;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}

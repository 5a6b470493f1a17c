// Stand-in for the Presage SDK: only the members this project calls.
package io.presage.interstitial.ui;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}

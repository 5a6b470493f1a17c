// Stand-in for the AdColony SDK: only the members this project calls.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyInterstitialActivity extends Activity {
}

// Stand-in for the Heyzap SDK: only the members this project calls.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class HeyzapInterstitialActivity extends Activity {
}

// Stand-in for the Google Mobile Ads SDK: only the members this project calls.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}

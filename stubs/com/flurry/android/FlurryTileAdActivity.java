// Stand-in for the Flurry SDK: only the members this project calls.
package com.flurry.android;

import android.app.Activity;

public class FlurryTileAdActivity extends Activity {
}

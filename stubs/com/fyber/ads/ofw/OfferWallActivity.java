// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber.ads.ofw;

import android.app.Activity;

public class OfferWallActivity extends Activity {
}

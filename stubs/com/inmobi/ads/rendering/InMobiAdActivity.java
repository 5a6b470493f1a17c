// Stand-in for the InMobi SDK: only the members this project calls.
package com.inmobi.ads.rendering;

import android.app.Activity;

public class InMobiAdActivity extends Activity {
}

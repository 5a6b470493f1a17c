// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber.ads.videos;

import android.app.Activity;

public class RewardedVideoActivity extends Activity {
}

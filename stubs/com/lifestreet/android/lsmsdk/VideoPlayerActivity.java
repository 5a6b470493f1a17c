// Stand-in for the LifeStreet Media SDK: only the members this project calls.
package com.lifestreet.android.lsmsdk;

import android.app.Activity;

public class VideoPlayerActivity extends Activity {
}

// Stand-in for the Unity Ads SDK: only its ad activity, which this project names.
package com.unity3d.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}

// Stand-in for the LifeStreet Media SDK: only the members this project calls.
package com.lifestreet.android.lsmsdk.ads;

import android.app.Activity;

public abstract class AbstractAdActivity extends Activity {
}

// Stand-in for the Vungle SDK: only the members this project calls.
package com.vungle.warren.ui;

import android.app.Activity;

public class VungleActivity extends Activity {
}

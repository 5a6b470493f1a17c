// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.activity;

import android.app.Activity;

public class HyprMXRequiredInformationActivity extends Activity {
}

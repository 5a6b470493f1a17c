// Stand-in for the IronSource SDK: only the members this project calls.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class OpenUrlActivity extends Activity {
}

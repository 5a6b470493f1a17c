// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.common;

import android.app.Activity;

public class MoPubBrowser extends Activity {
}

// Stand-in for the Facebook Audience Network SDK: only the members this project calls.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}

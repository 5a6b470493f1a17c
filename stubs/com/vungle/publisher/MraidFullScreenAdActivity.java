// Stand-in for the Vungle SDK (publisher API): only the members this project calls.
package com.vungle.publisher;

import android.app.Activity;

public class MraidFullScreenAdActivity extends Activity {
}

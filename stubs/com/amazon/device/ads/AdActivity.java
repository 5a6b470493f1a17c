// Stand-in for the Amazon Mobile Ads SDK: only the members this project calls.
package com.amazon.device.ads;

import android.app.Activity;
import android.content.res.Configuration;

public class AdActivity extends Activity {
    public interface AdActivityAdapter {
        void setActivity(Activity activity);
        void preOnCreate();
        void onCreate();
        void onPause();
        void onResume();
        void onWindowFocusChanged();
        void onStop();
        void onDestroy();
        void onConfigurationChanged(Configuration config);
        boolean onBackPressed();
    }
}

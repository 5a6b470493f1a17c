// Stand-in for the Heyzap SDK: only the members this project calls.
package com.heyzap.house.abstr;

import android.app.Activity;

public abstract class AbstractActivity extends Activity {
    public interface AdActionListener {
        void show();
        void hide();
        void resume();
        void skip(Integer position);
        void click();
        void clickUrl(String creativeType, String clickUrl);
        void completed();
        void error();
        void restart();
        void progress(int watchTimeMs, float videoDuration);
    }
}

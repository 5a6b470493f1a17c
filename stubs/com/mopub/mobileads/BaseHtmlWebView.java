// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.mobileads;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

public class BaseHtmlWebView extends WebView {
    private boolean clicked;

    public BaseHtmlWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) clicked = true;
        return super.onTouchEvent(event);
    }

    public boolean wasClicked() {
        return clicked;
    }
}

package com.fennebex.testpixel.fakesplash;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.fennebex.testpixel.R;

/**
 * A splash picture that covers the screen, and takes its touches, until Hide().
 */
public class FakeSplash extends ImageView {

    public FakeSplash(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setImageResource(R.drawable.splash);
        setScaleType(ScaleType.CENTER_INSIDE);
        setClickable(true);
    }

    public void Hide() {
        setVisibility(View.GONE);
    }
}

// Stand-in for the Facebook Audience Network SDK: only the members this project calls.
package com.facebook.ads.internal.view.component;

import android.content.Context;
import android.view.View;

public class CircularProgressView extends View {
    public CircularProgressView(Context context) { super(context); }
}

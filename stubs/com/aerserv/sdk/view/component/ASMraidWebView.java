// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk.view.component;

import android.content.Context;
import android.webkit.WebView;

public class ASMraidWebView extends WebView {
    public ASMraidWebView(Context context) { super(context); }
}

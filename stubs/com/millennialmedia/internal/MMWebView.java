// Stand-in for the Millennial Media SDK: only the members this project calls.
package com.millennialmedia.internal;

public class MMWebView {
    public interface MMWebViewListener {
        void onLoaded();

        void onReady();

        void onFailed();

        void onClicked();

        void onAdLeftApplication();

        boolean expand(SizableStateManager.ExpandParams params);

        boolean resize(SizableStateManager.ResizeParams params);

        void setOrientation(int orientation);

        void close();

        void onUnload();
    }

    public static class MMWebViewOptions {
        public boolean interstitial;
    }
}

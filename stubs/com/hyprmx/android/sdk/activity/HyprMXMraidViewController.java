// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.activity;

public class HyprMXMraidViewController extends HyprMXBaseViewController {
}

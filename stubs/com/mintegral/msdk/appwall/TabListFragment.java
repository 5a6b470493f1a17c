// Stand-in for the Mintegral SDK: only the members this project calls.
package com.mintegral.msdk.appwall;

public class TabListFragment {
}

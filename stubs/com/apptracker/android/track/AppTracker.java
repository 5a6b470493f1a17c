// Stand-in for the AppTracker SDK: only the members this project calls.
package com.apptracker.android.track;

public class AppTracker {
}

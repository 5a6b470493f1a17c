// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk.view.vastplayer;

public interface CompanionAdListener {
    void onComplete();
    void onTouched();
}

// Stand-in for the IronSource SDK: only the members this project calls.
package com.ironsource.sdk.controller;

public class InterstitialActivity extends ControllerActivity {
}

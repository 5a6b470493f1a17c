// Stand-in for the AppLovin SDK bundled with Upsight mediation: only the members this project calls.
package com.upsight.mediation.al.sdk;

public class AppLovinSdk {
}

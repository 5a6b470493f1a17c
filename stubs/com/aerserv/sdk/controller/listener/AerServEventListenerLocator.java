// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk.controller.listener;

import com.aerserv.sdk.AerServEventListener;

public class AerServEventListenerLocator {
    public static void register(String controllerId, AerServEventListener listener) {}
}

// Stand-in for the AdColony SDK: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public Object getOption(String key) { return null; }
}

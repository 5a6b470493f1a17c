// Stand-in for the AdColony SDK: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyCustomMessage {
    public String getType() { return null; }
    public String getMessage() { return null; }
}

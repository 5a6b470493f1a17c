// Stand-in for the Facebook Audience Network SDK: only the members this project calls.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}

// Stand-in for the InMobi SDK: only the members this project calls.
package com.inmobi.ads;

public class InMobiNative {
}

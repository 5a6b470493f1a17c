// Stand-in for the Fuse SDK: only the members this project calls.
package com.upsight.mediation;

public class FuseSDK {
}

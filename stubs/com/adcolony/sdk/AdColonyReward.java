// Stand-in for the AdColony SDK: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyReward {
    public String getZoneID() { return null; }
    public boolean success() { return false; }
    public String getRewardName() { return null; }
    public int getRewardAmount() { return 0; }
}

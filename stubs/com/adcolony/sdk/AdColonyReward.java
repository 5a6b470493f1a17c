// Stand-in for the AdColony SDK: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyReward {
    private final String zoneId;
    private final boolean success;
    private final String name;
    private final int amount;

    AdColonyReward(String zoneId, boolean success) { this(zoneId, success, "", 0); }

    AdColonyReward(String zoneId, boolean success, String name, int amount) {
        this.zoneId = zoneId;
        this.success = success;
        this.name = name;
        this.amount = amount;
    }

    public String getZoneID() { return zoneId; }
    public boolean success() { return success; }
    public String getRewardName() { return name; }
    public int getRewardAmount() { return amount; }
}

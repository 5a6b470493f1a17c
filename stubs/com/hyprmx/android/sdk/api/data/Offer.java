// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.api.data;

public class Offer {
    public String type;
    private final int rewardQuantity;
    private final String rewardText;

    public Offer(String type, int rewardQuantity, String rewardText) {
        this.type = type;
        this.rewardQuantity = rewardQuantity;
        this.rewardText = rewardText;
    }

    public int getRewardQuantity() { return rewardQuantity; }
    public String getRewardText() { return rewardText; }
}

// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.common;

public class MoPubReward {
    private final boolean success;
    private final String label;
    private final int amount;

    private MoPubReward(boolean success, String label, int amount) {
        this.success = success;
        this.label = label;
        this.amount = amount;
    }

    public static MoPubReward success(String label, int amount) {
        return new MoPubReward(true, label, amount);
    }

    public boolean isSuccessful() {
        return success;
    }

    public String getLabel() {
        return label;
    }

    public int getAmount() {
        return amount;
    }
}

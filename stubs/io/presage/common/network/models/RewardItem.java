// Stand-in for the Presage SDK: only the members this project calls.
package io.presage.common.network.models;

public class RewardItem {
    private final String type;
    private final String value;

    public RewardItem(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}

// Stand-in for the Presage SDK: only the members this project calls.
package io.presage.common.network.models;

public class RewardItem {
}

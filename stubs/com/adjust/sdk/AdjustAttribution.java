// Stand-in for the Adjust SDK: only the members this project calls.
package com.adjust.sdk;

/** The attribution the service found for the install. */
public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String adid;
}

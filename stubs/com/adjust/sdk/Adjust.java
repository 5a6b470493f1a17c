// Stand-in for the Adjust SDK: only the members this project calls.
package com.adjust.sdk;

/** The attribution service: the device's adid and the install's attribution, once known. */
public final class Adjust {

    private static final Adjust INSTANCE = new Adjust();
    private AdjustAttribution attribution;
    private String adid;

    private Adjust() {
    }

    public static Adjust getDefaultInstance() {
        return INSTANCE;
    }

    public static String getAdid() {
        return INSTANCE.adid;
    }

    public synchronized AdjustAttribution getAttribution() {
        return attribution;
    }

    /** The service found the install's attribution. */
    public synchronized void setAttribution(String adid, AdjustAttribution attribution) {
        this.adid = adid;
        this.attribution = attribution;
    }
}

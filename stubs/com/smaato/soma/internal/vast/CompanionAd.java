// Stand-in for the Smaato SDK: only the members this project calls.
package com.smaato.soma.internal.vast;

import java.util.Vector;

/**
 * Nothing assigns the strings, so they read null; events starts empty.
 */
public class CompanionAd {
    private String staticResource;
    private String htmlResource;
    private String companionClickThrough;
    private final Vector<String> events = new Vector<>();

    public String getStaticResource() {
        return staticResource;
    }

    public String getHTMLResource() {
        return htmlResource;
    }

    public String getCompanionClickThrough() {
        return companionClickThrough;
    }

    public Vector<String> getEvents() {
        return events;
    }
}

// Stand-in for the Vungle SDK (publisher API): only the members this project calls.
package com.vungle.publisher;

public class VunglePub {
    public static final String VERSION = "VungleDroid/0.0-stand-in";
    private static final VunglePub INSTANCE = new VunglePub();

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    public void addEventListeners(EventListener... added) {
    }
}

// Stand-in for the Smaato SDK: only the members this project calls.
package com.smaato.soma.video;

import com.smaato.soma.AdSettings;

public class Video {
    private final AdSettings adSettings = new AdSettings();

    public AdSettings getAdSettings() {
        return adSettings;
    }
}

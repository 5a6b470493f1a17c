// Stand-in for the Millennial Media SDK: only the members this project calls.
package com.millennialmedia.internal.video;

import java.util.ArrayList;
import java.util.List;

public class VASTParser {
    public static class Ad {
        public List creatives = new ArrayList();
    }

    public static class Creative {
        public LinearAd linearAd;
        public List companionAds = new ArrayList();
    }

    public static class LinearAd {
        public VideoClicks videoClicks;
        public List icons = new ArrayList();
        public List mediaFiles = new ArrayList();
    }

    public static class CompanionAd {
        public String companionClickThrough;
        public List companionClickTracking = new ArrayList();
    }

    public static class VideoClicks {
        public String clickThrough;
        public List clickTrackingUrls = new ArrayList();
        public List customClickUrls = new ArrayList();
    }

    public static class Icon {
        public IconClicks iconClicks;
    }

    public static class IconClicks {
        public String clickThrough;
        public List clickTrackingUrls = new ArrayList();
    }

    public static class MediaFile {
        public String url;
    }

    public static class Button {
        public ButtonClicks buttonClicks;
    }

    public static class ButtonClicks {
        public String clickThrough;
        public List clickTrackingUrls = new ArrayList();
    }
}

// Stand-in for the Millennial Media SDK: only the members this project calls.
package com.millennialmedia.internal;

import java.util.ArrayList;
import java.util.List;

public class AdPlacementReporter {
    public static class Bidder {
        public String type;
        public String price;
    }

    public static class DemandSource {
        public String tag;
        public String type;
    }

    public static class SuperAuction {
        public List bidders = new ArrayList();
        public List demandSources = new ArrayList();
    }

    public static class PlayListItemReporter {
        public String itemId;
        public String buyer;
        private SuperAuction superAuction;

        public SuperAuction getSuperAuction() {
            return superAuction;
        }
    }
}

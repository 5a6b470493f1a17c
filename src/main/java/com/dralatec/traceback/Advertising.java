package com.dralatec.traceback;

/**
 * The kinds the SDK reports an ad under, each with the int it is sent as.
 */
public final class Advertising {

    private Advertising() {
    }

    public enum AdType {
        BANNER(0), INTERSTITIAL(1), REWARDED_VIDEO(2), NATIVE(3), NATIVE_HTML(4), EXTERNAL(5);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static AdType fromInt(int value) {
            for (AdType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public enum AdvertiserIdType {
        PACKAGE_NAME(0), DOMAIN(1), AMAZON_ID(2);

        private final int value;

        AdvertiserIdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum CreativeType {
        IMAGE(0), VIDEO(1), HTML(2);

        private final int value;

        CreativeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}

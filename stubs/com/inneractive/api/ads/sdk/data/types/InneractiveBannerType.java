// Stand-in for the Inneractive SDK (Fyber): only the members this project calls.
package com.inneractive.api.ads.sdk.data.types;

public enum InneractiveBannerType {
    XHTML_TEXT_AD, XHTML_BANNER_AD, JAVASCRIPT_AD, IFRAME
}

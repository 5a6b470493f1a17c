// Stand-in for the Inneractive SDK (Fyber): only the members this project calls.
package com.inneractive.api.ads.sdk.k;

// The SDK's (obfuscated) listener type that its interstitial activity reports as active.
public interface a {
}

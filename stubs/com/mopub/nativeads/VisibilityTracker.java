// Stand-in for the MoPub SDK: a package-private type the project reaches through SoomlaBridge.
package com.mopub.nativeads;

class VisibilityTracker {
}

/*
 * Turns the names and keys that the SDK's events use into static final strings when the class
 * initializes. Each one passes a fixed constant through decode, which uses the single shared key
 * below and keeps what follows the first four chars. Other classes read these fields by name
 * instead of carrying their own string literals.
 */
package com.dralatec.traceback.ads;

/**
 * Event names and keys the SDK sends and listens for. Their text is hidden as JsonKeys' is and this project
 * doesn't hold it: each value goes through CharCipher.decode, which decodes nothing, so this class doesn't load.
 */
final class StringConstants {

    /**
     * The same key decodes every field, so changing it changes all of them together.
     */
    private static final long KEY = 4318237614553081907L;

    /**
     * Java runs these initializers in declaration order when the class is first used. If any one
     * of them throws, the class fails to initialize, and every later use of any field fails with
     * NoClassDefFoundError.
     */
    static final String LOCAL_EVENT = decode("");
    static final String adjustedTimeKey = decode("");
    static final String entryIdKey = decode("");
    static final String eventActivityCreated = decode("");
    static final String eventActivityDestroyed = decode("");
    static final String eventActivityPaused = decode("");
    static final String eventActivityResumed = decode("");
    static final String eventActivitySaveInstanceState = decode("");
    static final String eventActivityStarted = decode("");
    static final String eventActivityStopped = decode("");
    static final String eventAdBuffering = decode("");
    static final String eventAdFailed = decode("");
    static final String eventAdLeftApp = decode("");
    static final String eventAdProgress = decode("");
    static final String eventAdRequestFailed = decode("");
    static final String eventAdRequested = decode("");
    static final String eventAdResumed = decode("");
    static final String eventAdReturned = decode("");
    static final String eventAdUnfilled = decode("");
    static final String eventAppReturnedToForeground = decode("");
    static final String eventAppSentToBackground = decode("");
    static final String eventClick = decode("");
    static final String eventClose = decode("");
    static final String eventError = decode("");
    static final String eventExpire = decode("");
    static final String eventHide = decode("");
    static final String eventImpression = decode("");
    static final String eventInitialize = decode("");
    static final String eventLoad = decode("");
    static final String eventLoaded = decode("");
    static final String eventMute = decode("");
    static final String eventPreload = decode("");
    static final String eventReady = decode("");
    static final String eventReplay = decode("");
    static final String eventReward = decode("");
    static final String eventShow = decode("");
    static final String eventStart = decode("");
    static final String eventTap = decode("");
    static final String eventView = decode("");
    static final String eventVolumeChange = decode("");
    static final String eventWarning = decode("");
    static final String eventWatched = decode("");
    static final String expiryFlagKey = decode("");
    static final String keyAdName = decode("");
    static final String keyAdType = decode("");
    static final String keyConfigKeys = decode("");
    static final String keyConfigQueryParams = decode("");
    static final String keyConfigRegex = decode("");
    static final String keyFullSdkVersion = decode("");
    static final String keySdkVersion = decode("");

    /**
     * Only the static fields are used, so the class is never instantiated.
     */
    private StringConstants() {
    }

    private static String decode(String encoded) {
        // A null input would throw here on toCharArray before CharCipher is reached.
        char[] chars = CharCipher.decode(KEY, encoded.toCharArray());
        // The first four decoded chars are dropped, so a 10-char result gives a 6-char name. A
        // result shorter than four chars gives a negative length and the String constructor
        // throws. intern returns the JVM's shared instance for equal text.
        return new String(chars, 4, chars.length - 4).intern();
    }
}

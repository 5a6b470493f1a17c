/*
 * Tracks the lifecycle events of displayed ads, adds per-ad bookkeeping such as elapsed time,
 * repeat counts and advertiser identity to each event's JSON, and forwards the events by name to
 * listeners. Each public onAd… method enriches the incoming JSONObject in place and ends in
 * notifyListeners, which posts the dispatch to the supplied Handler. The per-ad maps, keyed by the
 * event's AD_ID string, are shared across methods: onAdDisplayed resets them, onAdTouch,
 * onAdViewed and onAdPlayed count into them, and onAdClosed clears the display record. Event names
 * and several JSON keys are built at run time by decodeString from a static table filled in the
 * static initializer, so that initializer must run before any lookup.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEventTracker extends EventDispatcher {

    /**
     * Base time for ELAPSED_TIME; moved to the display timestamp by onAdDisplayed for types
     * outside BANNER, NATIVE, NATIVE_HTML and EXTERNAL, and reset to the current time by
     * resetSessionStart.
     */
    private long sessionStart = System.currentTimeMillis();
    private AdListener adListener;
    /**
     * Timestamp of the most recent onAdClosed, used there to skip an inferred display when two
     * closes come within 2000 ms; 0 until the first close.
     */
    private long lastAdTime = 0;
    /**
     * Ad id to the IdProvider.elapsedRealtime value of its last display; presence means a display
     * is on record, and onAdClosed removes the entry.
     */
    private Map<String, Long> lastShownTimes = new HashMap<>();
    /**
     * Ad id to the number of non-duplicate touches since its last display, reset to 0 by
     * onAdDisplayed.
     */
    private Map<String, Integer> showCounts = new HashMap<>();
    /**
     * Despite its name, holds the timestamp of the last touch seen for each ad, so onAdTouch can
     * spot the same touch reported twice; onAdDisplayed resets it to 0.
     */
    private Map<String, Long> firstSeenTimes = new HashMap<>();
    /**
     * Ad id to a count raised by onAdViewed and by onAdPlayed, copied into the event by
     * attachClickCount once it exceeds 1.
     */
    private Map<String, Integer> clickCounts = new HashMap<>();
    /**
     * Set to true by onAdViewed so that onAdPlayed does not count the same ad a second time.
     */
    private Map<String, Boolean> clickedFlags = new HashMap<>();

    private Handler handler;
    /**
     * Wall-clock time of the last ExpiredAdCleaner enqueue; starts at 0, so the first
     * refreshCheckTimer call always enqueues one.
     */
    private long lastCheckTime;
    /**
     * Built once in the constructor; it holds the advertiser store read by resolveAdvertiserId and
     * runs the cleaner tasks.
     */
    private CacheManager actionQueue;

    /**
     * Builds a string of length chars from decodeTable starting at start, each char being the
     * table entry XORed with i times decodeKey (truncated to a char) and with seed; start plus
     * length must stay within the 846 table entries.
     */
    private static String decodeString(int length, char seed, int start) {
        
        char[] chars = new char[length];
        
        for (int i = 0; i < length; i++) {
            
            chars[i] = (char)(decodeTable[start + i] ^ (i * decodeKey) ^ seed);
        }
        
        return new String(chars);
    }
    
    private static long decodeKey;
    
    private static char[] decodeTable;
    
    private static final List<String> TRACKED_TYPES;
    
    private static final long CHECK_INTERVAL_MS;
    
    static void initDecodeTable(){
        
        try {
            
            // The table size of 846 bounds every start plus length passed to decodeString.
            char[] chars = new char[846];
            
            byte[] bytes = "".getBytes("ISO-8859-1");
            
            // The byte array is read as a big-endian CharBuffer, two bytes per char, so 1692 bytes
            // are needed to fill 846 chars; any shortfall throws, and that is rethrown below.
            ByteBuffer.wrap(bytes).asCharBuffer().get(chars,0,846);
            
            decodeTable = chars;
            
            decodeKey = 4380349890434019778L;
            
        } catch (Throwable e){
            
            // Any failure here propagates out of the static initializer, so the class fails to
            // load instead of running with a null table.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * The unchecked cast to the type parameter T lets a checked Throwable be thrown without a
     * throws clause; the RuntimeException return type only lets callers write throw
     * rethrowUnchecked(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static{
        
        // Must run before TRACKED_TYPES is built, because decodeString reads decodeTable and
        // decodeKey.
        initDecodeTable();
        
        // These three names are built with the same arguments as the event names sent by
        // onAdDisplayed, by the non-duplicate branch of onAdTouch and by onAdClosed, so
        // notifyListeners logs only those three in debug mode.
        TRACKED_TYPES = Arrays.asList(decodeString(12, '\uc849', 4).intern(), decodeString(10, '\0', 207).intern(), decodeString(9, '\0', 535).intern());
        
        // 10 seconds, that is 10000 ms, the least gap between two ExpiredAdCleaner enqueues in
        // refreshCheckTimer.
        CHECK_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10);
    }

    public AdEventTracker(Context context, Handler handler, SessionManager coreTracker) {
        super(coreTracker);
        this.handler = handler;
        this.actionQueue = new CacheManager(context);

        // Register with the LifecycleTracker singleton
        LifecycleTracker.getInstance().addListener(new AppStateListener() {
            @Override
            public void onAppSentToBackground(Activity activity) {
                refreshCheckTimer();
            }

            @Override
            public void onAppReturnedToForeground(Activity activity) {
                refreshCheckTimer();
            }
        });
    }

    CacheManager getCache() {
        return actionQueue;
    }

    public void setAdListener(AdListener listener) {
        
        this.adListener = listener;
    }

    public void resetSessionStart() {
        
        this.sessionStart = System.currentTimeMillis();
    }

    /**
     * Records a display and, unless suppressed as a repeat, reports it to adListener and
     * dispatches it; the REPLAY and ELAPSED_TIME fields are removed from the caller's object
     * whether or not it is reported.
     */
    public void onAdDisplayed(JSONObject eventData) {
        String extId = eventData.optString(JsonKeys.AD_ID, "");
        boolean replay = eventData.optBoolean(JsonKeys.REPLAY);
        eventData.remove(JsonKeys.REPLAY);
        eventData.remove(JsonKeys.ELAPSED_TIME);
        int typeInt = eventData.optInt(JsonKeys.AD_TYPE);

        if (Advertising.AdType.fromInt(typeInt) == Advertising.AdType.EXTERNAL) {
            // External ads get a 4-char suffix on their id, so both the key used in the maps below
            // and the AD_ID sent with the event carry it.
            extId += decodeString(4, '\0', 0).intern();
            try { eventData.put(JsonKeys.AD_ID, extId); } catch (JSONException ignored) { }
        }

        Number nowSec = IdProvider.elapsedRealtime();

        // A repeated display is only reported for these ad types when more than 250 apart
        if (!replay && lastShownTimes.containsKey(extId)) {
            Advertising.AdType type = Advertising.AdType.fromInt(typeInt);
            if (type != Advertising.AdType.BANNER
                    && type != Advertising.AdType.NATIVE
                    && type != Advertising.AdType.NATIVE_HTML
                    && type != Advertising.AdType.EXTERNAL) {
                // For types other than the four listed, a repeat non-replay display is always
                // dropped, but its time is still refreshed.
                lastShownTimes.put(extId, nowSec.longValue());
                return;
            }
            // Example: last display at 1000 and now 1200 gives 200, which is not above 250, so the
            // event is dropped and the time becomes 1200; a later display at 1451 gives 251 and is
            // reported.
            if (nowSec.longValue() - lastShownTimes.get(extId) <= 250L) {
                lastShownTimes.put(extId, nowSec.longValue());
                return;
            }
        }

        // Initialize view-tracking maps
        showCounts.put(extId, 0);
        // Resetting the touch count and last-touch time starts the counting in onAdTouch afresh
        // for this display; the 0 time only matches a touch whose timestamp is 0.
        firstSeenTimes.put(extId, 0L);

        // Initialize click-tracking for certain ad types
        if (Advertising.AdType.fromInt(typeInt) != Advertising.AdType.BANNER
                && Advertising.AdType.fromInt(typeInt) != Advertising.AdType.NATIVE
                && Advertising.AdType.fromInt(typeInt) != Advertising.AdType.NATIVE_HTML
                && Advertising.AdType.fromInt(typeInt) != Advertising.AdType.EXTERNAL) {
            // From here on, ELAPSED_TIME for these ad types counts from this display; for example
            // a display stamped 10000 and a later event stamped 13500 yield 3500.
            sessionStart = eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis());
            clickCounts.put(extId, 0);
            clickedFlags.put(extId, false);
        }

        // Notify any ad listener & emit event
        if (!eventData.has(JsonKeys.SILENT)) {
            if (adListener != null) {
                adListener.adDisplayed(eventData.optString(JsonKeys.AD_NETWORK), Advertising.AdType.fromInt(typeInt));
            }
            fillAdvertiserFields(eventData);
            notifyListeners(decodeString(12, '\uc849', 4).intern(), eventData);
        }

        lastShownTimes.put(extId, nowSec.longValue());
    }

    /**
     * Forwards the event unchanged apart from what notifyListeners strips.
     */
    public void onAdLoaded(JSONObject eventData) {
        
        notifyListeners(decodeString(19, '\0', 16).intern(), eventData);
    }

    /**
     * Adds elapsed time and advertiser identity before dispatching the failure event.
     */
    public void onAdFailed(JSONObject eventData) {
        
        attachElapsedTime(eventData);
        
        fillAdvertiserFields(eventData);
        
        notifyListeners(decodeString(12, '\u7420', 35).intern(), eventData);
    }

    /**
     * Elapsed time and advertiser fields are filled first, so ELAPSED_TIME uses the timestamp
     * before the 5 ms shift below.
     */
    public void onAdClicked(final JSONObject eventData){
        
        attachElapsedTime(eventData);
        
        fillAdvertiserFields(eventData);
        
        try {
            
            if (eventData.has(JsonKeys.TIMESTAMP)) {
                
                // Moves the event's timestamp 5 ms later, matching the 5 ms delay of the dispatch
                // below; events with no TIMESTAMP are left alone.
                eventData.put(JsonKeys.TIMESTAMP, eventData.optLong(JsonKeys.TIMESTAMP) + 5);
            }
            
        } catch (JSONException e){
            
            LogUtils.LogError(decodeString(20, '\ucc0d', 69).intern(), decodeString(23, '\u2297', 733).intern(), e);
        }
        
        // new Handler() binds to the calling thread's Looper, so onAdClicked must be called on a
        // thread that has one; after 5 ms the runnable calls notifyListeners, which posts again to
        // the tracker's own handler.
        new Handler().postDelayed(new SafeRunnable() {
            private static short[] shortTable;
            private static byte[] byteTable = {};
            private static int charBase = 347178119;
            private static int lengthBias = 55;
            private static int indexBase = 464271210;

            @Override
            public void safeRun() {
                
                AdEventTracker.this.notifyListeners(decode(-347178014, (byte) 0, -46, -464271210, (short) 0).intern(), eventData);
            }

            // Builds the event name from a first char (base plus charBase) followed by length
            // minus 1 chars, each the previous char plus a table delta XORed with mask, reading
            // the table backward; length is lengthOffset plus lengthBias unless that sum is -1,
            // when it is read from the table.
            private static String decode(int base, byte mask, int lengthOffset, int indexOffset, short step) {
                StringBuilder builder = new StringBuilder();
                int length = lengthOffset + lengthBias;
                boolean lengthFromTable = length == -1;
                if (lengthFromTable) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        length = (byte) (bytes[indexBase + indexOffset] + lengthBias);
                    } else {
                        length = (short) (shortTable[indexBase + indexOffset] + lengthBias);
                    }
                }
                if (length > 0) {
                    int index = indexOffset + length - 2 + indexBase + (lengthFromTable ? 1 : 0);
                    char current = (char) (base + charBase);
                    builder.append(current);
                    for (int i = 1; i < length; i++) {
                        short delta;
                        if (byteTable == null) {
                            delta = (short) (shortTable[index] + step);
                        } else {
                            delta = (byte) (byteTable[index] + step);
                        }
                        index--;
                        current += delta ^ mask;
                        builder.append(current);
                    }
                }
                return builder.toString();
            }
        }, 5L);
    }

    /**
     * Forwards the event with no enrichment.
     */
    public void onAdCleared(JSONObject eventData){
        
        notifyListeners(decodeString(11, '\0', 47).intern(), eventData);
    }

    /**
     * Only elapsed time is added; advertiser fields are not filled for impressions.
     */
    public void onAdImpression(JSONObject eventData) {
        
        attachElapsedTime(eventData);
        
        notifyListeners(decodeString(11, '\u5039', 58).intern(), eventData);
    }

    /**
     * Resolves the advertiser id first, then adds ELAPSED_TIME for the time-tracked types; if
     * AD_TYPE is missing, getInt throws, an error is logged and the event is still dispatched.
     */
    public void onAdStarted(JSONObject eventData) {
        
        resolveAdvertiserId(eventData);
        
        try {
            
            Advertising.AdType type = Advertising.AdType.fromInt(eventData.getInt(JsonKeys.AD_TYPE));
            
            boolean tracksElapsed = type != Advertising.AdType.BANNER
                    && type != Advertising.AdType.NATIVE
                    && type != Advertising.AdType.NATIVE_HTML
                    && type != Advertising.AdType.EXTERNAL;
            
            if (!eventData.has(JsonKeys.ELAPSED_TIME) && tracksElapsed) {
                
                long realTime = (eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis()) - sessionStart);
                eventData.put(JsonKeys.ELAPSED_TIME, realTime);
            }
            
        } catch (JSONException e){
            
            LogUtils.LogError(decodeString(20, '\ucc0d', 69).intern(), decodeString(50, '\u475e', 89).intern());
        }
        
        notifyListeners(decodeString(11, '\0', 139).intern(), eventData);
    }

    /**
     * Counts distinct touches on an ad, may report a missed display first, and dispatches either a
     * touch event or, for a duplicate touch carrying a click URL, the event name used by
     * onAdStarted.
     */
    public void onAdTouch(JSONObject eventData) {
        
        // displayData is taken before the field edits below and is what onAdDisplayed receives if
        // a display has to be inferred.
        JSONObject displayData = JsonListReader.copyJson(eventData);
        
        String key = eventData.optString(JsonKeys.AD_ID, "");
        
        boolean duplicate = eventData.optBoolean(JsonKeys.DUPLICATE);
        
        if (!duplicate) {
            
            Long lastTouchTime = firstSeenTimes.get(key);
            
            // The newest touch from TouchOverlayManager is compared with the one stored for this
            // ad; an equal timestamp marks the event a duplicate and nothing is counted.
            long touchTime = TouchOverlayManager.getInstance().getLastTouch().getTimestamp();
            
            // The same touch reported again is not counted twice
            if (lastTouchTime != null && touchTime == lastTouchTime) {
                
                duplicate = true;
            }
            
            firstSeenTimes.put(key, touchTime);
        }
        
        if (!duplicate) {
            
            Integer count = showCounts.get(key);
            
            // Example: the first distinct touch after a display raises the count from 0 to 1 and
            // adds no field; the second raises it to 2, and 2 is then written into the event.
            showCounts.put(key, (count == null ? 0 : count) + 1);
        }
        
        // fillAdvertiserFields runs before resolveAdvertiserId so that a package name it has just
        // derived can serve as the stored advertiser id.
        fillAdvertiserFields(eventData);
        
        resolveAdvertiserId(eventData);
        
        boolean tracksElapsed = false;
        
        try {
            
            Advertising.AdType type = Advertising.AdType.fromInt(eventData.getInt(JsonKeys.AD_TYPE));
            
            tracksElapsed = type != Advertising.AdType.BANNER
                    && type != Advertising.AdType.NATIVE
                    && type != Advertising.AdType.NATIVE_HTML
                    && type != Advertising.AdType.EXTERNAL;
            
            if (!eventData.has(JsonKeys.ELAPSED_TIME) && tracksElapsed) {
                
                eventData.put(JsonKeys.ELAPSED_TIME, eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis()) - sessionStart);
            }
            
            // The count was just stored when the touch is not a duplicate, so this get cannot
            // return null; for duplicates the short-circuit skips it.
            if (!duplicate && showCounts.get(key) > 1) {
                
                eventData.put(decodeString(8, '\0', 150).intern(), showCounts.get(key));
            }
            
        } catch (JSONException e) {
            
            LogUtils.LogError(decodeString(20, '\ucc0d', 69).intern(), decodeString(49, '\0', 158).intern());
        }
        
        // When the caller asks for display inference and no display is on record for a
        // time-tracked type, a display is reported first; both go through handler.post, so
        // listeners receive the display before the touch.
        if (eventData.optBoolean(JsonKeys.INFER_DISPLAY) && tracksElapsed && !lastShownTimes.containsKey(key)) {
            
            onAdDisplayed(displayData);
        }
        
        if (!duplicate) {
            
            notifyListeners(decodeString(10, '\0', 207).intern(), eventData);
            
            return;
        }
        
        // A duplicate touch is dispatched only when it carries a click URL, and then under the
        // started-event name.
        if (eventData.has(JsonKeys.CLICK_URL)) {
            
            notifyListeners(decodeString(11, '\0', 139).intern(), eventData);
        }
    }

    /**
     * Drops one table-named field from the caller's object before dispatching.
     */
    public void onAdRefreshed(JSONObject eventData) {
        
        eventData.remove(decodeString(9, '\0', 217).intern());
        
        notifyListeners(decodeString(13, '\u82ac', 226).intern(), eventData);
    }

    /**
     * Adds ELAPSED_TIME for time-tracked types; a missing AD_TYPE is logged and the event is
     * dispatched without it.
     */
    public void onAdRendered(JSONObject eventData) {
        
        try {
            
            Advertising.AdType type = Advertising.AdType.fromInt(eventData.getInt(JsonKeys.AD_TYPE));
            
            boolean tracksElapsed = type != Advertising.AdType.BANNER
                    && type != Advertising.AdType.NATIVE
                    && type != Advertising.AdType.NATIVE_HTML
                    && type != Advertising.AdType.EXTERNAL;
            
            if (!eventData.has(JsonKeys.ELAPSED_TIME) && tracksElapsed) {
                
                eventData.put(JsonKeys.ELAPSED_TIME, eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis()) - sessionStart);
            }
            
        } catch (JSONException e) {
            
            LogUtils.LogError(decodeString(20, '\ucc0d', 69).intern(), decodeString(51, '\0', 239).intern());
        }
        
        notifyListeners(decodeString(12, '\u0b88', 290).intern(), eventData);
    }

    /**
     * Same elapsed-time handling as onAdRendered, under a different event name.
     */
    public void onAdVisible(JSONObject eventData) {
        
        try {
            
            Advertising.AdType type = Advertising.AdType.fromInt(eventData.getInt(JsonKeys.AD_TYPE));
            
            boolean tracksElapsed = type != Advertising.AdType.BANNER
                    && type != Advertising.AdType.NATIVE
                    && type != Advertising.AdType.NATIVE_HTML
                    && type != Advertising.AdType.EXTERNAL;
            
            if (!eventData.has(JsonKeys.ELAPSED_TIME) && tracksElapsed) {
                
                eventData.put(JsonKeys.ELAPSED_TIME, eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis()) - sessionStart);
            }
            
        } catch (JSONException e) {
            
            LogUtils.LogError(decodeString(20, '\ucc0d', 69).intern(), decodeString(50, '\ufbcc', 302).intern());
        }
        
        notifyListeners(decodeString(11, '\0', 352).intern(), eventData);
    }

    /**
     * Same elapsed-time handling, dispatched under the dismiss event name.
     */
    public void onAdDismissed(JSONObject eventData) {
        
        try {
            
            Advertising.AdType type = Advertising.AdType.fromInt(eventData.getInt(JsonKeys.AD_TYPE));
            
            boolean tracksElapsed = type != Advertising.AdType.BANNER
                    && type != Advertising.AdType.NATIVE
                    && type != Advertising.AdType.NATIVE_HTML
                    && type != Advertising.AdType.EXTERNAL;
            
            if (!eventData.has(JsonKeys.ELAPSED_TIME) && tracksElapsed) {
                
                eventData.put(JsonKeys.ELAPSED_TIME, eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis()) - sessionStart);
            }
            
        } catch (JSONException e) {
            
            LogUtils.LogError(decodeString(20, '\ucc0d', 69).intern(), decodeString(48, '\0', 363).intern());
        }
        
        notifyListeners(decodeString(9, '\0', 411).intern(), eventData);
    }

    /**
     * Adds elapsed time only and dispatches the status event.
     */
    public void onAdStatus(JSONObject eventData){
        
        attachElapsedTime(eventData);
        
        notifyListeners(decodeString(11, '\u6e67', 585).intern(), eventData);
    }

    /**
     * Reports a close, first inferring a display if none is on record, and then forgets the ad's
     * display so a later display of the same id is not treated as a repeat.
     */
    public void onAdClosed(JSONObject eventData) {
        
        String key = eventData.optString(JsonKeys.AD_ID, "");
        
        boolean missedImpression = eventData.optBoolean(JsonKeys.INFER_DISPLAY) && (!lastShownTimes.containsKey(key));
        
        if (missedImpression) {
            
            // Example: a previous close at 50000 and this one at 51500 give 1500, not above 2000,
            // so no display is inferred; with lastAdTime still 0, any real timestamp passes.
            boolean statusElapsed = (eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis()) - lastAdTime) > 2000L;
            
            if (statusElapsed) {
                
                onAdDisplayed(JsonListReader.copyJson(eventData));
            }
        }
        
        attachElapsedTime(eventData);
        
        fillAdvertiserFields(eventData);
        
        boolean condition = (adListener != null);
        
        if (condition) {
            
            adListener.adClosed(eventData.optString(JsonKeys.AD_NETWORK), Advertising.AdType.fromInt(eventData.optInt(JsonKeys.AD_TYPE)));
        }
        
        notifyListeners(decodeString(9, '\0', 535).intern(), eventData);
        // Removed only after the close has been dispatched; lastAdTime then takes this close's
        // timestamp, or the current time if it has none.
        lastShownTimes.remove(key);
        lastAdTime = eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis());
    }

    /**
     * Marks the ad so onAdPlayed will not count it again, raises its count, and attaches the count
     * from the second occurrence on.
     */
    public void onAdViewed(JSONObject eventData) {
        
        String key = eventData.optString(JsonKeys.AD_ID, "");

        clickedFlags.put(key, true);

        // Increment click count
        Integer clickCount = clickCounts.get(key);
        clickCounts.put(key, (clickCount == null) ? 1 : (clickCount + 1)); // if not exists, set to 1 else increment it by 1

        // Attach click count
        Integer key2 = clickCounts.get(key);
        int count = (key2 != null) ? key2 : 0;
        if (count > 1) {
            
            attachClickCount(eventData);
        }

        // Attach elapsed time
        attachElapsedTime(eventData);

        // Notify listeners
        notifyListeners(decodeString(13, '\0', 544).intern(), eventData);
    }

    /**
     * Reads the count without changing it; the count is attached only when it is already above 1.
     */
    public void onAdTapped(JSONObject eventData) {
        
        String key = eventData.optString(JsonKeys.AD_ID, "");
        
        Integer clickCount = clickCounts.get(key);
        
        int count = (clickCount != null) ? clickCount : 0;
        
        if (count > 1) {
            
            attachClickCount(eventData);
        }
 
        attachElapsedTime(eventData);
        
        notifyListeners(decodeString(13, '\ud676', 557).intern(), eventData);
    }

    /**
     * Counts the ad only if onAdViewed has not flagged it; the count is attached once it exceeds
     * 1, then elapsed time and advertiser fields are added.
     */
    public void onAdPlayed(JSONObject eventData) {
        
        String key = eventData.optString(JsonKeys.AD_ID, "");

        // Update click count if not already clicked
        Boolean clicked = clickedFlags.get(key);
        boolean wasClicked = (clicked != null) && clicked;

        if (!wasClicked) {
            Integer clickCount = clickCounts.get(key);
            clickCounts.put(key, (clickCount != null) ? (clickCount + 1) : 1);
        }

        // Attach click count only if > 1
        Integer key2 = clickCounts.get(key);
        int count = (key2 != null) ? key2 : 0;
        
        if (count > 1) {
            
            attachClickCount(eventData);
        }
        
        attachElapsedTime(eventData);
        fillAdvertiserFields(eventData);
        
        notifyListeners(decodeString(15, '\u4366', 570).intern(), eventData);
    }

    /**
     * The methods from here to onAdError forward the event unchanged apart from what
     * notifyListeners strips, each under its own name.
     */
    public void onAdEvent(JSONObject eventData) {
        
        notifyListeners(decodeString(12, '\0', 596).intern(), eventData);
    }

    public void onAdResumed(JSONObject eventData) {
        
        notifyListeners(decodeString(9, '\u9a78', 608).intern(), eventData);
    }

    public void onAdMuted(JSONObject eventData){
        
        notifyListeners(decodeString(13, '\0', 617).intern(), eventData);
    }

    /**
     * Unlike its neighbours, this one resolves the advertiser id before dispatching.
     */
    public void onAdUnmuted(JSONObject eventData){
        
        resolveAdvertiserId(eventData);
        
        notifyListeners(decodeString(11, '\0', 630).intern(), eventData);
    }

    public void onAdReplayed(JSONObject eventData) {
        
        notifyListeners(decodeString(10, '\u1de8', 641).intern(), eventData);
    }

    public void onAdLeftApp(JSONObject eventData) {
        
        notifyListeners(decodeString(11, '\u87bb', 651).intern(), eventData);
    }

    public void onAdReturned(JSONObject eventData) {
        
        notifyListeners(decodeString(11, '\u33bf', 662).intern(), eventData);
    }

    public void onAdBuffering(JSONObject eventData) {
        
        notifyListeners(decodeString(11, '\u6347', 673).intern(), eventData);
    }

    public void onAdProgress(JSONObject eventData) {
        
        notifyListeners(decodeString(10, '\0', 684).intern(), eventData);
    }

    public void onAdMilestone(JSONObject eventData) {
        
        notifyListeners(decodeString(11, '\uba9a', 694).intern(), eventData);
    }

    public void onAdWarning(JSONObject eventData) {
        
        notifyListeners(decodeString(15, '\0', 705).intern(), eventData);
    }

    public void onAdError(JSONObject eventData) {
        
        notifyListeners(decodeString(13, '\ua71a', 720).intern(), eventData);
    }

    /**
     * Writes this ad's current count under a table-named key; an ad with no count writes 0, though
     * callers only call this once the count exceeds 1.
     */
    private void attachClickCount(JSONObject eventData) {
 
        try {
            
            String key = eventData.optString(JsonKeys.AD_ID, "");
            
            String extKey = decodeString(7, '\u855d', 756).intern();
            
            Integer value = clickCounts.get(key);
            
            int clicks = (value != null) ? value : 0;
            
            eventData.put(extKey, clicks);
            
        } catch (JSONException e) {
            
            LogUtils.LogError(decodeString(20, '\ucc0d', 69).intern(), decodeString(30, '\0', 763).intern() + e.getLocalizedMessage());
        }
    }

    private void attachElapsedTime(JSONObject data) {
        
        try {
            // An ELAPSED_TIME already present, for example one set by the caller, is never
            // overwritten.
            if (data.has(JsonKeys.ELAPSED_TIME)) {
                return;
            }
            // getInt throws when AD_TYPE is missing or not numeric; the catch only logs, so the
            // event goes on without elapsed time.
            int typeInt = data.getInt(JsonKeys.AD_TYPE);
            Advertising.AdType type = Advertising.AdType.fromInt(typeInt);

            boolean shouldInsert = type != Advertising.AdType.BANNER
                    && type != Advertising.AdType.NATIVE
                    && type != Advertising.AdType.NATIVE_HTML
                    && type != Advertising.AdType.EXTERNAL;
            if (shouldInsert) {
                // Elapsed time is the event's TIMESTAMP, or the current time, minus sessionStart;
                // it can be negative if the timestamp predates sessionStart.
                data.put(JsonKeys.ELAPSED_TIME, (data.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis()) - sessionStart));
            }
        } catch (JSONException e) {
            
            LogUtils.LogError(decodeString(20, '\ucc0d', 69).intern(), decodeString(13, '\0', 793).intern() + JsonKeys.ELAPSED_TIME + decodeString(10, '\0', 806).intern() + e.getLocalizedMessage());
        }
    }

    /**
     * Every dispatch also gives refreshCheckTimer a chance to run, strips fields meant only for
     * this class, and runs the listeners later on the handler's thread.
     */
    public void notifyListeners(String eventName, final JSONObject eventData){
        
        refreshCheckTimer();
        
        String extId = eventData.optString(JsonKeys.AD_ID, "");
        
        // An empty or missing AD_ID gives "", and the key is then removed so listeners never see
        // an empty id.
        boolean eq1 = (extId.equals(""));
        
        if (eq1) {
            
            eventData.remove(JsonKeys.AD_ID);
        }
        
        eventData.optBoolean(JsonKeys.INFER_DISPLAY, false);
        // INFER_DISPLAY is only an instruction to onAdTouch and onAdClosed, so it is removed
        // before listeners see the event.
        eventData.remove(JsonKeys.INFER_DISPLAY);

        if (SessionSettings.getInstance().isDebug() && TRACKED_TYPES.contains(eventName)) {
            
            logAdEvent(eventName, eventData);
        }
        
        final AdEventTracker self = this;
        
        // The runnable keeps a reference to eventData itself, so listeners see the object as it
        // stands when the post runs, including any later changes by the caller.
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                
                self.dispatch(eventName, eventData);
            }
        });
    }

    /**
     * Logs one formatted line per event for a tracked type when isTestAd holds, using the network
     * name, the lowercased type name and the event name, then swaps one char for another in the
     * message.
     */
    private static void logAdEvent(String eventName, JSONObject eventData){
        
        String adName = eventData.optString(JsonKeys.AD_NETWORK);
        
        int typeRaw = eventData.optInt(JsonKeys.AD_TYPE, -1);
        
        Advertising.AdType type = Advertising.AdType.fromInt(typeRaw);
        
        if (isTestAd(eventData)) {
            
            String message = String.format(decodeString(8, '\ub9d6', 816).intern(), adName, type.name().toLowerCase(), eventName);
            
            LogUtils.ExtLogInfo(decodeString(16, '\u81a3', 824).intern(), message.replace(decodeString(1, '\0', 840).intern(), decodeString(1, '\0', 841).intern()));
        }
    }

    /**
     * Returns false only when the table-named field is non-empty and equals, ignoring case, a
     * one-char table string; a missing field therefore counts as a test ad.
     */
    private static boolean isTestAd(JSONObject eventData){
        
        String extId = eventData.optString(decodeString(3, '\u0d41', 842).intern());
        
        if (!TextUtils.isEmpty(extId) && extId.equalsIgnoreCase(decodeString(1, '\u718b', 845).intern())) {
            
            return false;
        }
        
        return true;
    }

    /**
     * Finds an advertiser id, from CLICK_URL via IdProvider or from a package-name ADVERTISER_ID,
     * and records it in the cache store the first time it is seen.
     */
    private void resolveAdvertiserId(JSONObject eventData) {

        // CLICK_PACKAGE is derived from the click URL only when the caller has not set it.
        if (eventData.has(JsonKeys.CLICK_URL) && !eventData.has(JsonKeys.CLICK_PACKAGE)) {
            try {
                
                eventData.put(JsonKeys.CLICK_PACKAGE, IdProvider.extractIdentifier(eventData.optString(JsonKeys.CLICK_URL)));
                
            } catch (JSONException e) {
                
                LogUtils.LogError(decodeString(20, '\ucc0d', 69).intern(), new StringBuilder().append(decodeString(35, '\0', 420).intern()).append(e.getLocalizedMessage()).toString());
            }
        }

        String advertiserId = eventData.optString(JsonKeys.CLICK_PACKAGE);

        // The advertiser id is used only when its type says it is a package name, so Amazon or
        // domain ids never enter the store.
        if (TextUtils.isEmpty(advertiserId)
                && eventData.optInt(JsonKeys.ADVERTISER_ID_TYPE, -1) == Advertising.AdvertiserIdType.PACKAGE_NAME.getValue()) {

            advertiserId = eventData.optString(JsonKeys.ADVERTISER_ID);
        }

        if ((!TextUtils.isEmpty(advertiserId))) {

            String storeEntry = advertiserId;
            // A repeat advertiser gets a table-named flag set to true; a JSONException there is
            // logged and the method returns.
            if (actionQueue.getStore().contains(storeEntry)) {
                try {
                    
                    eventData.put(decodeString(9, '\0', 455).intern(), true);
                } catch (JSONException e) {
                    
                    LogUtils.LogError(decodeString(20, '\ucc0d', 69).intern(), new StringBuilder().append(decodeString(38, '\0', 464).intern()).append(e.getLocalizedMessage()).toString());

                    return;
                }
            } else {
                // The first sighting stores the id with the event's timestamp, or now, and the
                // event is marked ADVERTISER_STORED.
                actionQueue.putEntry(
                        advertiserId,
                        eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis()),
                        eventData
                );
                try {
                    eventData.put(JsonKeys.ADVERTISER_STORED, true);
                } catch (JSONException ignored) {
                }
            }
        }
    }

    /**
     * Only fills ADVERTISER_ID when the caller left it empty, trying in order a package name, a
     * token and a host taken from TARGET, or from FALLBACK_TARGET when TARGET is empty; if all
     * three are empty, nothing is added.
     */
    private static void fillAdvertiserFields(JSONObject eventData){
        
        if (!eventData.has(JsonKeys.ADVERTISER_ID)) {
            
            try {
                
                String source = eventData.optString(JsonKeys.TARGET);
                
                if (TextUtils.isEmpty(source)) {
                    
                    source = eventData.optString(JsonKeys.FALLBACK_TARGET);
                }
                
                String packageName = IdProvider.extractIdentifier(source);
                
                if ((!TextUtils.isEmpty(packageName))) {
                    
                    eventData.put(JsonKeys.ADVERTISER_ID, packageName);
                    
                    // ADVERTISER_ID_TYPE is always written together with the id, so
                    // resolveAdvertiserId can tell package names from the other kinds.
                    eventData.put(JsonKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
                    
                } else {
                    
                    String amazonId = IdProvider.extractToken(source);
                    
                    if (!TextUtils.isEmpty(amazonId)) {
                        
                        eventData.put(JsonKeys.ADVERTISER_ID, amazonId);
                        
                        eventData.put(JsonKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.AMAZON_ID.getValue());
                        
                    } else {
                        
                        String domain = IdProvider.getHost2(source);
                        
                        if ((!TextUtils.isEmpty(domain))) {
                            
                            eventData.put(JsonKeys.ADVERTISER_ID, domain);
                            
                            eventData.put(JsonKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.DOMAIN.getValue());
                        }
                    }
                }
                
            } catch (JSONException e) {
                
                LogUtils.LogError(decodeString(20, '\ucc0d', 69).intern(), decodeString(33, '\0', 502).intern(), e);
            }
        }
    }

    /**
     * Enqueues an ExpiredAdCleaner at most once per CHECK_INTERVAL_MS; for example, with a last
     * check at 100000, a call at 105000 does nothing and one at 110001 enqueues.
     */
    private void refreshCheckTimer(){
        
        if (System.currentTimeMillis() - lastCheckTime > CHECK_INTERVAL_MS) {
            
            // The time is read again rather than reused from the comparison, so it can be a few ms
            // later than the value that passed the check.
            lastCheckTime = System.currentTimeMillis();
            
            actionQueue.enqueue(new ExpiredAdCleaner(this));
        }
    }
}

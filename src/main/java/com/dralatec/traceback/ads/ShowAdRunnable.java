/*
 * Runs on the main thread after registerAd. It stores the connector's JSON under its base URL and
 * then picks one of four outcomes. A fixed version disables the connector; a matching rule
 * disables it and flags its data; a version within the sink's range posts the start to the
 * connector handler and adds the connector to the pending list; any other version marks it
 * unsupported and logs an error. A temporary flag sits on the data while this runs, and any
 * exception from the run marks registration as failed.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Records the data of a registered connector and starts it unless it is
 * disabled, blocked by the rules or of an unsupported version.
 */
final class ShowAdRunnable extends SafeRunnable {

    private static char[] encodedStrings = {};
    private static long stringKey = -1091106156328515973L;

    final AdsController adsController;
    final TraceSink adItem;
    final AdStatus adStatus;
    private Context context;
    private String moduleName;
    private String adName;

    ShowAdRunnable(AdsController adCtrl, TraceSink adItem, AdStatus adStatus, Context context, String moduleName, String adName) {
        this.adsController = adCtrl;
        this.adItem = adItem;
        this.adStatus = adStatus;
        this.context = context;
        this.moduleName = moduleName;
        this.adName = adName;
    }

    @Override
    public final void safeRun() throws Exception {
        // The base URL is the key for both the stored data and the rule lookup.
        final String adBaseUrl = adItem.getBaseUrl();

        JSONObject ad = AdsController.buildAdJson(adItem);
        // This two-char flag stays on the data only until the end of the run; an exception thrown
        // before then skips its removal.
        ad.put(decodeString(2, '\u3faa', 0).intern(), true);
        adsController.getAdsData().put(adItem.getBaseUrl(), ad);

        final String version = adItem.getVersion();

        // Checked before the rules, so this version disables the connector even when no rule
        // matches it.
        if (decodeString(8, '\uc3e3', 2).intern().equals(version)) {
            LogUtils.LogDebug(decodeString(23, '\uc8d6', 10).intern(),
                    adItem.getPlatform() + decodeString(22, '\0', 33).intern());
            adStatus.setStatus(AdStatus.State.DISABLED);
        } else if (adsController.canShowAd(adBaseUrl)) {
            LogUtils.LogDebug(decodeString(23, '\uc8d6', 10).intern(),
                    adItem.getPlatform() + decodeString(39, '\uc8fc', 55).intern());
            adStatus.setStatus(AdStatus.State.DISABLED);
            ad.put(decodeString(3, '\uc7fd', 94).intern(), true);
        } else if (AdsController.isVersionAllowed(adItem, version)) {
            adsController.agent.getConnectorHandler().post(new SafeRunnable() {
                private final int shift = 71;
                private final char[] table = {};
                // fromBytes is true, so decodeTable always takes the byte branch.
                private final boolean reversedChars = true;
                private final boolean fromBytes = true;

                @Override
                public final void safeRun() {
                    // The status becomes STARTED only after flush() returns without throwing.
                    adItem.flush();
                    adStatus.setStatus(AdStatus.State.STARTED);

                    LogUtils.LogDebug(decodeTable(null, null, 127, "").intern(),
                            adItem.getPlatform() + decodeTable(null, null, 127, "").intern());
                }

                // A throw from flush or from the status change flags the stored data false, marks
                // START_FAILED and logs the error both internally and externally.
                @Override
                public final void onThrowableCaught(Throwable thr) {
                    try {
                        // This runs later on another thread, so the data stored under the base URL
                        // is fetched again here.
                        JSONObject extendedContext = adsController.getAdsData().get(adItem.getBaseUrl());
                        extendedContext.put(decodeTable(null, null, 127, "").intern(), false);
                    } catch (JSONException e) {
                        LogUtils.LogError(decodeTable(null, null, 127, "").intern(),
                                decodeTable(null, null, 127, "").intern(), e);
                    }
                    adStatus.setStatus(AdStatus.Failure.START_FAILED);
                    ErrorLogger.logErrorWithLine(decodeTable(null, null, 127, "").intern(),
                            decodeTable(null, null, 127, "").intern() + adItem.getPlatform() + decodeTable(null, null, 127, "").intern(), thr, true, true);
                    LogUtils.ExtLogError(decodeTable(null, null, 127, "").intern(),
                            decodeTable(null, null, 127, "").intern() + adItem.getPlatform() + decodeTable(null, null, 127, "").intern());
                }

                // decodes an obfuscated string through the lookup table
                private String decodeTable(String charSource, int[] codes, int offset, String byteSource) {
                    try {
                        byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
                        char[] chars = charSource != null ? charSource.toCharArray() : null;
                        if (!fromBytes) {
                            if (reversedChars) {
                                int length = chars.length;
                                char[] decoded = new char[length];
                                for (int index = 0; index < length; index++) {
                                    decoded[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                                }
                                return new String(decoded);
                            }
                            int length = codes.length;
                            char[] decoded = new char[length];
                            for (int index = 0; index < length; index++) {
                                decoded[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                            }
                            return new String(decoded);
                        }
                        int length = bytes.length;
                        char[] decoded = new char[length];
                        for (int index = 0; index < length; index++) {
                            // Bytes are read back to front; for example a byte of -1 with offset
                            // 127 selects table[126], and shift 71 is subtracted from it.
                            decoded[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                        }
                        return new String(decoded);
                    } catch (UnsupportedEncodingException e) {
                        // rethrow lets the checked encoding exception leave this method unchanged
                        // despite the unchecked signature.
                        throw rethrow(e);
                    }
                }

                // throws a checked exception without declaring it
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Listing the connector here lets a later rule update shut it down through
            // showReadyAds.
            adsController.getPendingAds().add(adItem);
        } else {
            ad.put(decodeString(3, '\0', 120).intern(), false);
            // The data is flagged false and the status set to UNSUPPORTED_VERSION before the
            // module name is logged as an error.
            adStatus.setStatus(AdStatus.Failure.UNSUPPORTED_VERSION);
            decodeString(19, '\ueb56', 123).intern();
            ErrorLogger.logErrorWithLine(decodeString(23, '\uc8d6', 10).intern(),
                    moduleName + decodeString(19, '\ueb56', 123).intern(), null,
                    true, true);
        }

        // The temporary flag set at the start is removed once any of the four branches completes
        // normally.
        ad.remove(decodeString(2, '\u3faa', 0).intern());
    }

    /**
     * Any exception thrown in safeRun, including a JSONException from put, lands here and marks
     * registration failed; the posted start has its own handler.
     */
    @Override
    public final void onThrowableCaught(Throwable thr) {
        adStatus.setStatus(AdStatus.Failure.REGISTER_FAILED);
        ErrorLogger.logErrorWithLine(decodeString(23, '\uc8d6', 10).intern(),
                decodeString(29, '\0', 142).intern() + adName, thr, true, true);
    }

    // decodes an obfuscated string from the encoded table
    private static String decodeString(int length, char mask, int offset) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Each char is table entry XOR (index × key) XOR mask, narrowed to 16 bits.
            chars[index] = (char) (encodedStrings[offset + index] ^ index * stringKey ^ mask);
        }
        return new String(chars);
    }
}

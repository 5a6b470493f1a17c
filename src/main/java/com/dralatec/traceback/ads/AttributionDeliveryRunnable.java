/*
 * Reports one Adjust attribution to an AttributionListener when run. It passes a built source
 * label, the attribution's fields as collected by AdjustAttributionReporter, and the ADID that the
 * reporter fetches.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

final class AttributionDeliveryRunnable extends SafeRunnable {
    private static int counterA = 1;
    private static int counterB;
    private static int offset = 33;
    private AdjustAttributionReporter reporter;
    private AttributionListener callback;
    private AdjustAttribution attribution;

    AttributionDeliveryRunnable(AdjustAttributionReporter reporter, AttributionListener callback,
                      AdjustAttribution attribution) {
        super ();
        this.reporter = reporter;
        this.callback = callback;
        this.attribution = attribution;
    }

    @Override
    public final void safeRun() throws Exception {
        int i = counterA + 69;
        counterB = i % 128;
        int parity = i % 2;
        // The label is interned, so equal labels share one String instance.
        callback.report (decodeLabel (false, 1, 134, "", 2).intern (),
                AdjustAttributionReporter.collectFields (attribution),
                AdjustAttributionReporter.fetchAdid ());
        counterB = (counterA + 113) % 128;
    }

    /**
     * Builds a string of length chars from text in three steps. Each char is raised by shift and
     * lowered by offset; with shift 134 and offset 33 that is a net 101. The result is then
     * rotated left by rotation places, and reversed when reverse is true.
     */
    private static String decodeLabel(boolean reverse, int rotation, int shift, String text, int length) {
        Object obj;
        if (text == null) {
            obj = text;
        } else {
            counterB = (counterA + 51) % 128;
            obj = text.toCharArray ();
        }
        char[] textChars = (char[]) obj;
        char[] decoded = new char[length];
        int index = 0;
        for (int k = 0; k < length; k++) {
            decoded[k] = (char) (((char) (textChars[k] + shift)));
            decoded[k] = (char) (((char) (decoded[k] - offset)));
        }
        if (rotation > 0) {
            char[] tmp = new char[length];
            System.arraycopy (decoded, 0, tmp, 0, length);
            // Rotation moves the first rotation chars to the end, e.g. "abcd" with rotation 1
            // becomes "bcda".
            int split = length - rotation;
            System.arraycopy (tmp, 0, decoded, split, rotation);
            System.arraycopy (tmp, rotation, decoded, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            while (index < length) {
                // Reads from the end backwards, so "bcda" becomes "adcb".
                reversed[index] = decoded[(length - index) - 1];
                index++;
            }
            decoded = reversed;
        }
        return new String (decoded);
    }
}

/*
 * Wraps a View.OnTouchListener. Each touch first reports the event's down time to the
 * TouchOverlayManager singleton, then runs a TouchCallback and discards its boolean result,
 * logging anything it throws. Finally it returns the delegate's result, or false when no delegate
 * is set.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerWrapper
        extends DelegateHolder<View.OnTouchListener>
        implements View.OnTouchListener {

    public interface TouchCallback {
        boolean handleTouch(TouchListenerWrapper wrapper, View view, MotionEvent motionEvent);
    }

    /**
     * XORed into every decoded char; the char cast keeps only its low 16 bits.
     */
    private static long keyLong = 4110056688704677561L;
    // Counters that drive the branch selection in the methods below.
    private static int branchCounter;
    private static int branchState = 1;

    private TouchCallback callback;

    public TouchListenerWrapper(View.OnTouchListener delegate, TouchCallback callback) {
        super(delegate);
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int step = branchCounter + 89;
        branchState = step % 128;
        int parity = step % 2;
        // This runs before the callback and outside the try, so a null motionEvent throws here and
        // nothing is logged or forwarded.
        TouchOverlayManager.getInstance().recordTouch(motionEvent.getDownTime());
        try
        {
            callback.handleTouch(this, view, motionEvent);
        }
        catch(Throwable t)
        {
            ErrorLogger.logError(decode("")
                    .intern(),
                    decode("")
                    .intern(), t, false);
        }
        // True when no delegate is set; the touch is then reported as not consumed.
        if ((getListener() != null ? 95 : 3) != 95)
        {
            int next = branchState + 27;
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int trap = 88 / 0;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }
        return getListener().onTouch(view, motionEvent);
    }

    // Decodes an obfuscated string; the first char is the key.
    private static String decode(String encoded) {
        Object source = encoded;
        if ((encoded != null ? 41 : 8) == 41) {
            int step = branchState + 73;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 55 : 67) != 55) {
                source = encoded.toCharArray();
            } else {
                source = encoded.toCharArray();
                try {
                    int trap = 38 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        char[] input = (char[]) source;
        // The first char is the key and is not copied to the output, so input must be non-empty
        // and the result is one char shorter.
        char key = input[0];
        char[] output = new char[input.length - 1];
        for (int index = 1; (index < input.length ? 69 : 75) == 69; index++) {
            int loopStep = branchState + 45;
            branchCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            // Multiplication binds tighter than XOR, so for index 2 the char becomes input[2] ^ (2
            // * key) ^ keyLong, cut to 16 bits.
            output[index - 1] = (char) (int) (input[index] ^ index * key ^ keyLong);
        }
        return new String(output);
    }
}

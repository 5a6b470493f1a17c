/*
 * Wraps a MediaPlayer.OnCompletionListener so that a completion event first reaches a
 * CompletionCallback and then the wrapped delegate. The callback runs inside a catch-all, so
 * anything it throws goes to ErrorLogger.logError with two strings built by decode, and the
 * delegate is still notified afterwards. onCompletion and decode both update static counters
 * shared by every instance, and the parity of those counters picks between alternative branches.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class CompletionListenerWrapper
        extends DelegateHolder<MediaPlayer.OnCompletionListener>
        implements MediaPlayer.OnCompletionListener {

    public interface CompletionCallback {
        void handleCompletion(CompletionListenerWrapper wrapper, MediaPlayer mediaPlayer);
    }

    // Counters that drive the branch selection in the methods below.
    private static int branchState = 1;
    private static int branchCounter;
    private static int charOffset = 14;
    private static char[] charTable = {};
    private static boolean decodeChars = true;
    private static boolean decodeBytes = true;

    private CompletionCallback callback;

    /**
     * The delegate is stored by DelegateHolder, and getListener reads it back later; the callback
     * is held per instance and always runs before the delegate.
     */
    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener delegate,
                                     CompletionCallback callback) {
        super(delegate);
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int step = branchCounter + 63;
        branchState = step % 128;
        int parity = step % 2;
        int fallback = 16;
        int branch = parity == 0 ? 16 : 24;
        // Both branches call the callback first, and any Throwable raised in the try lands in the
        // catch below, so a failing callback does not stop the delegate from being notified.
        try {
            if (branch != 16) {
                callback.handleCompletion(this, mediaPlayer);
            } else {
                callback.handleCompletion(this, mediaPlayer);
                int trap = 77 / 0;
            }
        } catch (Throwable t) {
            ErrorLogger.logError(decode(null, null, 127,
                    "")
                    .intern(),
                    decode(null, null, 127,
                    "")
                    .intern(), t, false);
        }
        // The delegate is optional: with no listener set, the event ends after the callback.
        if ((getListener() != null ? 54 : fallback) == 54) {
            int next = branchState + 7;
            branchCounter = next % 128;
            int nextParity = next % 2;
            getListener().onCompletion(mediaPlayer);
        }
    }

    // Decodes an obfuscated string from byte, char or int input, depending on the flags.
    private static String decode(String chars, int[] codes, int offset, String bytes) {
        // Any exception, including the checked UnsupportedEncodingException declared by getBytes,
        // is rethrown unchanged through sneakyThrow, so decode needs no throws clause.
        try {
            Object byteSource = bytes;
            Object charSource = chars;
            int step = branchCounter + 65;
            branchState = step % 128;
            int parity = step % 2;
            int index = 0;
            if (bytes != null) {
                int next = branchCounter + 27;
                branchState = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the byte
                    // array is as long as the string.
                    byteSource = bytes.getBytes("ISO-8859-1");
                } else {
                    byteSource = bytes.getBytes("ISO-8859-1");
                    try {
                        ((CompletionListenerWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            byte[] byteInput = (byte[]) byteSource;
            char[] charInput = (char[]) (chars != null ? chars.toCharArray() : charSource);
            char[] table = charTable;
            int shift = charOffset;
            // The byte path is tried first, then the char path, and the int-array path is reached
            // only when both flags are false.
            if (decodeBytes) {
                int length = byteInput.length;
                char[] result = new char[length];
                while ((index < length ? 66 : 37) != 37) {
                    int loopStep = branchState + 87;
                    branchCounter = loopStep % 128;
                    if ((loopStep % 2 != 0 ? 59 : 24) != 24) {
                        result[index] = (char) (table[byteInput[(length << 0) - index] * offset] >>> shift);
                        index += 26;
                        continue;
                    }
                    // Output is filled front to back while input is read back to front. For a
                    // 3-byte input, index 0 reads byteInput[2] and index 2 reads byteInput[0].
                    // Java bytes are signed, so a byte from 128 to 255 counts as negative before
                    // offset is added.
                    result[index] = (char) (table[byteInput[length - 1 - index] + offset] - shift);
                    index++;
                }
                return new String(result);
            }
            if (decodeChars) {
                int length = charInput.length;
                char[] result = new char[length];
                for (; (index < length ? 2 : 4) != 4; index++) {
                    // This is the same reversed walk as the byte path, except that offset is
                    // subtracted from the char before the table lookup.
                    result[index] = (char) (table[charInput[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            int position = 0;
            while (position < length) {
                int loopStep = branchCounter + 45;
                branchState = loopStep % 128;
                if ((loopStep % 2 == 0 ? 1 : 0) != 0) {
                    result[position] = (char) (table[codes[length % 1 * position] >> offset] - shift);
                    position += 73;
                    continue;
                }
                result[position] = (char) (table[codes[length - 1 - position] - offset] - shift);
                position++;
            }
            return new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is unchecked because of erasure, so the original Throwable propagates as is,
     * whether checked or not. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

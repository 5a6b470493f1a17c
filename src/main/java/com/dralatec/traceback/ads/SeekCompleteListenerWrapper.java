package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class SeekCompleteListenerWrapper
        extends DelegateHolder<MediaPlayer.OnSeekCompleteListener>
        implements MediaPlayer.OnSeekCompleteListener {

    public interface SeekCompleteCallback {
        void handleSeekComplete(SeekCompleteListenerWrapper wrapper, MediaPlayer mediaPlayer);
    }

    // Counters that drive the branch selection in the methods below.
    private static int branchState = 1;
    private static int branchCounter;
    private static char[] charTable = {};

    private SeekCompleteCallback callback;

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener delegate,
                                       SeekCompleteCallback callback) {
        super(delegate);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        int step = branchCounter + 49;
        branchState = step % 128;
        int parity = step % 2;
        try {
            if (parity == 0) {
                callback.handleSeekComplete(this, mediaPlayer);
                int length = ((Object[]) null).length;
            } else {
                callback.handleSeekComplete(this, mediaPlayer);
            }
        } catch (Throwable t) {
            ErrorLogger.logError(decode(true,
                    "",
                    new int[]{}).intern(),
                    decode(true,
                    "",
                    new int[]{}).intern(), t, false);
        }
        if ((getListener() != null ? 81 : 39) != 39) {
            int next = branchState + 69;
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                getListener().onSeekComplete(mediaPlayer);
                try {
                    int trap = 38 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                getListener().onSeekComplete(mediaPlayer);
            }
        }
    }

    // Decodes an obfuscated string from a slice of the char table.
    private static String decode(boolean reverse, String bits, int[] params) {
        try {
            byte[] bitBytes = (byte[]) ((bits != null ? 84 : 29) == 84 ? bits.getBytes("") : bits);
            int index = 0;
            int start = params[0];
            int length = params[1];
            int adjust = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            char[] decoded;
            if (bitBytes != null) {
                int step = branchCounter + 123;
                branchState = step % 128;
                char previous;
                int position;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    decoded = new char[length];
                    previous = '\0';
                    position = 0;
                } else {
                    decoded = new char[length];
                    previous = '\u0001';
                    position = 1;
                }
                for (; (position < length ? 90 : 30) == 90; position++) {
                    int loopStep = branchState + 75;
                    branchCounter = loopStep % 128;
                    if (loopStep % 2 != 0 ? (bitBytes[position] == 0 ? 47 : 26) != 47 : (bitBytes[position] == 1 ? 1 : 0) != 1) {
                        decoded[position] = (char) ((chars[position] << 1) - previous);
                    } else {
                        int inner = branchState + 77;
                        branchCounter = inner % 128;
                        int innerParity = inner % 2;
                        decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                    }
                    previous = decoded[position];
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int position = 0; (position < length ? 1 : 0) != 0; position++) {
                    result[position] = decoded[length - position - 1];
                }
            } else {
                result = decoded;
            }
            if ((adjust > 0 ? 60 : 74) == 60) {
                for (; index < length; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

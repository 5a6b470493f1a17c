package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class MediaInfoListenerWrapper extends DelegateHolder<MediaPlayer.OnInfoListener>
        implements MediaPlayer.OnInfoListener {
    private static char keyChar = '\u0005';
    private static int savedCounter;
    private static int counter = 1;
    private static char[] keyTable = {};

    private InfoHandler handler;

    public MediaInfoListenerWrapper(MediaPlayer.OnInfoListener value, InfoHandler handler) {
        super(value);
        this.handler = handler;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        try {
            handler.handleInfo(this, mp, what, extra);
        } catch (Throwable e) {
            ErrorLogger.logError(decode((byte) 54, 30, "").intern(),
                    decode((byte) 99, 27, "").intern(), e, false);
        }
        if ((getListener() != null ? 76 : 92) != 92) {
            int next = savedCounter + 25;
            counter = next % 128;
            int parity = next % 2;
            return getListener().onInfo(mp, what, extra);
        }
        int next = counter + 83;
        savedCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return false;
        }
        try {
            int length = ((Object[]) null).length;
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant with a table-based pair substitution.
    private static String decode(byte diff, int length, String original) {
        Object source = original;
        int next = counter + 51;
        savedCounter = next % 128;
        int parity = next % 2;
        if ((original != null ? 51 : 20) == 51) {
            source = original.toCharArray();
            next = counter + 45;
            savedCounter = next % 128;
            parity = next % 2;
        }
        char[] data = (char[]) source;
        char[] key = keyTable;
        char separator = keyChar;
        char[] decoded = new char[length];
        if (length % 2 != 0) {
            next = counter + 9;
            savedCounter = next % 128;
            parity = next % 2;
            length--;
            decoded[length] = (char) (data[length] - diff);
        }
        if (length > 1) {
            for (int i = 0; (i < length ? 80 : 2) == 80; i += 2) {
                char first = data[i];
                int pair = i + 1;
                char second = data[pair];
                if (first == second) {
                    decoded[i] = (char) (first - diff);
                    decoded[pair] = (char) (second - diff);
                } else {
                    int firstRow = IntMath.divide(first, separator);
                    int firstCol = IntMath.remainder(first, separator);
                    int secondRow = IntMath.divide(second, separator);
                    int secondCol = IntMath.remainder(second, separator);
                    if (firstCol == secondCol) {
                        next = savedCounter + 77;
                        counter = next % 128;
                        parity = next % 2;
                        int firstShifted = IntMath.wrapIndex(firstRow, separator);
                        int secondShifted = IntMath.wrapIndex(secondRow, separator);
                        int firstIndex = IntMath.multiplyAdd(firstShifted, firstCol, separator);
                        int secondIndex = IntMath.multiplyAdd(secondShifted, secondCol, separator);
                        decoded[i] = key[firstIndex];
                        decoded[pair] = key[secondIndex];
                    } else if ((firstRow == secondRow ? 90 : 93) != 93) {
                        int firstShifted = IntMath.wrapIndex(firstCol, separator);
                        int secondShifted = IntMath.wrapIndex(secondCol, separator);
                        int firstIndex = IntMath.multiplyAdd(firstRow, firstShifted, separator);
                        int secondIndex = IntMath.multiplyAdd(secondRow, secondShifted, separator);
                        decoded[i] = key[firstIndex];
                        decoded[pair] = key[secondIndex];
                    } else {
                        int firstIndex = IntMath.multiplyAdd(firstRow, secondCol, separator);
                        int secondIndex = IntMath.multiplyAdd(secondRow, firstCol, separator);
                        decoded[i] = key[firstIndex];
                        decoded[pair] = key[secondIndex];
                    }
                }
            }
        }
        return new String(decoded);
    }

    public interface InfoHandler {
        boolean handleInfo(MediaInfoListenerWrapper wrapper, MediaPlayer mp, int what, int extra);
    }
}

/*
 * Wraps a MediaPlayer.OnPreparedListener: on a prepared event it runs a PreparedCallback, logs
 * anything the callback throws through ErrorLogger.logError, then forwards the event to the
 * wrapped delegate if one is set. The log strings come from decode, which XORs each input char
 * with a key that KeySchedule.advance updates at every position.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class PreparedListenerWrapper
        extends DelegateHolder<MediaPlayer.OnPreparedListener>
        implements MediaPlayer.OnPreparedListener {

    public interface PreparedCallback {
        void handlePrepared(PreparedListenerWrapper wrapper, MediaPlayer mediaPlayer);
    }

    // Counters that drive the branch selection in the methods below.
    private static int branchState = 1;
    private static int branchCounter;
    private static long keyLong;
    private static char keyChar = '\uff07';
    private static int keyInt;

    private PreparedCallback callback;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener delegate,
                                   PreparedCallback callback) {
        super(delegate);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer)
    {
        try
        {
            callback.handlePrepared(this, mediaPlayer);
            int step = branchState + 103;
            branchCounter = step % 128;
            if (step % 2 != 0) {}
        }
        catch(Throwable t)
        {
            ErrorLogger.logError(decode("\0\0\0\0", 0, "",
                    "",
                    '\0').intern(),
                    decode("\0\0\0\0", 1053210587, "",
                    "",
                    '\u84d1').intern(), t, false);
        }
        // The condition holds only when a delegate exists; otherwise the event ends after the
        // callback.
        if ((getListener() != null ? 7 : 94) != 94)
        {
            int next = branchCounter + 97;
            branchState = next % 128;
            int parity = next % 2;
            getListener().onPrepared(mediaPlayer);
            int after = branchState + 117;
            branchCounter = after % 128;
            if (after % 2 != 0) {}
        }
    }

    // Decodes an obfuscated string with a rolling key schedule.
    private static String decode(String seed, int increment, String key, String encoded, char mask) {
        Object keySource = key;
        Object seedSource = seed;
        int step = branchCounter + 15;
        branchState = step % 128;
        int parity = step % 2;
        char[] input = (char[]) ((encoded != null ? 1 : 0) == 1 ? encoded.toCharArray() : encoded);
        if (key != null) {
            int next = branchCounter + 115;
            branchState = next % 128;
            int nextParity = next % 2;
            keySource = key.toCharArray();
        }
        char[] keyChars = (char[]) keySource;
        char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seedSource);
        // The masking and KeySchedule.advance work on these copies, so keyChars and seedChars stay
        // as they were read.
        char[] keyState = keyChars.clone();
        char[] seedState = seedChars.clone();
        // decode needs a key of at least four chars, because the loop reads keyState[(index + 3) %
        // 4], and a seed of at least three chars, because of seedState[2].
        keyState[0] = (char) (mask ^ keyState[0]);
        seedState[2] += (char) increment;
        int length = input.length;
        char[] output = new char[length];
        int loopStep = branchCounter + 101;
        branchState = loopStep % 128;
        if (loopStep % 2 == 0) {}
        for (int index = 0; (index < length ? 0 : 1) == 0; index++) {
            KeySchedule.advance(keyState, seedState, index);
            // Key slots rotate with position: index 0 uses keyState[3], index 1 uses keyState[0],
            // and index 4 uses keyState[3] again. The XOR is done in long arithmetic, and the char
            // cast keeps only the low 16 bits.
            output[index] = (char) (int) (input[index] ^ keyState[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(output);
    }
}

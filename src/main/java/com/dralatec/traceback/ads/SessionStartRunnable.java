/*
 * Starts a session on the manager's worker thread, where TracebackManager.startSessionSafe queues
 * it. safeRun asks the manager's user store for a value under a key unpacked from a built-in
 * constant, and hands the answer to a SessionStartCallback that holds this runnable. The
 * constructor's two flags and value are kept in package-visible fields; safeRun itself reads only
 * the manager.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SessionStartRunnable extends SafeRunnable {
    @Override
    public final void safeRun() {
        this.manager.userStore.fetchValue(decryptString("").intern(), new SessionStartCallback(this));
        int i=runCounter +31;
        runSeed=i%128;
        int i2=i%2;
    }

    SessionStartRunnable(TracebackManager tracebackManager, boolean z, String str, boolean z2) {
        this.manager=tracebackManager;
        this.useDefault=z;
        this.value=str;
        this.sendEnd=z2;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String str) {
        int i=runCounter +3;
        runSeed=i%128;
        int i2=i%2;
        // A null input gives a null array, which is still handed to CharCipher.transform.
        char[] charArray = str != null ? str.toCharArray() : null;
        char[] transform = CharCipher.transform(keyParts, charArray);
        for (int i5=4; i5<transform.length; i5++) {
            int i6=runCounter +111;
            runSeed=i6%128;
            int i7=i6%2;
            // Each char is XORed with the key char at i5%4 and with (i5-4)*keyParts cut to its low
            // 16 bits; for index 5 that is transform[1] and the low bits of keyParts itself.
            transform[i5]= (char) (transform[i5]^transform[i5%4]^(i5-4)*keyParts);
        }
        return new String(transform, 4, transform.length-4);
    }

    private static int runSeed=1;
    private static int runCounter;
    final TracebackManager manager;
    final boolean useDefault;
    final String value;
    final boolean sendEnd;
    private static long keyParts=-233106023594139963L;
}

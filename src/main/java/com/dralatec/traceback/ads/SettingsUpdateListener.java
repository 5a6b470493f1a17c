/*
 * Handles a settings update for an InitRunnable. It first asks the manager to tell its SDK
 * listener on the main thread. It then asks the SessionSettings singleton whether the app version
 * given at construction is allowed under a key unpacked from built-in constants. When it is not,
 * it asks the manager to send the session's end event.
 */
package com.dralatec.traceback.ads;

final class SettingsUpdateListener implements SettingsListener {
    @Override
    public final void onUpdate() {
        // prepareSession posts SdkConfiguredRunnable to the main looper, so the listener hears of
        // the update whether or not the version check below passes.
        this.outer.manager.prepareSession();
        SessionSettings settings=SessionSettings.getInstance();
        // appVersion is the string this listener was built with; the key string is rebuilt on each
        // update.
        boolean isAllowed=settings.isAllowed(decodeWith('\u8d78', 0, "\0\0\0\0", "", "").intern(), this.appVersion);
        if (!isAllowed) {
            int i=seedA+71;
            seedB=i%128;
            boolean z=!(i%2==0);
            if (!z) {
                this.outer.manager.sendEndEvent();
            } else {
                this.outer.manager.sendEndEvent();
                Object[] objArr=null;
                int length=objArr.length;
            }
        }
        int i2=seedB+1;
        seedA=i2%128;
        int i3=i2%2;
        if (i3==0) {
            int i4=22/0;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeWith(char key, int offset, String str, String str2, String str3) {
        char[] charArray = null;
        boolean z = str3 != null;
        if (z) {
            int i = seedA + 65;
            seedB = i % 128;
            boolean z2 = i % 2 == 0;
            if (!z2) {
                charArray = str3.toCharArray();

                Object[] objArr = null;
                int i2 = objArr.length;
            } else {
                charArray = str3.toCharArray();
            }
        }
        char[] charArray3 = str2 != null ? str2.toCharArray() : null;
        char[] charArray4 = str != null ? str.toCharArray() : null;
        // The decode works on copies of the key and state arrays, so the per-index mixing below
        // does not touch the caller's strings.
        char[] clone = charArray3.clone();
        char[] clone2 = charArray4.clone();

        // Only the first key char is seeded with the key argument, and only the third state char
        // with the offset; the other chars start as given.
        clone[0] = (char) (clone[0] ^ key);
        clone2[2] = (char) (clone2[2] + offset);
        int length = charArray.length;
        char[] cArr = new char[length];
        int i3 = seedA + 47;
        seedB = i3 % 128;
        int i4 = i3 % 2;
        for (int i7 = 0; i7 < length; i7++) {
            int i8 = seedB + 123;
            seedA = i8 % 128;

            // ArrayHelper.mix is called with the working arrays and the index before each char is
            // produced, so every output char sees a key state one step further on.
            ArrayHelper.mix(clone, clone2, i7);
            // The key char used turns with the index: index 0 uses clone[3], index 1 uses
            // clone[0], index 2 uses clone[1]. The long XOR is cut to its low 16 bits by the char
            // cast.
            cArr[i7] = (char) (charArray[i7] ^ clone[(i7 + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }

        return new String(cArr);
    }

    private String appVersion;
    private InitRunnable outer;

    SettingsUpdateListener(InitRunnable outer, String appVersion) {
        this.outer = outer;
        this.appVersion = appVersion;
    }

    private static int seedA = 1;
    private static int seedB;
    private static char keyChar = '\u1b27';
    private static long keyLong = 0L;
    private static int keyInt = 0;
}

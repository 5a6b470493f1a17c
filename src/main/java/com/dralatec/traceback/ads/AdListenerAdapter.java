package com.dralatec.traceback.ads;

/**
 * Holds the substitution tables of BlockCipher. They are a hidden-string table and stay empty:
 * nothing here fills them, so BlockCipher decodes nothing.
 */
public final class AdListenerAdapter {
    static final AdListenerAdapter instance = new AdListenerAdapter();

    final int[][] romA = new int[4][0];

    private AdListenerAdapter() {
    }
}

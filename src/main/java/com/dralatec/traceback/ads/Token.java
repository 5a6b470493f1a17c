/*
 * Pairs a text with a position. Instances come only from create, which returns null unless
 * TracebackManager reports the consent flag set, so callers must handle a null token. toString
 * joins the text, a decoded separator and the position.
 */
package com.dralatec.traceback.ads;

public final class Token {

    private Token(String tk, int pos) {
        text = tk;
        position = pos;
    }

    public final int getPosition() {
        return position;
    }

    public static Token create(String tk, int pos) {
        if (TracebackManager.getInstance().getConsentFlag())
            return new Token(tk, pos);
        return null;
    }

    @Override
    public final String toString() {
        return text + decode("").intern() + position;
    }

    /**
     * Decodes an obfuscated string constant two chars at a time; the first
     * decoded char holds the length of the result.
     */
    static private String decode(String S) {
        // Works two chars per step, so the source length must be even. After the transform, the
        // first char gives how many chars to take, starting at index 1.
        char[] revChar = S != null ? S.toCharArray() : null;
        char[] ret0 = new char[revChar.length];
        char[] arr = new char[2];
        for (int i = 0; i < revChar.length; i += 2) {
            arr[0] = revChar[i];
            arr[1] = revChar[i + 1];
            CharCipher2.transform(arr, keyThird, keySecond, keyFourth, keyFirst);
            ret0[i] = arr[0];
            ret0[i + 1] = arr[1];
        }

        char c = ret0[0];
        return new String(ret0, 1, c);
    }

    private int position;
    private String text;
    static private char keyFirst = '\u101f', keySecond = '\uc841', keyThird = '\ua263', keyFourth = '\u5aa2';
}

/*
 * Turns a JSON rule object into a version filter: the constructor picks a RuleType from one string
 * field and splits another into a list of values, and matches then tests a version string against
 * that list. Field names, type names, the separator and the log messages are produced at run time
 * by decodeText rather than written as literals. matches uses IdProvider.compareVersions for
 * ordered checks and logs any exception through ErrorLogger before returning false. The static
 * counters stepA and stepB are shared across instances, and their parity picks between branches
 * inside matches and decodeText.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class FilterRule {

    /**
     * Static counters kept modulo 128 and shared by all instances; matches and decodeText update
     * them, and an odd or even value chooses which branch runs.
     */
    private static int stepA = 1;
    private static int stepB;

    /**
     * Key passed with each character to GridCipher in decodeText.
     */
    private static char decodeKey = 6;
    /**
     * Lookup table that decodeText indexes with the cells GridCipher.indexOf returns.
     */
    private static char decodeTable[] = {};

    public FilterRule(JSONObject ruleJson) {
        String strType = ruleJson.optString(decodeText((byte) 11, 4, "").intern());
        // Sentinel 65535, the largest char, matches no case below, so an unknown or absent type
        // falls to ALL.
        char c = 65535;
        // Switching on hashCode narrows the candidate; the equals check then guards against
        // another string sharing that hash.
        switch (strType.hashCode()) {
        case 96946943: {
            if (strType.equals(decodeText((byte) 42, 5, "").intern())) {
                c = 0;
            }
            break;
        }
        case 92611485: {
            if (strType.equals(decodeText((byte) 113, 5, "").intern())) {
                c = 1;
            }
            break;
        }
        case 93621297: {
            if (strType.equals(decodeText((byte) 117, 5, "").intern())) {
                c = 2;
            }
            break;
        }
        default:
            break;
        }

        switch (c) {
        case 0: {
            type = RuleType.CONTAINS;
            break;
        }
        case 1: {
            type = RuleType.MIN_ONLY;
            break;
        }
        case 2: {
            type = RuleType.MIN_MAX;
            break;
        }
        default: {
            type = RuleType.ALL;
            break;
        }
        }
        String strValues = ruleJson.optString(decodeText((byte) 82, 2, "").intern());
        // values starts as an empty list so it is never null; a non-empty field replaces it with a
        // fixed-size list from Arrays.asList, split on the decoded separator read as a regular
        // expression.
        values = new ArrayList();
        if (!TextUtils.isEmpty(strValues)) {
            values = Arrays.asList(strValues.split(decodeText((byte) 110, 1, "").intern()));
        }
    }

    /**
     * Returns true for ALL, membership for CONTAINS, and ordered checks for the other two types.
     */
    public final boolean matches(String version) {
        try {
            switch (type) {
            case ALL: {
                return true;
            }
            case CONTAINS: {
                return values.contains(version);
            }
            case MIN_MAX: {

                // With an empty list control falls into the MIN_ONLY case, which also needs a
                // non-empty list, so the method reaches the final false.
                if (values.size() > 0) {
                    // Both parity branches reject a version comparing at or above the first value,
                    // so this case accepts only versions strictly below values[0]; for example
                    // stepA 15 gives stepB 96, even, and the second branch runs.
                    stepB = (stepA + 81) % 128;
                    if (!(stepB % 2 == 0)) {
                        if (IdProvider.compareVersions(version, values.get(0)) >= 0) {
                            return false;
                        }
                    } else {
                        if (!(IdProvider.compareVersions(version, values.get(0)) < 0)) {
                            return false;
                        }
                    }
                    stepB = (stepA + 23) % 128;
                    return true;
                }
            }
            case MIN_ONLY: {
                if (values.size() > 0) {
                    // Parity of the new stepA picks the bound: even compares against the second
                    // value, odd against the first, and a version below that bound is rejected;
                    // for example stepB 5 gives stepA 64, even, so values[1] is used.
                    stepA = (stepB + 59) % 128;
                    if (stepA % 2 == 0) {
                        if (IdProvider.compareVersions(version, values.get(1)) < 0) {
                            return false;
                        }
                    } else {
                        if (!(IdProvider.compareVersions(version, values.get(0)) >= 0)) {
                            return false;
                        }
                    }
                    stepA = (stepB + 35) % 128;
                    return true;
                }
            }
            }
        } catch(Exception e) {
            // Anything thrown above, such as an index past the end of values or a failure in
            // compareVersions, is logged here and the method falls through to false.
            ErrorLogger.logError(decodeText((byte) 123, 29, "").intern(), decodeText((byte) 28, 22, "").intern(), e, false);
        }
        return false;
    }

    /**
     * Set once in the constructor and read only by matches.
     */
    private RuleType type;
    private List<String> values;

    // Decodes an encrypted string literal: character pairs go through a grid cipher,
    // equal pairs and an odd trailing character are only shifted.
    private static String decodeText(byte shift, int length, String obfuscated) {
        char raw[] = null;
        stepA = (stepB + 81) % 128;
        if (obfuscated != null) {
            stepA = (stepB + 77) % 128;
            if (stepA % 2 == 0) {
                raw = obfuscated.toCharArray();
                // deliberately throws a NullPointerException
                Object obj = null;
                obj.hashCode();
            } else {
                raw = obfuscated.toCharArray();
            }
        }
        char table[] = decodeTable;
        char key = decodeKey;
        // Output size comes from the length argument, not from the input string.
        char decoded[] = new char[length];
        // An odd length leaves one unpaired last character, decoded by subtracting shift alone;
        // for example length 5 decodes index 4 this way and pairs indices 0-1 and 2-3.
        if (length % 2 != 0) {
            length--;
            decoded[length] = (char) (raw[length] - shift);
        }
        if (length > 1) {
            stepA = (stepB + 15) % 128;
            for (int offset = 0; offset < length; offset += 2) {
                char first = raw[offset];
                char second = raw[offset + 1];
                if (first != second) {
                    int firstRow = GridCipher.rowOf(first, key);
                    int firstColumn = GridCipher.columnOf(first, key);
                    int secondRow = GridCipher.rowOf(second, key);
                    int secondColumn = GridCipher.columnOf(second, key);
                    // Pair in one column: each row is moved by GridCipher.shift and looked up in
                    // the same column.
                    if (firstColumn == secondColumn) {
                        int firstShifted = GridCipher.shift(firstRow, key);
                        int secondShifted = GridCipher.shift(secondRow, key);
                        int firstIndex = GridCipher.indexOf(firstShifted, firstColumn, key);
                        int secondIndex = GridCipher.indexOf(secondShifted, secondColumn, key);
                        decoded[offset] = table[firstIndex];
                        decoded[offset + 1] = table[secondIndex];
                    } else if (firstRow == secondRow) {
                        int firstShifted = GridCipher.shift(firstColumn, key);
                        int secondShifted = GridCipher.shift(secondColumn, key);
                        int firstIndex = GridCipher.indexOf(firstRow, firstShifted, key);
                        int secondIndex = GridCipher.indexOf(secondRow, secondShifted, key);
                        decoded[offset] = table[firstIndex];
                        decoded[offset + 1] = table[secondIndex];
                        stepB = (stepA + 69) % 128;
                    } else {
                        int firstIndex = GridCipher.indexOf(firstRow, secondColumn, key);
                        int secondIndex = GridCipher.indexOf(secondRow, firstColumn, key);
                        decoded[offset] = table[firstIndex];
                        decoded[offset + 1] = table[secondIndex];
                    }
                } else {
                    decoded[offset] = (char) (first - shift);
                    decoded[offset + 1] = (char) (second - shift);
                }
            }
        }
        return new String(decoded);
    }

    /**
     * Rule kinds chosen by the constructor; ALL is the fallback for an unrecognised type.
     */
    static enum RuleType {
        ALL, MIN_ONLY, MIN_MAX, CONTAINS;

        /**
         * Must run before decodeText, which passes these four keys to CharCipher2.cipherPair; the
         * static block calls it first.
         */
        static void initKeys() {
            xorKeyB = 0x7b64;
            xorKeyA = 0x9087;
            xorKeyD = 0x902a;
            xorKeyC = 0x1f8a;
        }

        private static int stepA;
        private static int stepB;

        private static char xorKeyA;
        private static char xorKeyB;
        private static char xorKeyC;
        private static char xorKeyD;

        // Decodes an encrypted string literal; the first decoded char holds the length.
        private static String decodeText(String obfuscated) {
            char chars[];
            stepB = (stepA + 65) % 128;
            if (stepB % 2 == 0) {
                chars = obfuscated != null ? obfuscated.toCharArray() : (char[]) null;
            } else {
                // deliberately throws a NullPointerException
                Object obj = null;
                obj.hashCode();
                chars = obfuscated != null ? obfuscated.toCharArray() : (char[]) null;
            }
            // Pairs are read at offset and offset plus one, so the input length must be even.
            char decoded[] = new char[chars.length];
            char buf[] = new char[2];
            stepB = (stepA + 25) % 128;
            for (int offset = 0; offset < chars.length; offset += 2) {
                buf[0] = chars[offset];
                buf[1] = chars[offset + 1];
                CharCipher2.cipherPair(buf, xorKeyC,
                        xorKeyB, xorKeyD, xorKeyA);
                decoded[offset] = buf[0];
                decoded[offset + 1] = buf[1];
            }

            // For example decoded[0] equal to 3 returns decoded[1] through decoded[3]; a header
            // larger than the remaining characters makes the String constructor throw.
            int headerLen = (int) decoded[0];
            return new String(decoded, 1, headerLen);
        }

        static  {
            stepA = 1;
            initKeys();
            decodeText("").intern();
            decodeText("").intern();
            decodeText("").intern();
            decodeText("").intern();
            stepA = (stepB + 1) % 128;
        }
    }
}

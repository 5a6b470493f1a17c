/*
 * Holds the string keys other classes use as public static fields, each built at class load by
 * decoding a slice of one shared character table instead of being written as a literal. The static
 * block fills the table and sets the XOR key first. Each field initializer then calls decode with
 * a length, a per-string mask and a start offset into that table, and interns the result. Because
 * static initializers run in source order, that block must stay above every field that calls
 * decode. A few fields copy the reference of an earlier key instead of decoding their own.
 */
package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

/**
 * Only static members and no constructor is declared, so the class is used purely through its
 * fields, and all the work happens once, when the class is first initialized.
 */
public final class JsonKeys {
    /**
     * Multiplied by each character's index inside decode, so the XOR applied changes from one
     * position to the next; it is written only by initEncodedChars.
     */
    private static long xorKey;
    /**
     * The single source that every decode call reads, each through its own window from offset to
     * offset plus length minus one; it must be filled before the first field initializer runs.
     */
    private static char[] encodedChars;

    static {
        // Placed above the fields because static initializers run top to bottom; moved below them,
        // decode would index a table that is still null and class loading would fail.
        initEncodedChars();
    }

    // Strings decoded from the encoded character table, in table order
    public static String constant1 = decode(47, (char)0, 0).intern();
    /**
     * Windows here are laid end to end. constant1 covers chars 0 to 46, so constant2 starts at 47,
     * and each later offset is the previous offset plus the previous length (48 + 47 = 95 for
     * constant3).
     */
    public static String constant2 = decode(48, (char)0, 47).intern();
    public static String constant3 = decode(48, (char)0, 95).intern();
    /**
     * A nonzero mask such as 3488 is XORed into every char of this string on top of the positional
     * term. With mask 0, as in the lines above, only the table char and the index term decide each
     * result.
     */
    public static String constant4 = decode(48, (char)3488, 143).intern();
    public static String constant5 = decode(48, (char)49971, 191).intern();
    public static String constant6 = decode(50, (char)0, 239).intern();
    public static String constant7 = decode(58, (char)0, 289).intern();
    public static String constant8 = decode(44, (char)0, 347).intern();
    public static String constant9 = decode(49, (char)0, 391).intern();
    public static String constant10 = decode(43, (char)0, 440).intern();
    public static String constant11 = decode(42, (char)0, 483).intern();
    public static String constant12 = decode(41, (char)45316, 525).intern();
    public static String constant13 = decode(48, (char)0, 566).intern();
    public static String constant14 = decode(48, (char)0, 614).intern();
    public static String constant15 = decode(48, (char)0, 662).intern();
    public static String constant16 = decode(13, (char)26659, 710).intern();
    public static String constant17 = decode(8, (char)0, 723).intern();
    public static String constant18 = decode(10, (char)9590, 731).intern();
    public static String constant19 = decode(8, (char)0, 741).intern();
    public static String constant20 = decode(11, (char)0, 749).intern();
    public static String constant21 = decode(4, (char)0, 760).intern();
    public static String constant22 = decode(4, (char)12639, 764).intern();
    public static String constant23 = decode(4, (char)44306, 768).intern();
    public static String constant24 = decode(2, (char)0, 772).intern();
    public static String constant25 = decode(2, (char)0, 774).intern();
    public static String constant26 = decode(3, (char)1030, 776).intern();
    public static String constant27 = decode(13, (char)49425, 779).intern();
    public static String constant28 = decode(13, (char)0, 792).intern();
    public static String constant29 = decode(9, (char)0, 805).intern();
    public static String constant30 = decode(8, (char)0, 814).intern();
    public static String constant31 = decode(7, (char)63055, 822).intern();
    public static String constant32 = decode(8, (char)26241, 829).intern();
    public static String constant33 = decode(8, (char)0, 837).intern();
    public static String constant34 = decode(9, (char)49158, 845).intern();
    public static String constant35 = decode(6, (char)8486, 854).intern();
    public static String constant36 = decode(7, (char)0, 860).intern();
    public static String constant37 = decode(6, (char)0, 867).intern();
    public static String constant38 = decode(7, (char)10100, 873).intern();
    public static String constant39 = decode(6, (char)38849, 880).intern();
    public static String constant40 = decode(7, (char)57707, 886).intern();
    public static String constant41 = decode(6, (char)0, 893).intern();
    public static String constant42 = decode(7, (char)0, 899).intern();
    public static String constant43 = decode(6, (char)8421, 906).intern();
    public static String constant44 = decode(6, (char)0, 912).intern();
    public static String constant45 = decode(6, (char)26676, 918).intern();
    public static String constant46 = decode(6, (char)42606, 924).intern();
    public static String constant47 = decode(14, (char)51381, 930).intern();
    public static String constant48 = decode(14, (char)7302, 944).intern();
    public static String constant49 = decode(11, (char)47317, 958).intern();
    public static String constant50 = decode(2, (char)34220, 969).intern();
    public static String constant51 = decode(6, (char)0, 971).intern();
    public static String constant52 = decode(6, (char)45622, 977).intern();
    public static String constant53 = decode(8, (char)0, 983).intern();
    public static String constant54 = decode(6, (char)53727, 991).intern();
    public static String constant55 = decode(6, (char)0, 997).intern();
    public static String constant56 = decode(5, (char)0, 1003).intern();
    public static String constant57 = decode(5, (char)0, 1008).intern();
    public static String constant58 = decode(5, (char)30159, 1013).intern();
    public static String constant59 = decode(5, (char)24228, 1018).intern();
    public static String constant60 = decode(9, (char)0, 1023).intern();
    public static String constant61 = decode(7, (char)55232, 1032).intern();
    public static String constant62 = decode(6, (char)0, 1039).intern();
    public static String constant63 = decode(4, (char)0, 1045).intern();
    public static String constant64 = decode(4, (char)46077, 1049).intern();
    public static String constant65 = decode(10, (char)0, 1053).intern();
    public static String constant66 = decode(5, (char)0, 1063).intern();
    public static String constant67 = decode(7, (char)0, 1068).intern();
    public static String constant68 = decode(7, (char)0, 1075).intern();
    public static String constant69 = decode(3, (char)53406, 1082).intern();
    public static String constant70 = decode(5, (char)32174, 1085).intern();
    public static String constant71 = decode(17, (char)3240, 1090).intern();
    public static String constant72 = decode(23, (char)62564, 1107).intern();
    public static String constant73 = decode(17, (char)49707, 1130).intern();
    public static String constant74 = decode(23, (char)16978, 1147).intern();
    public static String constant75 = decode(22, (char)0, 1170).intern();
    public static String constant76 = decode(14, (char)0, 1192).intern();
    public static String constant77 = decode(15, (char)0, 1206).intern();
    public static String constant78 = decode(18, (char)39522, 1221).intern();
    public static String constant79 = decode(17, (char)0, 1239).intern();
    public static String constant80 = decode(16, (char)32959, 1256).intern();
    public static String constant81 = decode(14, (char)0, 1272).intern();
    /**
     * Offsets need not be contiguous: constant81 ends at 1285 and constant82 starts at 1299, so
     * the chars between them are read by no field here.
     */
    public static String constant82 = decode(16, (char)0, 1299).intern();
    public static String constant83 = decode(14, (char)0, 1315).intern();
    public static String constant84 = decode(16, (char)40578, 1329).intern();
    public static String constant85 = decode(16, (char)0, 1345).intern();
    public static String constant86 = decode(18, (char)0, 1397).intern();
    public static String constant87 = decode(18, (char)37871, 1415).intern();
    public static String constant88 = decode(20, (char)53849, 1433).intern();
    public static String constant89 = decode(16, (char)24541, 1453).intern();
    public static String constant90 = decode(21, (char)61888, 1469).intern();
    public static String constant91 = decode(18, (char)62619, 1490).intern();
    /**
     * Uses the same length, mask and offset as constant88, so both decode to equal text, and
     * interning makes them the same instance, so == holds between them.
     */
    public static String constant92 = decode(20, (char)53849, 1433).intern();
    public static String constant93 = decode(22, (char)58565, 1508).intern();
    public static String constant94 = decode(20, (char)0, 1530).intern();
    public static String constant95 = decode(19, (char)12043, 1550).intern();
    public static String constant96 = decode(10, (char)42429, 1569).intern();
    public static String constant97 = decode(11, (char)36672, 1579).intern();
    public static String constant98 = decode(11, (char)0, 1590).intern();
    public static String constant99 = decode(11, (char)23255, 1601).intern();
    public static String constant100 = decode(11, (char)0, 1612).intern();
    public static String constant101 = decode(13, (char)0, 1623).intern();
    public static String constant102 = decode(14, (char)34382, 1636).intern();
    public static String constant103 = decode(5, (char)0, 1650).intern();
    public static String constant104 = decode(12, (char)0, 1655).intern();
    public static String constant105 = decode(4, (char)0, 1756).intern();

    // Keys that callers read by name; their places in the encoded table are not in this project, so each
    // takes the next 16 chars after it, hidden like the rest.
    public static String AAID = decode(16, (char)0, 1767).intern();
    public static String ADVERTISER_ID = decode(16, (char)0, 1783).intern();
    public static String ADVERTISER_ID_TYPE = decode(16, (char)0, 1799).intern();
    public static String ADVERTISER_STORED = decode(16, (char)0, 1815).intern();
    public static String AD_ID = decode(16, (char)0, 1831).intern();
    public static String AD_NETWORK = decode(16, (char)0, 1847).intern();
    public static String AD_TYPE = decode(16, (char)0, 1863).intern();
    public static String ANID1 = decode(16, (char)0, 1879).intern();
    public static String ANID2 = decode(16, (char)0, 1895).intern();
    public static String ARG_KEY_PREFIX = decode(16, (char)0, 1911).intern();
    public static String CLICK_PACKAGE = decode(16, (char)0, 1927).intern();
    public static String CLICK_URL = decode(16, (char)0, 1943).intern();
    public static String CONNECTOR_ID = decode(16, (char)0, 1959).intern();
    public static String DNID = decode(16, (char)0, 1975).intern();
    public static String DUPLICATE = decode(16, (char)0, 1991).intern();
    public static String ELAPSED_TIME = decode(16, (char)0, 2007).intern();
    public static String FALLBACK_TARGET = decode(16, (char)0, 2023).intern();
    public static String FIRST_EXTRA_KEY = decode(16, (char)0, 2039).intern();
    public static String ID = decode(16, (char)0, 2055).intern();
    public static String IDENTIFIER = decode(16, (char)0, 2071).intern();
    public static String INDICATOR_KEY = decode(16, (char)0, 2087).intern();
    public static String INFER_DISPLAY = decode(16, (char)0, 2103).intern();
    public static String KEY_CATEGORIES = decode(16, (char)0, 2119).intern();
    public static String KEY_CATEGORY = decode(16, (char)0, 2135).intern();
    public static String KEY_CREATIVE_TYPE = decode(16, (char)0, 2151).intern();
    public static String KEY_EXTRA_TAGS = decode(16, (char)0, 2167).intern();
    public static String KEY_GENDER = decode(16, (char)0, 2183).intern();
    public static String KEY_GENDERS = decode(16, (char)0, 2199).intern();
    public static String KEY_INTERESTS = decode(16, (char)0, 2215).intern();
    public static String KEY_KEYWORDS = decode(16, (char)0, 2231).intern();
    public static String KEY_LANGUAGES = decode(16, (char)0, 2247).intern();
    public static String KEY_LOCATIONS = decode(16, (char)0, 2263).intern();
    public static String OPTIDS = decode(16, (char)0, 2279).intern();
    public static String PAYLOAD_KEY = decode(16, (char)0, 2295).intern();
    public static String REPLAY = decode(16, (char)0, 2311).intern();
    public static String SECOND_EXTRA_KEY = decode(16, (char)0, 2327).intern();
    public static String SILENT = decode(16, (char)0, 2343).intern();
    public static String SUID = decode(16, (char)0, 2359).intern();
    public static String TARGET = decode(16, (char)0, 2375).intern();
    public static String TIMESTAMP = decode(16, (char)0, 2391).intern();
    public static String TUID = decode(16, (char)0, 2407).intern();
    public static String VERSION = decode(16, (char)0, 2423).intern();
    /**
     * Copies the reference held by AD_TYPE, so it must stay below AD_TYPE; placed above it, it
     * would copy null because AD_TYPE would not yet be set. Window 2439 in the 16-step sequence is
     * read by no field.
     */
    public static String adTypeKey = AD_TYPE; // AdEventReporter writes the keys AdEventTracker reads
    public static String constant0 = decode(16, (char)0, 2455).intern();
    public static String firstTransientKey = decode(16, (char)0, 2471).intern();
    /**
     * Same ordering rule with AD_ID, and likewise window 2487 is skipped.
     */
    public static String idKey = AD_ID; // as adTypeKey
    public static String labelKey = decode(16, (char)0, 2503).intern();
    public static String removedKey = decode(16, (char)0, 2519).intern();
    public static String secondTransientKey = decode(16, (char)0, 2535).intern();
    /**
     * Same ordering rule with AD_NETWORK, and window 2551 is skipped.
     */
    public static String sourceKey = AD_NETWORK; // as adTypeKey
    public static String thirdTransientKey = decode(16, (char)0, 2567).intern();
    // the plugin config in the downloaded settings, and its parts
    public static String PLUGIN_CONFIG = decode(16, (char)0, 2583).intern();
    public static String NAME = decode(16, (char)0, 2599).intern();
    public static String LABEL = decode(16, (char)0, 2615).intern();
    public static String SETTINGS = decode(16, (char)0, 2631).intern();
    public static String TAGS = decode(16, (char)0, 2647).intern();
    public static String SCREENS = decode(16, (char)0, 2663).intern();
    public static String RULES = decode(16, (char)0, 2679).intern();
    // The session start event's device, package, purchase and user keys, hidden like the rest.
    public static String MANUFACTURER = decode(16, (char)0, 2695).intern();
    public static String MODEL = decode(16, (char)0, 2711).intern();
    public static String OS_VERSION = decode(16, (char)0, 2727).intern();
    public static String SDK_LEVEL = decode(16, (char)0, 2743).intern();
    public static String LOCALE = decode(16, (char)0, 2759).intern();
    public static String PACKAGE_NAME = decode(16, (char)0, 2775).intern();
    public static String SCREEN_WIDTH = decode(16, (char)0, 2791).intern();
    public static String SCREEN_HEIGHT = decode(16, (char)0, 2807).intern();
    public static String DENSITY = decode(16, (char)0, 2823).intern();
    public static String BATTERY = decode(16, (char)0, 2839).intern();
    public static String CHARGING = decode(16, (char)0, 2855).intern();
    public static String INSTALL_TIME = decode(16, (char)0, 2871).intern();
    public static String PURCHASES = decode(16, (char)0, 2887).intern();
    /**
     * The last window in the class, covering chars 2903 to 2918.
     */
    public static String USER_ID = decode(16, (char)0, 2903).intern();

    // Each char is XORed with its index times the key and with the per-string mask
    private static String decode(int length, char mask, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // i * xorKey is a long product that may overflow and wrap, but the cast to char keeps
            // only the low 16 bits, so only the low 16 bits of that product matter. At i = 0 the
            // term is zero, so the first char is the table char XORed with the mask alone. XOR
            // undoes itself, so applying the same steps to the output gives the table chars back.
            chars[i] = (char)(encodedChars[offset + i] ^ (i * xorKey) ^ mask);
        }
        // Callers intern the returned string, so any two fields that decode to equal text share
        // one instance.
        return new String(chars);
    }

    /**
     * Takes the embedded string's ISO-8859-1 bytes, which map each char code from 0 to 255 to one
     * byte, then views them through a ByteBuffer in its default big-endian order. Each pair of
     * bytes becomes one char of the table, and 1767 chars are copied.
     */
    static void initEncodedChars() {
        try {
            char[] chars = new char[1767];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1767);
            // The table is assigned only after the whole copy has finished, so a failure partway
            // through leaves it unset rather than partly filled.
            encodedChars = chars;
            // Set after the table; both values must be in place before the first field initializer
            // calls decode.
            xorKey = 6062453036875480724L;
        } catch (Throwable t) {
            // getBytes declares a checked UnsupportedEncodingException, which a static initializer
            // cannot let escape. Routing it through sneakyThrow rethrows the original throwable
            // unchanged, without wrapping it or declaring it. The throw statement only satisfies
            // the compiler, since sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

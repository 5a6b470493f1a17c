/*
 * Holds a report configuration made of a ResultMatcher builder, an EventFilter, a tag list and a
 * level, filled in by ConfigBuilder as it receives calls by name with argument lists. Most
 * recognised names set one value on the matcher builder or the filter builder and return the
 * builder itself so calls can chain. One name builds the EventFilter, stores it and returns the
 * finished ReportConfig. create then turns the matcher builder into a ResultMatcher using the
 * stored tags and level. Names are checked against strings produced by decodeString, and an
 * unrecognised name yields null.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Internal representation of report configuration
 */
public class ReportConfig {
    private ResultMatcher.Builder builder;
    private EventFilter options;
    private List<String> tags;
    private int level;

    /**
     * Uses the builder as the setter calls left it, with the tags and level given to
     * ConfigBuilder's constructor; a ReportConfig made directly rather than by ConfigBuilder has a
     * null builder.
     */
    public final ResultMatcher create(ResultFilter handler) {
        return builder.build(handler, tags, level);
    }

    /**
     * Null until the finishing call in invoke2 stores the built filter.
     */
    public final EventFilter getOptions() {
        return options;
    }

    /**
     * One instance owns one ReportConfig, so calls made after the finishing call still change the
     * config that was returned.
     */
    public static final class ConfigBuilder extends BaseHelper implements FunctionCall {
        private static int HashPairsBenchmark = 1;
        private static int InPropertiesRemovalOfSourceOfTheState = 0;
        private static char[] STATEMENTS = {};
        private static long createString = -7065940927053929055L;
        private ReportConfig config = new ReportConfig();
        private EventFilter.Builder optionsBuilder;

        /**
         * str becomes the tag list and bool the level used by create; both builders start empty.
         */
        public ConfigBuilder(List<String> str, int bool) {
            config.builder = new ResultMatcher.Builder();
            config.tags = str;
            config.level = bool;
            optionsBuilder = new EventFilter.Builder();
        }

        @Override
        public final Object invoke2(String str, List<Object> args, ResultCallback ch, VariableScope s) {
            // Stays -1 for any name that matches no case; the second switch has no case for -1, so
            // null is returned.
            int NetworkEventOfCode = -1;
            // The hash only narrows the candidates; each case confirms with equals, so another
            // string with the same hash still ends at -1.
            switch (str.hashCode()) {
                case -1930334554:
                    if (str.equals(decodeString(15, (char) 0, 153).intern())) {
                        int i = HashPairsBenchmark + 101;
                        InPropertiesRemovalOfSourceOfTheState = i % 128;
                        // The code depends on the parity of the counter: with HashPairsBenchmark
                        // at its initial 1, i is 102, even, giving 7 (setUnlimitedMaxCount); an
                        // odd sum gives 8 (setMinCount).
                        NetworkEventOfCode = i % 2 != 0 ? 8 : 7;
                        break;
                    }
                    break;
                case -1826216039:
                    if (str.equals(decodeString(10, (char) 52879, 249).intern())) {
                        NetworkEventOfCode = '\f';
                    }
                    break;
                case -994397843:
                    if (str.equals(decodeString(18, (char) 0, 135).intern())) {
                        NetworkEventOfCode = 6;
                        break;
                    }
                    break;
                case -941967812:
                    if (str.equals(decodeString(18, (char) 33974, 66).intern())) {
                        NetworkEventOfCode = 3;
                        break;
                    }
                    break;
                case -770599694:
                    if (str.equals(decodeString(19, (char) 49083, 0).intern())) {
                        NetworkEventOfCode = 0;
                        break;
                    }
                    break;
                case -235079533:
                    if (str.equals(decodeString(18, (char) 19147, 215).intern())) {
                        NetworkEventOfCode = '\n';
                        break;
                    }
                    break;
                case -213689933:
                    boolean UnsupportedApiCall = false;
                    if (str.equals(decodeString(23, (char) 24068, 112).intern())) {
                        UnsupportedApiCall = true;
                    }
                    if (UnsupportedApiCall) {
                        NetworkEventOfCode = 5;
                    }
                    break;
                case 94094958:
                    if (str.equals(decodeString(5, (char) 0, 286).intern())) {
                        NetworkEventOfCode = 15;
                        break;
                    }
                    break;
                case 841006591:
                    boolean AppConfig = false;
                    if (str.equals(decodeString(25, (char) 11278, 168).intern())) {
                        AppConfig = true;
                    }
                    if (AppConfig) {
                        int i = InPropertiesRemovalOfSourceOfTheState + 117;
                        HashPairsBenchmark = i % 128;
                        int i11 = i % 2;
                        NetworkEventOfCode = '\b';
                        break;
                    }
                    break;
                case 902024524:
                    // Here the flag starts true and a match clears it, the reverse of the other
                    // cases; a match gives code 13.
                    boolean processInternal = true;
                    if (str.equals(decodeString(10, (char) 59457, 259).intern())) {
                        processInternal = false;
                    }
                    if (processInternal) {
                        break;
                    } else {
                        int i = HashPairsBenchmark + 73;
                        InPropertiesRemovalOfSourceOfTheState = i % 128;
                        int i2 = i % 2;
                        NetworkEventOfCode = '\r';
                        break;
                    }
                case 923334616:
                    if (str.equals(decodeString(17, (char) 0, 269).intern())) {
                        NetworkEventOfCode = 14;
                        break;
                    }
                    break;
                case 1080975014:
                    boolean result = false;
                    if (str.equals(decodeString(22, (char) 63996, 193).intern())) {
                        result = true;
                    }
                    if (result) {
                        NetworkEventOfCode = '\t';
                    }
                    break;
                case 1083215325:
                    if (str.equals(decodeString(16, (char) 0, 233).intern())) {
                        NetworkEventOfCode = 11;
                        break;
                    }
                    break;
                case 1202614773:
                    boolean BuiltInMod = false;
                    if (str.equals(decodeString(21, (char) 23019, 45).intern())) {
                        BuiltInMod = true;
                    }
                    if (BuiltInMod) {
                        NetworkEventOfCode = 2;
                        break;
                    }
                    break;
                case 1689765750:
                    if (str.equals(decodeString(28, (char) 0, 84).intern())) {
                        NetworkEventOfCode = 4;
                        break;
                    }
                    break;
                case 1766229249:
                    if (str.equals(decodeString(26, (char) 0, 19).intern())) {
                        NetworkEventOfCode = 1;
                        break;
                    }
                    break;
                default:
                    break;
            }
            // Codes 0 to 10 set matcher values, 11 to 13 set type constraints on the filter, 14
            // sets both, and 15 finishes; each setter reads argument 0 and returns this.
            switch (NetworkEventOfCode) {
                case 0:
                    config.builder.setLowerBound(castArg(args, 0, Integer.class));
                    return this;
                case 1:
                    config.builder.setDepthLimit(castArg(args, 0, Integer.class));
                    return this;
                case 2:
                    config.builder.setUnlimitedDepth(castArg(args, 0, Boolean.class));
                    return this;
                case 3:
                    config.builder.setValueOnMatch(castArg(args, 0, Integer.class));
                    return this;
                case 4:
                    config.builder.setUpperBound(castArg(args, 0, Integer.class));
                    return this;
                case 5:
                    config.builder.setUnlimitedUpperBound(castArg(args, 0, Boolean.class));
                    return this;
                case 6:
                    config.builder.setMaxCount(castArg(args, 0, Integer.class));
                    return this;
                case 7:
                    config.builder.setUnlimitedMaxCount(castArg(args, 0, Boolean.class));
                    return this;
                case '\b':
                    config.builder.setMinCount(castArg(args, 0, Integer.class));
                    return this;
                case '\t':
                    config.builder.setUnlimitedMinCount(castArg(args, 0, Boolean.class));
                    return this;
                case '\n':
                    config.builder.setFlagged(castArg(args, 0, Boolean.class));
                    return this;
                case 11:
                    optionsBuilder.setAssignableType(castArg(args, 0, Class.class));
                    return this;
                case '\f':
                    optionsBuilder.setExactType(castArg(args, 0, Class.class));
                    return this;
                case '\r':
                    optionsBuilder.setInstanceType(castArg(args, 0, Class.class));
                    return this;
                case 14:
                    // The same string becomes the filter's event name and the matcher's payload.
                    String data = castArg(args, 0, String.class);
                    optionsBuilder.setEventName(data);
                    config.builder.setPayload(data);
                    return this;
                case 15:
                    // Builds the filter from every option set so far and returns the config, not
                    // the builder.
                    config.options = optionsBuilder.build();
                    return config;
            }
            return null;
        }

        // Decodes an obfuscated string constant from the shared character table.
        private static String decodeString(int elementsAdded, char intNumber, int prod) {
            int i = InPropertiesRemovalOfSourceOfTheState + 67;
            HashPairsBenchmark = i % 128;
            int i7 = i % 2;
            char[] chars = new char[elementsAdded];
            for (int i4 = 0; i4 < elementsAdded; i4++) {
                int i5 = InPropertiesRemovalOfSourceOfTheState + 91;
                HashPairsBenchmark = i5 % 128;
                int i6 = i5 % 2;
                // Each character is the table entry at prod plus the position, XORed with
                // intNumber and then with createString times the position, keeping the low 16
                // bits; the table must hold elementsAdded entries from prod onward.
                chars[i4] = (char) (((char) (STATEMENTS[prod + i4] ^ intNumber)) ^ (createString * ((long) i4)));
            }
            String str2 = new String(chars);
            int i8 = InPropertiesRemovalOfSourceOfTheState + 71;
            HashPairsBenchmark = i8 % 128;
            int i9 = i8 % 2;
            return str2;
        }
    }
}

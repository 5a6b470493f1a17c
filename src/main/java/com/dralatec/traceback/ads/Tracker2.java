/*
 * Accumulates lists of strings (keywords, categories, genders, locations, interests, languages,
 * extra tags) and an optional creative type, then serialises them into a JSONObject. Callers drive
 * everything through invoke2, which maps a function name to an action index. Each action either
 * appends to one list, sets the creative type, or returns the object built by toJson. The lists
 * are per-instance state shared between the add actions and toJson, so a build reflects every
 * addition made before it. Two static counters are rewritten modulo 128 on most paths, and their
 * parity selects between branches in several methods.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects string values and an ad creative type through named calls and
 * returns them as a JSON object.
 */
public final class Tracker2 extends BaseHelper implements FunctionCall {
    // Obfuscation counters; some branches taken on their parity deliberately throw.
    private static int stateCounter;

    /**
     * Log tag passed to LogUtils when toJson hits a JSONException; assigned once in the static
     * initializer.
     */
    private static String TAG;

    /**
     * Stays null until action 14 receives a non-null value. A later null argument leaves the
     * previous value in place, so once set it cannot be cleared through invoke2.
     */
    private Advertising.CreativeType creativeType;
    /**
     * Every list below starts empty and, when filled through invoke2, holds distinct non-empty
     * strings in the order they were first added.
     */
    private List<String> keywords = new ArrayList<String>();
    private List<String> categories = new ArrayList<String>();
    private List<String> genders = new ArrayList<String>();
    private List<String> locations = new ArrayList<String>();
    private List<String> interests = new ArrayList<String>();
    private List<String> languages = new ArrayList<String>();
    private List<String> extraTags = new ArrayList<String>();

    /**
     * Paired with stateCounter: each update sets one to the other plus a fixed constant, mod 128.
     * Both start non-negative and only grow by positive constants, so they stay within 0..127.
     */
    private static int callCounter;
    /**
     * Inputs to decryptString. Both are set by initTables, which the static initializer runs
     * before any decoding.
     */
    private static char charTable[];
    private static long seed;

    /**
     * Merges additions into target, skipping null or empty items and any already present. The
     * contains check runs after each add, so duplicates inside additions are dropped too. Example:
     * additions ["a", "", "a", "b"] into target ["b"] leaves target as ["b", "a"]. A null
     * additions list is a no-op.
     */
    private static void addUniqueNonEmpty(List<String> additions, List<String> target) {
        stateCounter = (callCounter + 65) % 128;
        if (additions != null) {
            stateCounter = (callCounter + 11) % 128;
            for (final String item : additions) {
                if (target != null) {
                    int next = callCounter + 53;
                    stateCounter = next % 128;
                    if (next % 2 != 0) {
                        boolean empty = TextUtils.isEmpty(item);
                        int trap = ((Object[]) null).length;
                        if (empty) {
                            continue;
                        }
                    } else if (TextUtils.isEmpty(item)) {
                        continue;
                    }
                    // Linear contains keeps the list free of duplicates but makes each insert
                    // O(n).
                    if (!target.contains(item)) {
                        target.add(item);
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh JSONObject from the current state and writes only the keys whose source is
     * non-empty or set. Calling it does not change the lists.
     */
    private JSONObject toJson() {
        final JSONObject result = new JSONObject();
        try {
            // Omitted entirely when no creative type has been set; otherwise the value comes from
            // the enum's getValue().
            if (creativeType != null) {
                int next = stateCounter + 69;
                callCounter = next % 128;
                result.put(JsonKeys.KEY_CREATIVE_TYPE, creativeType.getValue());
                if (next % 2 == 0) {
                    ((Tracker2) null).superHashCode();
                }
            }
            if (keywords.size() > 0) {
                result.put(JsonKeys.KEY_KEYWORDS, new JSONArray(keywords));
            }
            // The KEY_CATEGORY entry takes categories.get(0) when callCounter + 101 is even and
            // categories.get(1) when it is odd. The full list goes under KEY_CATEGORIES only when
            // it has more than one entry.
            if (categories.size() > 0) {
                int next = callCounter + 101;
                stateCounter = next % 128;
                if (next % 2 == 0) {
                    result.put(JsonKeys.KEY_CATEGORY, categories.get(0));
                    if (categories.size() > 1) {
                        result.put(JsonKeys.KEY_CATEGORIES, new JSONArray(categories));
                    }
                } else {
                    result.put(JsonKeys.KEY_CATEGORY, categories.get(1));
                    if (categories.size() > 1) {
                        result.put(JsonKeys.KEY_CATEGORIES, new JSONArray(categories));
                    }
                }
            }
            // The first gender is always written as a single string, and the whole list is added
            // as an array only beyond one entry. For ["f", "m"], gender is "f" and genders is
            // ["f", "m"]; for ["f"], only gender is written.
            if (genders.size() > 0) {
                result.put(JsonKeys.KEY_GENDER, genders.get(0));
                if (genders.size() > 1) {
                    result.put(JsonKeys.KEY_GENDERS, new JSONArray(genders));
                }
            }
            if (locations.size() > 0) {
                result.put(JsonKeys.KEY_LOCATIONS, new JSONArray(locations));
            }
            if (interests.size() > 0) {
                result.put(JsonKeys.KEY_INTERESTS, new JSONArray(interests));
            }
            if (languages.size() > 0) {
                result.put(JsonKeys.KEY_LANGUAGES, new JSONArray(languages));
            }
            if (extraTags.size() > 0) {
                result.put(JsonKeys.KEY_EXTRA_TAGS, new JSONArray(extraTags));
                callCounter = (stateCounter + 65) % 128;
            }
        } catch (JSONException e) {
            // On failure the error is logged and the object is still returned with whatever keys
            // were put before the exception.
            LogUtils.LogError(TAG, decryptString(32, '\0', 0).intern(), e);
        }
        return result;
    }

    /**
     * Must run before decryptString is called, because decoding reads charTable by index and
     * multiplies by seed.
     */
    static void initTables() {
        charTable = new char[] {};
        seed = -5641590219673199800L;
    }

    static {
        // Order matters here: counters and tables are set before TAG is decoded, since decoding
        // reads them.
        callCounter = 1;
        initTables();

        TAG = decryptString(27, '\0', 253).intern();
        int next = stateCounter + 107;
        callCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 58 / 0;
        }
    }

    /**
     * A new instance has empty lists and a null creative type.
     */
    public Tracker2() {}

    /**
     * Each output char is modXor XOR charTable[offset + i] XOR (seed * i), truncated to 16 bits.
     * The long product wraps on overflow before the cast keeps the low 16 bits. For i = 0 the seed
     * term is zero, so the first char is modXor ^ charTable[offset].
     */
    private static String decryptString(int length, char modXor, int offset) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            stateCounter = (callCounter + 93) % 128;
            result[i] = (char) (modXor ^ (charTable[offset + i] ^ seed*i));
            stateCounter = (callCounter + 75) % 128;
        }
        return new String(result);
    }

    /**
     * Two-stage dispatch: the name's hash picks a candidate, then the action switch performs it.
     * Only action 15 returns a value (the JSONObject); every other action, and any unmatched name,
     * returns null. A null function throws NullPointerException from hashCode().
     */
    @Override
    public final Object invoke2(String function, List<Object> arguments, ResultCallback callback,
                          VariableScope stats) {
        int action = -1;
        // The hash only narrows the choice. The equals check confirms the exact name, since
        // different strings can share a hash code. A name whose hash matches but whose text
        // differs leaves action at -1.
        switch (function.hashCode()) {
            case -1836320845:
                if (function.equals(decryptString(12, '\0', 32).intern())) {
                    callCounter = (stateCounter + 65) % 128;
                    action = 0;
                }
                break;
            case -1833890347:
                if (function.equals(decryptString(11, '\0', 110).intern())) {
                    action = 6;
                    stateCounter = (callCounter + 49) % 128;
                }
                break;
            case -1790951405:
                if (function.equals(decryptString(15, '\u88d9', 121).intern())) {
                    action = 7;
                }
                break;
            case -1655555110:
                if (function.equals(decryptString(11, '\0', 84).intern())) {
                    action = 4;
                }
                break;
            case -1255404982:
                if (function.equals(decryptString(14, '\0', 70).intern())) {
                    action = 3;
                }
                break;
            case -1071125348:
                if (function.equals(decryptString(22, '\0', 154).intern())) {
                    action = 9;
                }
                break;
            case -829387892:
                if (function.equals(decryptString(10, '\uf9dd', 60).intern())) {
                    action = 2;
                }
                break;
            case -747967915:
                if (function.equals(decryptString(10, '\u2232', 176).intern())) {
                    stateCounter = (callCounter + 103) % 128;
                    action = 10;
                }
                break;
            case -270474344:
                if (function.equals(decryptString(15, '\u9796', 95).intern())) {
                    action = 5;
                }
                break;
            case -189277037:
                if (function.equals(decryptString(14, '\u0f66', 186).intern())) {
                    action = 11;
                }
                break;
            case -138999055:
                if (function.equals(decryptString(16, '\uf5ac', 44).intern())) {
                    action = 1;
                }
                break;
            case 20418827:
                if (function.equals(decryptString(15, '\ue62d', 226).intern())) {
                    action = 14;
                }
                break;
            case 177098421:
                if (function.equals(decryptString(11, '\u3a5d', 200).intern())) {
                    action = 12;
                }
                break;
            case 1758597363:
                if (function.equals(decryptString(15, '\0', 211).intern())) {
                    action = 13;
                }
                break;
            case 1947965186:
                if (function.equals(decryptString(12, '\0', 241).intern())) {
                    action = 15;
                }
                break;
            case 2104387294:
                if (function.equals(decryptString(18, '\ue3f5', 136).intern())) {
                    action = 8;
                }
                break;
            default:
                break;
        }

        // Even actions 0 through 12 add one string to keywords, categories, genders, locations,
        // interests, languages and extraTags in turn. The odd actions 1 through 13 merge a whole
        // list into the same targets. Action 14 sets the creative type and 15 builds the JSON.
        // Each read takes only the first argument, at index 0.
        switch (action) {
          case 0: {
            String keyword = castArg(arguments, 0, String.class);
            List<String> target = keywords;
            // Null or empty keywords and repeats are ignored, matching the rules addUniqueNonEmpty
            // applies to list input.
            if (target != null && !TextUtils.isEmpty(keyword)) {
                int next = stateCounter + 115;
                callCounter = next % 128;
                if (next % 2 == 0) {
                    boolean contains = target.contains(keyword);
                    ((Tracker2) null).superHashCode();
                    if (contains) {
                        return null;
                    }
                } else if (target.contains(keyword)) {
                    return null;
                }
                target.add(keyword);
            }
            return null;
          }
          case 1: {
            List<String> tmp = castArg(arguments, 0, List.class);
            addUniqueNonEmpty(tmp, keywords);
            return null;
          }
          case 2: {
            String categoryStr = castArg(arguments, 0, String.class);
            // Same acceptance rule as for keywords: non-empty and not yet present.
            if (null != categories && !TextUtils.isEmpty(categoryStr)
                        && !categories.contains(categoryStr)) {
                categories.add(categoryStr);
            }
            return null;
          }
          case 3: {
            List<String> tmp = castArg(arguments, 0, List.class);
            addUniqueNonEmpty(tmp, categories);
            return null;
          }
          case 4: {
            String genderStr = castArg(arguments, 0, String.class);
            List<String> target = genders;
            if (target != null) {
                int next = stateCounter + 53;
                callCounter = next % 128;
                if (next % 2 == 0) {
                    boolean empty = TextUtils.isEmpty(genderStr);
                    ((Tracker2) null).superHashCode();
                    if (empty) {
                        return null;
                    }
                } else if (TextUtils.isEmpty(genderStr)) {
                    return null;
                }
                // An already present gender is skipped, so the list keeps its first-seen order.
                if (!target.contains(genderStr)) {
                    int afterAdd = stateCounter + 39;
                    callCounter = afterAdd % 128;
                    if (afterAdd % 2 == 0) {
                        target.add(genderStr);
                        int trap = 12 / 0;
                        return null;
                    }
                    target.add(genderStr);
                    return null;
                }
            }
            return null;
          }
          case 5: {
            List<String> genders_ = castArg(arguments, 0, List.class);
            addUniqueNonEmpty(genders_, genders);
            return null;
          }
          case 6: {
            String location_ = castArg(arguments, 0, String.class);
            if (null != locations && !TextUtils.isEmpty(location_)
                        && !locations.contains(location_)) {
                locations.add(location_);
                stateCounter = (callCounter + 73) % 128;
            }
            return null;
          }
          case 7: {
            List<String> locations_ = castArg(arguments, 0, List.class);
            addUniqueNonEmpty(locations_, locations);
            return null;
          }
          case 8: {
            String interest = castArg(arguments, 0, String.class);
            if (null == interests) {
                return null;
            }
            callCounter = (stateCounter + 7) % 128;
            // TextUtils.isEmpty is true for both null and "", so either value is dropped here.
            if (TextUtils.isEmpty(interest))
              return null;
            if (interests.contains(interest))
              return null;
            interests.add(interest);
            callCounter = (stateCounter + 45) % 128;
            return null;
          }
          case 9: {
            List<String> interests_ = castArg(arguments, 0, List.class);
            addUniqueNonEmpty(interests_, interests);
            return null;
          }
          case 10: {
            String language = castArg(arguments, 0, String.class);
            List<String> target = languages;
            if (target != null) {
                int next = stateCounter + 5;
                callCounter = next % 128;
                if (next % 2 == 0) {
                    boolean empty = TextUtils.isEmpty(language);
                    ((Tracker2) null).superHashCode();
                    if (empty) {
                        return null;
                    }
                } else if (TextUtils.isEmpty(language)) {
                    return null;
                }
                if (!target.contains(language)) {
                    target.add(language);
                    return null;
                }
            }
            return null;
          }
          case 11: {
            List<String> tmp = castArg(arguments, 0, List.class);
            addUniqueNonEmpty(tmp, languages);
            return null;
          }
          case 12: {
            String extraTag = castArg(arguments, 0, String.class);
            if (null != extraTags && !TextUtils.isEmpty(extraTag)
                        && !extraTags.contains(extraTag)) {
                extraTags.add(extraTag);
            }
            return null;
          }
          case 13: {
            List<String> extraTags_ = castArg(arguments, 0, List.class);
            addUniqueNonEmpty(extraTags_, extraTags);
            return null;
          }
          case 14: {
            Advertising.CreativeType creativeType_ = castArg(arguments, 0,
                    Advertising.CreativeType.class);
            // A null argument is ignored rather than clearing the current creative type.
            if (null != creativeType_) {
                this.creativeType = creativeType_;
            }
            return null;
          }
          case 15: {
            // Returns a new object on every call, so results reflect additions made up to that
            // call.
            return toJson();
          }
          default:
            return null;
        }
    }

    // Invoked on a null reference in guard branches so that they throw.
    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Static helpers for ad-related identifiers: they pull query values, identifiers, tokens and hosts
 * out of URLs with regular expressions, compare dotted version strings, decrypt a Base64 payload
 * with a password-derived key, and filter or copy a fixed set of JSON keys. Most literal strings
 * are rebuilt at call time by decode from the char table and the long set once in the static
 * initializer, so that initializer has to succeed before any method can work. Failures are mostly
 * caught and turned into null, an empty list or an empty string, sometimes after logging through
 * ErrorLogger or LogUtils.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.dralatec.traceback.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IdProvider {

    // table and key used by decode() to rebuild the class's strings
    private static char[] cable;
    /**
     * The table holds 558 chars, so every decode call needs offset plus length of at most 558; the
     * highest call here reads one char at offset 557.
     */
    private static long cover;

    static {
        try {
            char[] chars = new char[558];
            // asCharBuffer reads two bytes per char in big-endian order, so filling 558 chars
            // needs 1116 source bytes; ISO-8859-1 maps each source char to exactly one byte.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 558);
            cable = chars;
            cover = 6169076807079396164L;
        } catch (Throwable t) {
            // Any failure is rethrown unwrapped; thrown from a static initializer it stops the
            // class from loading, so every later use of the class fails.
            throw sneakyThrow(t);
        }
    }

    public static void executeTask(AsyncTask<Object, Object, Object> task, Object... parameters) {
        // From API 11 tasks run on the shared thread pool and can overlap; older versions fall
        // back to plain execute.
        if (Build.VERSION.SDK_INT >= 11) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameters);
        } else {
            task.execute(parameters);
        }
    }

    public static String getQueryParam(String uri, String name) {
        try {
            // One rebuilt substring is swapped for the one-char separator also used by
            // extractEmbeddedUrl and getHost2 before parsing; a null uri or any parse error ends
            // in the catch and returns null.
            String uriWorkString = uri.replace(decode(5, '\u056f', 0).intern(), decode(1, '\u5f2e', 5).intern());
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(uriWorkString);
            // An absent parameter gives null; a present one is returned as the sanitizer's default
            // settings leave it.
            if (!sanitizer.hasParameter(name)) {
                return null;
            }
            return sanitizer.getValue(name);
        } catch (Exception e) {
            // malformed input yields no value
        }
        return null;
    }

    public static List<String> splitWithDelimiter(String str, String delimiter) {
        List<String> result = new ArrayList<String>();

        try {
            // The delimiter is used as a regex, so its metacharacters take effect; piece 0, the
            // text before the first delimiter, is dropped, and every later piece is cut at a
            // rebuilt separator and gets the delimiter put back in front.
            String[] arr = str.split(delimiter);
            for (int i = 1; i < arr.length; i++) {
                result.add(delimiter + arr[i].split(decode(5, '\0', 6).intern())[0]);
            }
        } catch (Exception e) {
            // On failure the error is logged with the delimiter in the message and the pieces
            // gathered so far are still returned.
            ErrorLogger.logError(decode(21, '\u4677', 11).intern(),
                    decode(14, '\0', 32).intern() + delimiter + decode(15, '\ua63a', 46).intern(), e, false);
        }

        return result;
    }

    // follows query parameter values that start with one of two prefixes and returns the innermost one
    private static String extractEmbeddedUrl(String url) {
        String result = url;
        String qrDelimiter = decode(1, '\u158c', 61).intern();
        if (url.contains(qrDelimiter)) {
            try {
                // Text after the first delimiter is split into name/value pairs; a value that,
                // once URL-decoded, starts with either rebuilt prefix is unwrapped again by
                // recursion, so nested embeddings are peeled until none is left and the innermost
                // value is returned.
                String[] candidateArray = url.substring(url.indexOf(qrDelimiter) + 1).split(decode(1, '\u5f2e', 5).intern());
                for (String candidate : candidateArray) {
                    String[] candidateParts = candidate.split(decode(1, '\0', 62).intern());
                    if (candidateParts.length > 1) {
                        String candidateValue = URLDecoder.decode(candidateParts[1], decode(5, '\0', 63).intern());
                        if (candidateValue.startsWith(decode(7, '\u23b6', 68).intern())
                                || candidateValue.startsWith(decode(8, '\u0a6a', 75).intern())) {
                            return extractEmbeddedUrl(candidateValue);
                        }
                    }
                }
            } catch (Exception otherEx) {
                // A bad escape or charset lands here; the error is logged and the input URL is
                // returned unchanged.
                ErrorLogger.logError(decode(21, '\u4677', 11).intern(), decode(29, '\ucbfa', 83).intern() + url, otherEx, false);
            }
        }

        return result;
    }

    // compares two versions given in string references a and b
    // returns 1 if a > b
    //        -1 if a < b
    //         0 if a == b
    public static int compareVersions(String a, String b) {
        a = a.replaceAll(decode(7, '\0', 112).intern(), "");
        b = b.replaceAll(decode(7, '\0', 112).intern(), "");
        String[] va = a.split(decode(2, '\0', 119).intern());
        String[] vb = b.split(decode(2, '\0', 119).intern());
        int pos = 0;

        // Leading equal components are skipped; the first differing pair is compared as integers,
        // so a component of 10 beats 9, unlike string order.
        while (pos < va.length && pos < vb.length && va[pos].equals(vb[pos])) {
            pos++;
        }
        if (pos < va.length && pos < vb.length) {
            // A non-numeric differing component makes Integer.valueOf throw NumberFormatException,
            // which is not caught.
            return Integer.signum(Integer.valueOf(va[pos]).compareTo(Integer.valueOf(vb[pos])));
        } else {
            // When one list is a prefix of the other the longer wins, so components [1,2,0] rank
            // above [1,2] and the result is -1 for a=[1,2].
            return Integer.signum(va.length - vb.length);
        }
    }

    public static long currentTimeMillis() {
        // Wall-clock time that moves if the user changes the clock, unlike elapsedRealtime, which
        // counts from boot including sleep.
        Calendar c = Calendar.getInstance();

        return c.getTimeInMillis();
    }

    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static void removeReservedKeys(JSONObject json) {
        // knownKeys builds a fresh list on each call, so adding the two extra keys here never
        // changes what hasAnyKeyValue checks.
        final List<String> keys = knownKeys();
        keys.add(JsonKeys.FIRST_EXTRA_KEY);
        keys.add(JsonKeys.SECOND_EXTRA_KEY);

        for (String key : keys) {
            json.remove(key);
        }
    }

    public static JSONObject copyReservedKeys(JSONObject source) {
        JSONObject result = new JSONObject();

        if (source != null) {
            final List<String> keys = knownKeys();
            keys.add(JsonKeys.FIRST_EXTRA_KEY);
            keys.add(JsonKeys.SECOND_EXTRA_KEY);
            for (String key : keys) {
                try {
                    // opt gives null for an absent key and org.json's put with a null value stores
                    // nothing, so the copy holds only the keys present in source.
                    result.put(key, source.opt(key));
                } catch (JSONException e) {
                    // skip keys that cannot be copied
                }
            }
        }

        return result;
    }

    public static boolean hasAnyKeyValue(JSONObject json) {
        if (json == null) {
            return false;
        }

        // Only the seven base keys are checked, not the two extras; optString yields an empty
        // string for absent keys, so any one non-empty value gives true.
        List<String> keys = knownKeys();
        for (String key : keys) {
            String value = json.optString(key);
            if (!TextUtils.isEmpty(value)) {
                return true;
            }
        }

        return false;
    }

    private static List<String> knownKeys() {
        List<String> keys = new ArrayList<String>();
        keys.add(JsonKeys.DNID);
        keys.add(JsonKeys.SUID);
        keys.add(JsonKeys.ANID1);
        keys.add(JsonKeys.ANID2);
        keys.add(JsonKeys.AAID);
        keys.add(JsonKeys.TUID);
        keys.add(JsonKeys.OPTIDS);

        return keys;
    }

    public static SharedPreferences getPrefs(Context context) {
        // Private mode keeps the preferences file readable only by this app.
        return context.getSharedPreferences(decode(16, '\u2b24', 121).intern(), Context.MODE_PRIVATE);
    }

    public static String decryptString(String ciphertextBase64, String password, String ivString, String saltString) {

        byte[] cipherData = Base64.decode(ciphertextBase64.getBytes(), Base64.DEFAULT);

        // the first 16 bytes are skipped, the rest is data
        byte[] vector = Arrays.copyOfRange(cipherData, 16, cipherData.length);

        // ---- the decryption ----
        InputStream inputStream = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            byte[] iv = hexToBytes(ivString);
            byte[] salt = hexToBytes(saltString);
            Cipher cipher = Cipher.getInstance(decode(20, '\0', 137).intern());
            // The key is derived with a single iteration and a length of 256 bits from the
            // password and the hex-decoded salt.
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 1, 256);
            SecretKeyFactory factory = SecretKeyFactory.getInstance(decode(34, '\ue387', 157).intern(), decode(2, '\u244f', 191).intern());
            SecretKey secretKey = factory.generateSecret(spec);

            // Only the first block-size bytes of the decoded IV are used, so ivString must supply
            // at least that many bytes, 32 hex digits for a 16-byte block.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv, 0, cipher.getBlockSize());
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
            inputStream = new CipherInputStream(new ByteArrayInputStream(vector), cipher);
            decode(5, '\0', 63).intern();
            byte[] buffer = new byte[8192];

            // CipherInputStream decrypts while reading and applies the final block and padding at
            // end of stream, when read returns -1 and the loop stops.
            int bytesRead = inputStream.read(buffer);
            while (bytesRead >= 0) {
                stringBuilder.append(new String(buffer, 0, bytesRead, decode(5, '\0', 63).intern()));
                bytesRead = inputStream.read(buffer);
            }
        } catch (Exception e) {
            // Any failure is logged and whatever text was collected so far is returned, possibly
            // empty, so callers get no separate failure signal.
            ErrorLogger.logError(decode(21, '\u4677', 11).intern(), decode(23, '\0', 193).intern(), e, false);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }

        return stringBuilder.toString();
    }

    private static byte[] hexToBytes(String string) {
        int length = string.length();
        byte[] b = new byte[length / 2];

        // Each pair of hex digits becomes one byte, high nibble first: "1aff" gives 0x1a and
        // (byte) 0xff, which is -1; an odd length throws at charAt(i + 1).
        for (int i = 0; i < length; i += 2) {
            int firstIndex = Character.digit(string.charAt(i), 16);
            int secondIndex = Character.digit(string.charAt(i + 1), 16);
            int entry = ((firstIndex << 4) + secondIndex);
            b[i / 2] = (byte) (entry);
        }

        return b;
    }

    public static String extractIdentifier(String noteToProviderUrl) {
        if (noteToProviderUrl == null) {
            return null;
        }

        // Unescaping first lets the patterns run on plain text even when the input was
        // percent-encoded several times.
        noteToProviderUrl = unescapeRepeatedly(noteToProviderUrl);

        String[] types = { decode(67, '\uf8bd', 216).intern(), decode(34, '\0', 283).intern(),
                decode(32, '\u85c9', 317).intern(), decode(36, '\0', 349).intern(),
                decode(43, '\0', 385).intern(), decode(49, '\u38d9', 428).intern() };
        // Patterns are tried in order with matches(), which must cover the whole string, so the
        // first full match wins and its group 1 is returned.
        for (int idx = 0; idx < types.length; idx++) {
            Pattern pattern = Pattern.compile(types[idx]);
            Matcher matcher = pattern.matcher(noteToProviderUrl);
            if (matcher.matches()) {
                return matcher.group(1);
            }
        }

        return null;
    }

    public static String extractToken(String noteToProviderUrl) {
        if (noteToProviderUrl != null) {
            noteToProviderUrl = unescapeRepeatedly(noteToProviderUrl);
            Pattern pattern = Pattern.compile(decode(38, '\0', 477).intern());
            Matcher matcher = pattern.matcher(noteToProviderUrl);
            if (matcher.matches()) {
                return matcher.group(1);
            }
        }

        return null;
    }

    public static String getHost2(String landingPageUrl) {
        // The innermost embedded URL is parsed; getHost can itself return null for a URI that has
        // no host part.
        String candidate = extractEmbeddedUrl(landingPageUrl);
        try {
            URI uri = new URI(candidate);
            return uri.getHost();
        } catch (URISyntaxException ex) {
            // On a syntax error the candidate is cut before the first separator, or else before
            // the first query delimiter, and only that prefix is parsed again.
            boolean embeddedQr = candidate.contains(decode(1, '\u5f2e', 5).intern());
            int embeddedEncoded;
            if (embeddedQr) {
                embeddedEncoded = candidate.indexOf(decode(1, '\u5f2e', 5).intern());
            } else {
                embeddedEncoded = candidate.contains(decode(1, '\u158c', 61).intern())
                        ? candidate.indexOf(decode(1, '\u158c', 61).intern()) : -1;
            }

            if (embeddedEncoded > -1) {
                String cutCandidate = candidate.substring(0, embeddedEncoded);
                try {
                    return new URI(cutCandidate).getHost();
                } catch (URISyntaxException tryAgainEx) {
                    LogUtils.LogError(decode(21, '\u4677', 11).intern(), decode(29, '\u3487', 515).intern() + candidate, tryAgainEx);
                }
            }
        }

        return null;
    }

    private static String unescapeRepeatedly(String origin) {
        try {
            while (true) {
                // Decoding repeats until the text stops changing, so a double-encoded "%2541"
                // becomes "%41" and then "A".
                String unescaped = URLDecoder.decode(origin, decode(5, '\0', 63).intern());
                if (unescaped.equals(origin)) {
                    return unescaped;
                }
                origin = unescaped;
            }
        } catch (Exception ex) {
            // decoding failed: replace the known escape sequences manually
        }

        // Reached only when decoding threw, for instance on a '%' not followed by two hex digits;
        // origin then holds the last successfully decoded text.
        String replaced;

        String from = decode(3, '\0', 544).intern();
        String to = decode(1, '\0', 547).intern();
        // Each of the four replacements repeats until nothing changes, so an escape that a pass
        // itself produces is replaced too.
        while (!(replaced = origin.replace(from, to)).equals(origin)) {
            origin = replaced;
        }

        from = decode(3, '\u5e3b', 548).intern();
        to = decode(1, '\u158c', 61).intern();
        while (!(replaced = origin.replace(from, to)).equals(origin)) {
            origin = replaced;
        }

        from = decode(3, '\0', 551).intern();
        to = decode(1, '\0', 62).intern();
        while (!(replaced = origin.replace(from, to)).equals(origin)) {
            origin = replaced;
        }

        from = decode(3, '\0', 554).intern();
        to = decode(1, '\u20bd', 557).intern();
        while (!(replaced = origin.replace(from, to)).equals(origin)) {
            origin = replaced;
        }

        return origin;
    }

    public static List<String> findMatches(String landingPageUrl, String pattern) {
        return matchGroups(landingPageUrl, pattern, false);
    }

    public static List<String> collectMatches(String landingPageUrl, JSONArray patternsArray) {
        List<String> result = new ArrayList<String>();

        for (int idx = 0; idx < patternsArray.length(); ++idx) {
            String pattern = patternsArray.optString(idx);
            // Results of all patterns are joined in array order; a null array throws here, unlike
            // firstMatch.
            List<String> foundGroups = matchGroups(landingPageUrl, pattern, false);
            result.addAll(foundGroups);
        }

        return result;
    }

    public static String firstMatch(String landingPageUrl, JSONArray patternsArray) {
        String result;
        if (patternsArray == null) {
            return null;
        }

        for (int idx = 0; idx < patternsArray.length(); ++idx) {
            String pattern = patternsArray.optString(idx);
            // With one set, each pattern yields at most one entry; a first group that did not take
            // part in the match comes back null, and the search moves on to the next pattern.
            List<String> foundGroups = matchGroups(landingPageUrl, pattern, true);
            if (foundGroups.size() > 0) {
                result = foundGroups.get(0);
            } else {
                result = null;
            }
            if (result != null) {
                return result;
            }
        }

        return null;
    }

    private static List<String> matchGroups(String noteUrlParts, String pattern, boolean one) {
        List<String> matches = new ArrayList<String>();
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(noteUrlParts);
        while (matcher.find()) {
            // A pattern without groups contributes the whole match; otherwise every group is added
            // in order, nulls included: "(\d)x" on "1x2x" gives ["1", "2"], or just ["1"] when one
            // is set.
            if ((matcher.groupCount() == 0)) {
                matches.add(matcher.group());
                if (one) {
                    break;
                }
            } else {
                for (int idx = 1; idx <= matcher.groupCount(); ++idx) {
                    matches.add(matcher.group(idx));
                    if (one) {
                        return matches;
                    }
                }
            }
        }

        return matches;
    }

    // returns the value of the first of the given query parameters present in the uri, or null
    public static String decryptFirst(final String ciphertextBase64, JSONArray decryptionKeys) {

        // Names are tried in array order and the first present parameter wins; an empty array
        // gives null.
        for (int idx = 0; idx < decryptionKeys.length(); idx++) {
            String testkey = decryptionKeys.optString(idx);

            String result = getQueryParam(ciphertextBase64, testkey);
            if (result != null) {
                return result;
            }
        }

        return null;
    }

    public static String trimSuffix(String original, String suffix) {
        // The suffix is not checked against the end of original, only its length is cut:
        // ("abc.txt", ".txt") gives "abc", and a suffix longer than original throws
        // StringIndexOutOfBoundsException.
        return original.substring(0, original.length() - suffix.length());
    }

    // rebuilds a string of the given length from the table, starting at offset
    private static String decode(int length, char key, int offset) {
        char[] arr = new char[length];
        for (int i = 0; i < length; ++i) {
            // Each table char is XORed with its position times cover and with key; the long result
            // is cut to its low 16 bits by the casts, so the same arguments always rebuild the
            // same string, which is why call sites repeat identical triples and intern the result.
            arr[i] = (char) (int) (cable[offset + i] ^ i * cover ^ key);
        }

        return new String(arr);
    }

    /**
     * The cast to T is unchecked and erased, so a checked Throwable can leave without being
     * declared; the RuntimeException return type only lets callers write throw sneakyThrow(t),
     * since the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

/*
 * Sends blocking HTTP requests and wraps each response in a TraceRecord holding the body, status
 * code, status message and elapsed time measured with IdProvider.elapsedRealtime. postJson signs
 * the serialized JSON with HmacSigner and inserts the signature inside the object before its final
 * brace. It gzips payloads over 256 characters and then writes them; get sends no body. Both share
 * readResponse, and both log any exception and return null. Method names, header names, charset
 * and log text all come from decode.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

/**
 * Sends HTTP requests and reads their responses. A posted JSON body gets a signature appended
 * before its closing brace and is gzipped when it is long.
 */
public final class JsonHttpSender {

    /**
     * Any exception, from opening the connection through compressing or reading, is logged and
     * turns into a null result.
     */
    public static TraceRecord postJson(JSONObject body, String serverUrl) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
            connection.setRequestMethod(decode(4, '\u3f27', 95).intern());
            connection.setRequestProperty(decode(12, '\u3e31', 99).intern(), decode(31, '\000', 111).intern());
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            // Connecting and reading each give up after 60 seconds.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);

            String rawJson = body.toString();
            // The signature covers the exact serialized text, so it is computed before the text is
            // cut and extended.
            String hmac = HmacSigner.hmacBase64(rawJson);
            // Drops the last closing brace so further text can be appended inside the object; for
            // example {"a":1} becomes {"a":1, to which decoded pieces and the signature are then
            // added.
            String openJson = rawJson.substring(0, rawJson.lastIndexOf('}'));
            String payload = openJson + decode(7, '\uDBDA', 167).intern() + hmac + decode(2, '\u4007', 174).intern();
            byte[] payloadBytes = payload.getBytes(decode(5, '\000', 70).intern());

            // The threshold counts characters, not bytes, so a 200-character body full of
            // multibyte characters is still sent uncompressed. The encoding header is set before
            // the bytes are replaced by their compressed form.
            if (payload.length() > 256) {
                connection.setRequestProperty(decode(16, '\u6332', 75).intern(), decode(4, '\uAD31', 91).intern());
                payloadBytes = gzipCompress(payloadBytes);
            }

            // Timing starts after the payload is built and compressed, so elapsed covers only
            // connecting, writing and reading.
            long startMs = IdProvider.elapsedRealtime();
            DataOutputStream wr = null;
            try {
                connection.connect();
                wr = new DataOutputStream(connection.getOutputStream());
                wr.write(payloadBytes);
                wr.flush();
            } finally {
                if (wr != null) {
                    try {
                        wr.close();
                    } catch (Exception ignored) {
                    }
                }
            }

            // The body is read before the status code. For status 400 and above, getInputStream
            // throws, and readResponse logs and returns null, so error records carry a null body.
            String responseBody = readResponse(connection);
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            // Only error responses are explicitly disconnected; successful connections are left as
            // they are.
            if (responseCode >= 400) {
                connection.disconnect();
            }
            long elapsed = IdProvider.elapsedRealtime() - startMs;
            return new TraceRecord(responseBody, responseCode, responseMessage, elapsed);
        } catch (Exception e) {
            LogUtils.LogError(decode(15, '\000', 0).intern(),
                    decode(28, '\000', 15).intern() + e.getLocalizedMessage(), e);
            return null;
        }
    }

    /**
     * Sets no timeouts or headers and writes nothing, so the request is sent implicitly when
     * readResponse opens the input stream.
     */
    public static TraceRecord get(String serverUrl) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
            connection.setRequestMethod(decode(3, '\000', 142).intern());
            long startMs = IdProvider.elapsedRealtime();
            String body = readResponse(connection);
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            if (responseCode >= 400) {
                connection.disconnect();
            }
            long elapsed = IdProvider.elapsedRealtime() - startMs;
            return new TraceRecord(body, responseCode, responseMessage, elapsed);
        } catch (Exception e) {
            LogUtils.LogError(decode(15, '\000', 0).intern(),
                    decode(27, '\000', 43).intern() + e.getLocalizedMessage(), e);
            return null;
        }
    }

    /**
     * Joins lines with a single carriage return, so lines "a" and "b" give "a\rb" and a trailing
     * newline is lost. Decoding uses the platform default charset, and any read failure returns
     * null.
     */
    private static String readResponse(HttpURLConnection con) {
        InputStream is = null;
        BufferedReader rd = null;
        try {
            is = con.getInputStream();
            rd = new BufferedReader(new InputStreamReader(is));
            StringBuffer response = new StringBuffer();
            String line;
            while ((line = rd.readLine()) != null) {
                if (response.length() > 0) {
                    response.append('\r');
                }
                response.append(line);
            }
            return response.toString();
        } catch (Exception e) {
            LogUtils.LogError(decode(15, '\000', 0).intern(), decode(22, '\u38BD', 145).intern(), e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
            if (rd != null) {
                try {
                    rd.close();
                } catch (Exception ignored2) {
                }
            }
        }
        return null;
    }

    /**
     * The gzip stream is closed inside the try so its trailer is written before the bytes are
     * copied out. The close in finally covers the exception path, and failures are rethrown
     * unchecked into postJson's catch.
     */
    private static byte[] gzipCompress(byte[] input) {
        GZIPOutputStream gzip = null;
        try {
            ByteArrayOutputStream target = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(target);
            gzip.write(input);
            gzip.flush();
            gzip.close();
            return target.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * A failed request produces a null record, which yields null here instead of throwing.
     */
    public static String bodyOf(TraceRecord rec) {
        return (rec == null ? null : rec.getJson());
    }

    /**
     * Builds a string of length i in which character k is charTable[idx + k] XOR (k times keyMask)
     * XOR ch, keeping the low 16 bits. The idx argument selects a slice of the shared table.
     */
    private static String decode(int i, char ch, int idx) {
        char[] chars = new char[i];
        int index = 0;
        while (true) {
            if (index >= i) {
                return new String(chars);
            }
            chars[index] = (char) (charTable[idx + index] ^ index * keyMask ^ ch);
            ++index;
        }
    }

    private static char[] charTable = {};
    private static long keyMask = 2524414795127958148L;
}

package com.dralatec.traceback.ads;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a request body with HMAC-SHA256 under the app key (the key the app started the SDK with).
 */
final class HmacSigner {

    private HmacSigner() {
    }

    static String hmacBase64(String body) throws Exception {
        SettingsEntry settings = TracebackManager.getInstance().settings;
        String key = settings == null ? "" : String.valueOf(settings.getText());
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.isEmpty() ? new byte[1] : key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.encodeToString(mac.doFinal(body.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}

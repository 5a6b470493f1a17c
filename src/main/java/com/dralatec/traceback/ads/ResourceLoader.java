/*
 * load answers at once from the cache or the raw resource on the caller's thread, and queues a
 * fetch. fetch writes a new body to the loader's own preferences file before calling back, so the
 * next load returns it at once. All loaders share one fetch thread, so fetches run one after
 * another in the order they were queued.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

/**
 * Loads the SDK's remote configs from its server: a config is answered at once from the last copy kept on the
 * device (or from the app's raw resource named as its default), and fetched again from baseUrl/key/name; a newer
 * copy is kept and handed to the callback.
 */
public final class ResourceLoader implements RemoteConfigSource {

    private static final java.util.concurrent.ExecutorService FETCHER = java.util.concurrent.Executors.newSingleThreadExecutor(TracebackManager::newWorkerThread);

    private final Context context;
    private final String baseUrl;
    private final String key;
    private final SharedPreferences cache;

    public ResourceLoader(Context context, String baseUrl, String key) {
        // Keeps the application context, so an activity passed in is not held by the loader or by
        // its queued fetches.
        this.context = context.getApplicationContext();
        this.baseUrl = baseUrl;
        this.key = key;
        this.cache = this.context.getSharedPreferences(ResourceLoader.class.getName(), Context.MODE_PRIVATE);
    }

    @Override
    public String load(final String name, String defaultName, final ConfigCallback callback) {
        String current = cache.getString(name, null);
        if (current == null) {
            current = readRaw(defaultName);
        }
        // With no server, only the local copy is returned and the callback is never called.
        if (!TextUtils.isEmpty(baseUrl)) {
            FETCHER.execute(new SafeRunnable() {
                @Override
                public void safeRun() {
                    fetch(name, callback);
                }
            });
        }
        return current;
    }

    final String urlFor(String name) {
        String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        // For base "cfg", key "k" and name "n" this gives "cfg/k/n"; with base "cfg/" and an empty
        // key it gives "cfg/n".
        return TextUtils.isEmpty(key) ? url + name : url + key + "/" + name;
    }

    private void fetch(String name, ConfigCallback callback) {
        TraceRecord record = JsonHttpSender.get(urlFor(name));
        String body = JsonHttpSender.bodyOf(record);
        if (record == null || record.getDetail().getCode() >= 400 || TextUtils.isEmpty(body)) {
            return;
        }
        // A body equal to the kept copy is ignored, so the callback fires only on a change. A copy
        // taken from the raw resource is never kept, so the first good fetch is always stored and
        // reported.
        if (!body.equals(cache.getString(name, null))) {
            cache.edit().putString(name, body).apply();
            if (callback != null) {
                callback.onResult(body);
            }
        }
    }

    private String readRaw(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        // getIdentifier returns 0 when the package has no raw resource of that name.
        if (id == 0) {
            return null;
        }
        try (java.io.InputStream in = context.getResources().openRawResource(id)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (java.io.IOException e) {
            return null;
        }
    }
}

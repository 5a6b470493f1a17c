// Stand-in for the maker's com.dralatec.keeva library: only the members this project calls.
package com.dralatec.keeva;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.HashMap;

/**
 * A key/value store kept in an SQLite database named by the store's name. Keys and values are kept as given
 * (the "non-encrypted" entries); a query is an SQL LIKE pattern over the keys.
 */
public class Keeva {

    private static final String TABLE = "entries";
    private final SQLiteOpenHelper helper;

    public Keeva(Context context, String name, String secret) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "keeva_" + Math.abs(String.valueOf(name).hashCode()), null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (k TEXT PRIMARY KEY, v TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public synchronized void putForNonEncryptedKey(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("k", key);
        values.put("v", value);
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        debug("put", key);
    }

    public synchronized String getForNonEncryptedKey(String key) {
        try (Cursor c = helper.getReadableDatabase().query(TABLE, new String[]{"v"}, "k = ?", new String[]{key}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public synchronized void removeForNonEncryptedKey(String key) {
        helper.getWritableDatabase().delete(TABLE, "k = ?", new String[]{key});
        debug("remove", key);
    }

    public synchronized int countForNonEncryptedQuery(String query) {
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE + " WHERE k LIKE ?", new String[]{query})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    public synchronized HashMap<String, String> getForNonEncryptedQuery(String query) {
        return select(query, null);
    }

    /** At most {@code limit} entries whose keys match the query, in key order. */
    public synchronized HashMap<String, String> getForNonEncryptedQuery(String query, int limit) {
        return select(query, String.valueOf(limit));
    }

    private HashMap<String, String> select(String query, String limit) {
        HashMap<String, String> result = new HashMap<>();
        try (Cursor c = helper.getReadableDatabase().query(TABLE, new String[]{"k", "v"}, "k LIKE ?", new String[]{query}, null, null, "k", limit)) {
            while (c.moveToNext()) {
                result.put(c.getString(0), c.getString(1));
            }
        }
        return result;
    }

    private static void debug(String op, String key) {
        if (KeevaConfig.logDebug) {
            Log.d("Keeva", op + " " + key);
        }
    }
}

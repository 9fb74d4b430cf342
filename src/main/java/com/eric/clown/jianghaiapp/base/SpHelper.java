/*
 * Every instance opens the same private preferences file, so values are shared across instances.
 * Writes use apply, which queues them to disk but makes them visible to reads at once, and missing
 * keys read as null or false.
 */
package com.eric.clown.jianghaiapp.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 类介绍：SharedPreferences的读写
 */

public class SpHelper {

    private final SharedPreferences sp;

    public SpHelper(Context context) {
        sp = context.getSharedPreferences("jianghaiapp", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, null);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}

/*
 * A thin typed wrapper over one private SharedPreferences file, fetched from the app context on
 * each call. Getters return the given default when a key is absent. Setters use apply, so a new
 * value is visible to readers in this process at once while the disk write happens later.
 */
package com.ixvalor.fzhrxk.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The one preferences store of the app: every key lives in the same SharedPreferences file.
 */
public final class PrefsHelper {

    private static final String FILE = "app_prefs";

    private PrefsHelper() {
    }

    /**
     * Looked up on every call. The framework caches SharedPreferences per file name, so this does
     * not reopen the file.
     */
    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        // Reading a key that was stored with a different type throws ClassCastException, so each
        // key must keep one type.
        return prefs().getString(key, def);
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public static float getFloat(String key, float def) {
        return prefs().getFloat(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void putString(String key, String value) {
        // apply returns before the value reaches disk, so a process killed right afterwards can
        // lose the write.
        prefs().edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void putFloat(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}

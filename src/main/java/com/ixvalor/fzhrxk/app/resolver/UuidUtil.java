package com.ixvalor.fzhrxk.app.resolver;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.UUID;

/**
 * A random id made on the first call and kept in the app's preferences, so the install keeps it.
 */
public final class UuidUtil {

    private static final String PREFS = "uuid";
    private static final String KEY = "uuid";

    private UuidUtil() {
    }

    public static synchronized String getUuid() {
        SharedPreferences prefs = Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = prefs.getString(KEY, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, uuid).apply();
        }
        return uuid;
    }
}

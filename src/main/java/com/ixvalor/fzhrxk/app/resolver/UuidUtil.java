/*
 * Creates a random UUID string on first use, stores it through PrefsHelper, and returns the stored
 * value on every later call.
 */
package com.ixvalor.fzhrxk.app.resolver;

import com.ixvalor.fzhrxk.helper.PrefsHelper;

import java.util.UUID;

/**
 * A random id made on the first call and kept in the app's preferences, so the install keeps it.
 */
public final class UuidUtil {

    private static final String KEY = "uuid";

    private UuidUtil() {
    }

    /**
     * Synchronized, so two first calls in one process cannot each generate and store a different
     * id.
     */
    public static synchronized String getUuid() {
        String uuid = PrefsHelper.getString(KEY, "");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            PrefsHelper.putString(KEY, uuid);
        }
        return uuid;
    }
}

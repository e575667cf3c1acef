/*
 * Null-tolerant string helpers: a test for empty, a conversion from null to "", and a normaliser
 * that trims and lowercases.
 */
package com.ixvalor.fzhrxk.app.resolver;

import java.util.Locale;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** The text, or "" for null. */
    public static String nonNull(String text) {
        return text == null ? "" : text;
    }

    /** Trimmed and in lower case, for comparing codes such as "BR " and "br"; null stays null. */
    public static String normalize(String text) {
        // Locale.ROOT keeps lowercasing independent of the device language, so "I" becomes "i"
        // even under a Turkish locale.
        return text == null ? null : text.trim().toLowerCase(Locale.ROOT);
    }
}

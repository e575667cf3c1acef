/*
 * Holds a single check that turns a false condition into an IllegalArgumentException with no
 * message.
 */
package com.ixvalor.fzhrxk.util;

/**
 * Argument checks.
 */
public final class Assertions {
    private Assertions() {}

    /** Throws an {@link IllegalArgumentException} unless {@code expression} holds. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

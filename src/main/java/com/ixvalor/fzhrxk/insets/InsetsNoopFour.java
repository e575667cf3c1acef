/*
 * Holds one static method that takes no arguments and has an empty body.
 */
package com.ixvalor.fzhrxk.insets;

@SuppressWarnings({"unused"})
public abstract class InsetsNoopFour {
    public static void noop() {
    }
}

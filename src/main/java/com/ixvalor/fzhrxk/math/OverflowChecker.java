package com.ixvalor.fzhrxk.math;

/** Utility methods for checking for overflow during integer operations. */
public abstract class OverflowChecker {
    /** Throws an {@link ArithmeticException} naming the operation unless {@code condition} holds. */
    public static void checkOverflow(boolean condition, String method, int a, int b) {
        // For example, false with "add", 1 and 2 throws "overflow: add(1, 2)".
        if (!condition) {
            throw new ArithmeticException("overflow: " + method + "(" + a + ", " + b + ")");
        }
    }
}

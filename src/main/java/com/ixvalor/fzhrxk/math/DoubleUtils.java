package com.ixvalor.fzhrxk.math;

import com.ixvalor.fzhrxk.util.Assertions;

/** Utility methods for manipulating {@code double} values. */
public abstract class DoubleUtils {
    /**
     * Returns the value of the given {@code value} if it is positive; returns 0 otherwise.
     * {@code value} must not be {@code NaN}.
     */
    public static double positiveOrZero(double value) {
        // Rejects NaN first because NaN > 0 is false and would otherwise become 0.
        Assertions.checkArgument(!Double.isNaN(value));
        return (value > 0d) ? value : 0d;
    }
}

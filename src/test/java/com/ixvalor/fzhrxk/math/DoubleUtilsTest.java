/*
 * Checks that DoubleUtils.positiveOrZero throws IllegalArgumentException for NaN instead of
 * returning a value.
 */
package com.ixvalor.fzhrxk.math;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class DoubleUtilsTest {
    @Test
    public void nanIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> DoubleUtils.positiveOrZero(Double.NaN));
    }
}

/*
 * Reads the hour from a fresh Calendar on every call, so nothing is cached between calls.
 */
package com.ixvalor.fzhrxk.resolver;

import java.util.Calendar;

/**
 * The current hour of the day (0-23) in the device's time zone.
 */
public final class ChourProvider {

    private ChourProvider() {
    }

    public static int get() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }
}

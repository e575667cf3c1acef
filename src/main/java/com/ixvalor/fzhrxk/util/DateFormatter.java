/*
 * Builds a new US-locale SimpleDateFormat on each call, so no formatter is shared between threads.
 * It then formats either the current time or a given epoch time with it.
 */
package com.ixvalor.fzhrxk.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text in the device's time zone, from SimpleDateFormat patterns.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    /** The pattern as SimpleDateFormat reads it; an invalid pattern throws. */
    public static String createFormat(String pattern) {
        return getFormatter(pattern).toPattern();
    }

    public static SimpleDateFormat getFormatter(String pattern) {
        // Locale.US keeps digits and month names the same on every device; the time zone stays the
        // device default.
        return new SimpleDateFormat(pattern, Locale.US);
    }

    public static String formatNow(String pattern) {
        return format(System.currentTimeMillis(), pattern);
    }

    public static String format(DateFormat format) {
        return format.format(new Date());
    }

    public static String format(long millis, String pattern) {
        return getFormatter(pattern).format(new Date(millis));
    }

    /**
     * Compares year and day of year in the default time zone, so for example 23:59 and 00:01 the
     * next day count as different days.
     */
    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}

/*
 * Keeps one timestamp for the whole process, so a quick click on one screen also blocks a click on
 * another screen within the interval.
 */
package com.ixvalor.fzhrxk.app.resolver;

import android.os.SystemClock;

/**
 * One debounce for every click handler, under the three names the screens use: a click that comes
 * within INTERVAL_MS of the last accepted one is reported as too fast (true) and dropped by the
 * caller; any other click is accepted and starts a new interval.
 */
public final class ClickGuard {

    public static final long INTERVAL_MS = 500;

    /**
     * Starting at minus the interval lets the very first click pass even when elapsedRealtime is
     * still below 500.
     */
    private static long lastClick = -INTERVAL_MS;

    private ClickGuard() {
    }

    /**
     * Synchronized on the class, so two callers cannot both pass within one interval.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long since = now - lastClick;
        // Example: last accepted at 1000, a click at 1300 gives since 300 and is blocked, while a
        // click at 1500 gives since 500 and is accepted.
        if (since >= 0 && since < INTERVAL_MS) {
            return true;
        }
        lastClick = now;
        return false;
    }

    public static boolean isRapidClick() {
        return isFastClick();
    }

    public static boolean isBlocked() {
        return isFastClick();
    }
}

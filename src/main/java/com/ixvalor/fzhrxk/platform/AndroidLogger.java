package com.ixvalor.fzhrxk.platform;

import android.util.Log;

import com.ixvalor.fzhrxk.queue.Logger;

import java.util.logging.Level;

/**
 * Android Specific logger impl that logs to the {@link android.util.Log} class.
 * <p>
 * Level definitions and their mappings (from {@link java.util.logging.Level} to {@link android.util.Log})
 * <ul>
 *     <li>Level.SEVERE= Log.ERROR</li>
 *     <li>Level.WARNING= Log.WARN</li>
 *     <li>Level.INFO= Log.INFO</li>
 *     <li>Level.CONFIG= Log.DEBUG</li>
 *     <li>Level.FINE = Log.DEBUG</li>
 *     <li>Level.FINER= Log.VERBOSE</li>
 *     <li>Level.FINEST= Log.VERBOSE</li>
 *     <li>Level.ALL= Log.VERBOSE</li>
 *     <li>Level.OFF= not logged</li>
 * </ul>
 * </p>
 */
public class AndroidLogger implements Logger {
    public final String tag;

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(Level level, String msg) {
        // Messages at Level.OFF are dropped; every other level is mapped by toAndroidPriority.
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), tag, msg);
        }
    }

    @Override
    public void log(Level level, String msg, Throwable thrown) {
        if (level != Level.OFF) {
            // The stack trace follows a newline, so message and trace go out in one println call.
            Log.println(toAndroidPriority(level), tag, msg + "\n" + Log.getStackTraceString(thrown));
        }
    }

    /**
     * Bands by intValue: below FINE (500) is VERBOSE, below INFO (800) is DEBUG, below WARNING
     * (900) is INFO, and below SEVERE (1000) is WARN; custom levels fall into the band below them.
     */
    public final int toAndroidPriority(Level level) {
        int levelInt = level.intValue();
        if (levelInt < Level.INFO.intValue()) {
            return levelInt < Level.FINE.intValue() ? Log.VERBOSE : Log.DEBUG;
        } else if (levelInt < Level.WARNING.intValue()) {
            return Log.INFO;
        } else if (levelInt < Level.SEVERE.intValue()) {
            return Log.WARN;
        } else {
            return Log.ERROR;
        }
    }
}

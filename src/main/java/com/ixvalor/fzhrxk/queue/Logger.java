/*
 * Declares logging calls at a java.util.logging level, with or without a throwable.
 */
package com.ixvalor.fzhrxk.queue;

import java.util.logging.Level;

/**
 * The bus's log output.
 */
public interface Logger {
    void log(Level level, String msg);

    void log(Level level, String msg, Throwable th);
}

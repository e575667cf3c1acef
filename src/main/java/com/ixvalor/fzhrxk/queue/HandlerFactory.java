/*
 * Abstracts the thread check and handler creation so BusRegistry can defer events.
 */
package com.ixvalor.fzhrxk.queue;

/**
 * Tells the main thread apart and makes the handler that delivers on it.
 */
public interface HandlerFactory {
    boolean isMainThread();

    MessageHandler createHandler(BusRegistry registry);
}

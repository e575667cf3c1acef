/*
 * Defines the single call through which BusRegistry defers an event to another thread.
 */
package com.ixvalor.fzhrxk.queue;

/**
 * Takes events to hand on to the bus later, on its own thread.
 */
public interface MessageHandler {
    void enqueue(Object event);
}

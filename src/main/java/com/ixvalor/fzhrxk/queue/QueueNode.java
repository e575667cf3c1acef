/*
 * Holds one deferred bus event and the link that chains nodes inside NodeQueue.
 */
package com.ixvalor.fzhrxk.queue;

/**
 * One event waiting in a {@link NodeQueue} for delivery on the main thread.
 */
public final class QueueNode {
    public final Object event;
    // The node taken after this one.
    public QueueNode next;

    public QueueNode(Object event) {
        this.event = event;
    }
}

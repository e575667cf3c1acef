/*
 * Delivers queued events to BusRegistry on the handler's looper in batches. enqueue() may run on
 * any thread: under the object lock it adds a node and, only when no message is outstanding, sets
 * active and sends one. handleMessage() drains the queue, taking nodes under the lock but posting
 * them outside it. It stops when the queue is empty or maxMillis has passed.
 */
package com.ixvalor.fzhrxk.queue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Posts queued events to the bus on the given looper, for at most {@code maxMillis} per message
 * before it yields the looper and goes on in a new message.
 */
public class AndroidHandler extends Handler implements MessageHandler {
    private final NodeQueue queue = new NodeQueue();
    private final BusRegistry registry;
    private final int maxMillis;
    /**
     * True from the enqueue that sends a message until handleMessage finds the queue empty, so at
     * most one message is outstanding at a time.
     */
    private boolean active;

    public AndroidHandler(BusRegistry registry, Looper looper, int maxMillis) {
        super(looper);
        this.registry = registry;
        this.maxMillis = maxMillis;
    }

    @Override
    public void enqueue(Object event) {
        synchronized (this) {
            queue.offer(new QueueNode(event));
            if (!active) {
                active = true;
                sendMessage(obtainMessage());
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        long started = SystemClock.uptimeMillis();
        while (true) {
            QueueNode node;
            synchronized (this) {
                node = queue.poll();
                if (node == null) {
                    active = false;
                    return;
                }
            }
            // Delivery runs outside the lock, so enqueue() from other threads never waits for
            // subscribers.
            registry.post(node.event);
            // At least one event is delivered per message. With maxMillis 10 and 12 ms spent, the
            // remaining events wait for the next message.
            if (SystemClock.uptimeMillis() - started >= maxMillis) {
                // Still active: the next message goes on with the rest of the queue.
                sendMessage(obtainMessage());
                return;
            }
        }
    }
}

package com.ixvalor.fzhrxk.queue;

/**
 * A simple synchronized queue of {@link QueueNode} instances.
 */
public final class NodeQueue {

  // Most recently enqueued node.
  public QueueNode head;
  // Next node to be taken.
  public QueueNode tail;

  /**
   * Returns the next item from the queue. If the queue is empty, then it waits for
   * {@code timeoutMs} milliseconds and tries again. If the queue is still empty after this,
   * then it returns null.
   */
  public synchronized QueueNode takeWithTimeout(int timeoutMs) throws InterruptedException {
    // Waits only once. Offer's notifyAll or a spurious wakeup can end the wait early, and a
    // timeout of 0 waits until notified.
    if (tail == null) {
      wait(timeoutMs);
    }
    // Return either the next item from the queue, or null if still empty.
    return poll();
  }

  public synchronized QueueNode poll() {
    final QueueNode current = tail;
    // Taking the last node also clears head, so offer treats the queue as empty again.
    if (current != null && (tail = current.next) == null) {
      head = null;
    }
    return current;
  }

  public synchronized void offer(QueueNode node) {
    if (node == null) {
      throw new NullPointerException("null cannot be enqueued");
    }
    if (head != null) {
      head.next = node;
      head = node;
    } else if (tail == null) {
      head = node;
      tail = node;
    } else {
      throw new IllegalStateException("Tail present, but no head");
    }
    notifyAll();
  }
}

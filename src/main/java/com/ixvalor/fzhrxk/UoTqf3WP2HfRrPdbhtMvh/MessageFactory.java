/*
 * Wraps the MessagingStyle.Message constructor in a static call that takes the text, an arrival
 * timestamp in milliseconds and the sender.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

/** Factory for MessagingStyle.Message. */
public abstract class MessageFactory {
    /**
     * Arguments pass through unchanged; the timestamp and the text are not validated here.
     */
    public static android.app.Notification.MessagingStyle.Message create(CharSequence text, long timestamp, CharSequence sender) {
        return new android.app.Notification.MessagingStyle.Message(text, timestamp, sender);
    }
}

package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

/** CharSequence-based builder ctor: MessagingStyle keyed by display name. */
public abstract class CharSequenceMessagingStyleFactory {
    /**
     * Passes the display name straight through, with no check for null or empty text.
     */
    public static android.app.Notification.MessagingStyle create(CharSequence userDisplayName) {
        return new android.app.Notification.MessagingStyle(userDisplayName);
    }
}

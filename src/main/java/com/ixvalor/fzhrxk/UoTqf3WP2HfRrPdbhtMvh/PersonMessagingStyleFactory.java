package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

/** Creates a MessagingStyle for the given android.app.Person. */
public abstract class PersonMessagingStyleFactory {
    /**
     * Returns a fresh style on each call; the person is passed through without any null check.
     */
    public static android.app.Notification.MessagingStyle create(android.app.Person person) {
        return new android.app.Notification.MessagingStyle(person);
    }
}

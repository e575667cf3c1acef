/*
 * Checks under Robolectric that a person built by PersonBuilderFactory, wrapped by
 * PersonMessagingStyleFactory and given one MessageFactory message, keeps the user's name and the
 * message's text and timestamp.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.Person;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingStyleTest {
    @Test
    public void aMessagingStyleIsBuiltForAPersonWithItsMessage() {
        Person user = PersonBuilderFactory.create().setName("Ann").build();
        Notification.MessagingStyle style = PersonMessagingStyleFactory.create(user);
        // The sender "Bob" is passed but never asserted.
        style.addMessage(MessageFactory.create("hi", 5L, "Bob"));

        assertEquals("Ann", style.getUser().getName());
        assertEquals("hi", style.getMessages().get(0).getText());
        assertEquals(5L, style.getMessages().get(0).getTimestamp());
    }
}

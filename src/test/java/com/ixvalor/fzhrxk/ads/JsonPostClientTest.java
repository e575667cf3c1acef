/*
 * Checks that AdTracker.requestMoney, sent through JsonPostClient to TestHost's server, hands its
 * callback an error carrying the server's text when the server knows no such message.
 */
package com.ixvalor.fzhrxk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gameserver.TestHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Requests of AdTracker through JsonPostClient to the game server's stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class JsonPostClientTest {
    @BeforeClass
    public static void startServer() {
        // TestHost.server() runs once before any test in the class, so the request has a server to
        // reach.
        TestHost.server();
    }

    @Test
    public void unknownMessageComesBackAsErrorWithTheServersMessage() throws Exception {
        // TestHost.reply gathers what the callback was handed; here index 0 must stay null and
        // index 1 must hold the server's message.
        String[] reply = TestHost.reply(callback -> AdTracker.getInstance().requestMoney("noSuchPath", callback));

        assertNull(reply[0]);
        assertEquals("unknown message: noSuchPath", reply[1]);
    }
}

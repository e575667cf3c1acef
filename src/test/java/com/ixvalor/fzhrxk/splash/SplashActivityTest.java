/*
 * Runs SplashActivity, built as TouchTrackingActivity, against TestHost's server and checks its
 * register and login posts. runSplash waits for the splash to finish and checks that it started
 * TouchTrackingLayout. The first run registers, stores the issued id and logs in with it; a run
 * with a stored id only logs in. A login the server refuses is retried on a timer up to a limit,
 * and the splash stays where it is.
 */
package com.ixvalor.fzhrxk.splash;

import static gameserver.TestHost.posts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.app.core.strings.GameStrings;
import com.ixvalor.fzhrxk.helper.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import eldenex.TouchTrackingActivity;
import game.artonal.bubble.com.TouchTrackingLayout;
import gameserver.TestHost;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Matched as substrings of request bodies to pick out register and login posts; the values are
     * used as they stand.
     */
    static final String REGISTER = "\"zqj\":\"wajRpE3rJzm\"";
    static final String LOGIN = "\"zqj\":\"baseInfoPath\"";

    @Before
    public void newProcess() {
        TestHost.server();
    }

    static SplashActivity runSplash() {
        SplashActivity splash = Robolectric.buildActivity(TouchTrackingActivity.class).setup().get();
        assertTrue("the splash moves on", TestHost.waitFor(splash::isFinishing));
        assertEquals(TouchTrackingLayout.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        return splash;
    }

    @Test
    public void firstRunRegistersThenLogsInWithTheIssuedIdAndALaterRunLogsInOnly() {
        // Counting starts here, because the server keeps bodies from earlier tests.
        int mark = TestHost.server().received().size();
        SplashActivity first = runSplash();
        // The ad id comes after the 3 s fallback registered: its message registers no second account.
        first.handler.sendEmptyMessage(1001);
        TestHost.settle();
        // The id the server issued at registration, stored by the splash. Both the login that
        // follows and the second run's login must carry it.
        String userId = PrefsHelper.getString(GameStrings.userIdKey, "");
        assertTrue(userId.startsWith("user"));
        assertEquals(1, posts(mark, REGISTER).size());
        List<String> logins = posts(mark, LOGIN);
        assertEquals(1, logins.size());
        assertTrue(logins.get(0).contains("\"ly\":\"" + userId + "\""));

        // The second run in the same test finds the stored id, so it must log in without
        // registering again.
        mark = TestHost.server().received().size();
        runSplash();
        assertTrue(posts(mark, REGISTER).isEmpty());
        assertEquals(1, posts(mark, LOGIN).size());
        assertTrue(posts(mark, LOGIN).get(0).contains("\"ly\":\"" + userId + "\""));
    }

    @Test
    public void refusedLoginIsRetriedUntilTheLimitAndTheSplashStays() {
        // An id the server never issued, so every login is refused.
        PrefsHelper.putString(GameStrings.userIdKey, "never-issued");
        int mark = TestHost.server().received().size();
        SplashActivity splash = Robolectric.buildActivity(TouchTrackingActivity.class).setup().get();
        // Each refusal schedules the next try (1003) 500 ms on; 60 retries follow the first login.
        for (int i = 1; i <= 61; i++) {
            int expected = i;
            // Waits for the i-th login and for retry 1003 to be queued, then lets the 500 ms delay
            // pass so that retry fires.
            assertTrue(TestHost.waitFor(() -> posts(mark, LOGIN).size() >= expected && splash.handler.hasMessages(1003)));
            TestHost.idleFor(500);
        }
        // Five more seconds with no 62nd login show retries stopped at 61 posts. The splash
        // neither finished nor started the next screen.
        TestHost.idleFor(5000);
        assertEquals(61, posts(mark, LOGIN).size());
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}

/*
 * Drives LogHelper, ShowOnceGuard and InstallReferrerManager, then counts what reaches TestHost's
 * server. The server's list of received bodies and the app's static state carry over from test to
 * test. So each test first records how many bodies had already arrived, and counts only posts made
 * after that mark. Tests that depend on the level filter first send a foreground event and wait
 * until LogHelper's maximum level reads 6.
 */
package com.ixvalor.fzhrxk.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.installreferrer.api.ReferrerDetails;
import com.ixvalor.fzhrxk.ads.InstallReferrerManager;
import com.ixvalor.fzhrxk.withdraw.ShowOnceGuard;
import com.quanenix.core.prefs.PrefKeys;

import gameserver.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Event logs to the game server stand-in: the level filter, once-only logs, the referrer report. */
@RunWith(RobolectricTestRunner.class)
public class ReportingTest {
    int mark;

    @Before
    public void server() {
        // The server keeps every body it received in earlier tests, so mark is where this test's
        // posts begin.
        mark = TestHost.server().received().size();
    }

    long sent(String body) {
        return TestHost.posts(mark, body).size();
    }

    long events(String key) {
        // The key is matched as the quoted pair "event":"key" inside the body, so the same text
        // under another field does not count.
        return sent("\"event\":\"" + key + "\"");
    }

    /** A level-0 event goes out at the install's threshold 0; the server's reply sets its level. */
    void thresholdFromServer() {
        LogHelper.report(LogEvent.createWithKey(PrefKeys.foregroundEvent));
        // Both conditions are awaited, because seeing the post arrive does not yet mean its reply
        // has been applied to LogHelper's level.
        assertTrue(TestHost.waitFor(() -> events(PrefKeys.foregroundEvent) > 0 && LogHelper.getMaxLogLevel() == 6));
    }

    @Test
    public void levelAboveTheThresholdIsDroppedAndOneWithinItIsSent() {
        LogHelper.report(LogEvent.createWithKey(PrefKeys.prefKey22)); // level 6, threshold still 0
        thresholdFromServer();
        // Sent once the threshold is 6. A count of exactly one shows the first report, made at
        // threshold 0, was dropped rather than held and sent later.
        LogHelper.report(LogEvent.createWithKey(PrefKeys.prefKey22));
        assertTrue(TestHost.waitFor(() -> events(PrefKeys.prefKey22) > 0));
        assertEquals(1, events(PrefKeys.prefKey22));
    }

    @Test
    public void onceOnlyEventIsSentOnceThenTheRepeatKey() {
        thresholdFromServer();
        // The first call sends dialogKey; the second sends dialogRepeatKey instead of dialogKey
        // again, giving one post of each.
        ShowOnceGuard.tryShowDialogOnce();
        ShowOnceGuard.tryShowDialogOnce();
        assertTrue(TestHost.waitFor(() -> events(PrefKeys.dialogRepeatKey) == 1));
        assertEquals(1, events(PrefKeys.dialogKey));
    }

    @Test
    public void referrerWithoutServiceIsNotReportedAndAFailedReportIsTriedThreeTimes5sApart() {
        // Clearing the singleton makes getInstance build a new manager, so retryCount and queued
        // retries from earlier tests are not carried in.
        InstallReferrerManager.instance = null;
        InstallReferrerManager referrer = InstallReferrerManager.getInstance();
        referrer.connectReferrerService();
        // 20 s of clock passes. No referrer post and no message 30001 left on retryHandler mean a
        // missing service is neither reported nor retried.
        TestHost.idleFor(20_000);
        assertEquals(0, sent("\"zqj\":\"referrerMessage\""));
        assertFalse(referrer.retryHandler.hasMessages(30001));

        // Details that can't be read: each report fails before it is sent.
        InstallReferrerManager.cachedDetails = new ReferrerDetails(null);
        referrer.reportReferrer(InstallReferrerManager.cachedDetails);
        // Each retry falls exactly 5000 ms after the last failure: after 4999 ms retryCount still
        // reads tries-1, and 1 ms later it reads tries, for tries 1, 2 and 3.
        for (int tries = 1; tries <= 3; tries++) {
            TestHost.idleFor(4_999);
            assertEquals(tries - 1, referrer.retryCount);
            TestHost.idleFor(1);
            assertEquals(tries, referrer.retryCount);
        }
        // Another 5 s after the third retry leaves nothing queued, so retries stop at three.
        TestHost.idleFor(5_000);
        assertFalse(referrer.retryHandler.hasMessages(30001));
        // Resets the static so later tests do not start from unreadable details.
        InstallReferrerManager.cachedDetails = null;
    }
}

/*
 * Robolectric tests that load an RTB slot (OpenAdManager) from the test server, show its bid, and
 * drive the TouchTrackingContainer screen the slot launches. They cover playback, tracker
 * requests, the countdown before skip, click-through, closing and the slot's reload. The shared
 * listener turns every revenue callback into a line of text, so a test can check which callbacks
 * fired and with what amount. Each call to loadedSlot records the server's request count in mark,
 * and got() looks only at requests after it.
 */
package com.renbetix.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.bubble.crush.artonal.game.R;
import com.google.android.exoplayer2.Player;
import com.ixvalor.fzhrxk.interstitial.AdRevenueListener;
import com.ixvalor.fzhrxk.interstitial.PlacementInfo;
import com.ixvalor.fzhrxk.rtb.OpenAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import game.artonal.bubble.com.TouchTrackingContainer;
import gameserver.TestHost;

/** The RTB video screen, opened by an RTB slot showing a bid from the game server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RtbVideoActivityTest {
    final List<String> revenue = new ArrayList<>();
    /**
     * Entries read as kind and amount, formatted by Java's double-to-string: a settle of 2.5 is
     * stored as "settled 2.5".
     */
    final AdRevenueListener listener = new AdRevenueListener() {
        public void onRevenueEarned(double r) { revenue.add("earned " + r); }
        public void onRevenueSettled(double r) { revenue.add("settled " + r); }
        public void onRevenueUpdated(double r) { revenue.add("updated " + r); }
        public void onRevenueCleared() { revenue.add("cleared"); }
    };
    /**
     * This is reset on every load. When a test loads twice, got() therefore sees only the second
     * load's requests.
     */
    int mark;

    @Test
    public void bidPlaysCountsDownAndSkipCloses() {
        OpenAdManager slot = loadedSlot();
        TouchTrackingContainer screen = show(slot);
        assertEquals(TestHost.server().baseUrl() + "media.mp4", screen.videoUrl);
        // play moves the looper clock in steps while ExoPlayer's threads prepare the media. A
        // plain wait would never let the timer fire.
        assertTrue(TestHost.play(() -> screen.timerStarted));
        assertEquals(Player.STATE_READY, screen.player.getPlaybackState());
        // Tracker requests arrive on OkHttp's threads, so a real-time wait is enough here. No
        // clock steps are needed.
        assertTrue(TestHost.waitFor(() -> got("/track/impression") && got("/track/start") && revenue.contains("settled 2.5")));

        // Back is consumed while the ad plays, and the screen stays open.
        assertTrue(screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        screen.findViewById(R.id.us03vqEoh9pAUd).performClick();
        assertEquals(TestHost.server().baseUrl() + "page", shadowOf(screen).getNextStartedActivity().getDataString());
        // 13 s after the click the skip button is still hidden. 2 s later, 15 s in, it shows, so
        // the threshold lies between the two.
        TestHost.idleFor(13000);
        assertEquals(View.GONE, screen.skipButton.getVisibility());
        TestHost.idleFor(2000);
        assertEquals(View.VISIBLE, screen.skipButton.getVisibility());
        assertTrue(TestHost.play(() -> got("/track/complete") && got("/track/click")));

        // The reload's request is looked for only after this count. Requests from the first load
        // also name the source, so without the count they would also match.
        int beforeSkip = TestHost.server().received().size();
        screen.skipButton.performClick();
        assertTrue(screen.isFinishing());
        assertTrue(revenue.contains("earned 2.5"));
        assertTrue("the slot reloads", TestHost.waitFor(() -> slot.getLoadedAd() != null));
        assertFalse(TestHost.posts(beforeSkip, "\"p\":\"source-openAd\"").isEmpty());
    }

    @Test
    public void mediaThatFailsReportsTheErrorAndCloses() {
        OpenAdManager slot = loadedSlot();
        // The media file's url field is overwritten by reflection with a path the server doesn't
        // serve, so playback fails.
        ReflectionHelpers.setField(slot.getLoadedAd().getMediaFile(), "url", TestHost.server().baseUrl() + "missing.mp4");
        TouchTrackingContainer screen = show(slot);
        assertTrue(TestHost.play(screen::isFinishing));
        assertTrue(got("/missing.mp4"));
        assertFalse(screen.timerStarted);
        // A failed playback yields only the cleared callback: no earned or settled amounts.
        assertEquals(List.of("cleared"), revenue);
    }

    @Test
    public void aTrackerThatIsUnsetOrThrowsStillLetsTheScreenClose() {
        // An error on a screen brought back in a new process, where no slot set the tracker.
        OpenAdManager slot = loadedSlot();
        ReflectionHelpers.setField(slot.getLoadedAd().getMediaFile(), "url", TestHost.server().baseUrl() + "missing.mp4");
        assertTrue(slot.showAd(listener, 0));
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tracker is cleared before the screen is built from the launched intent, as on a
        // screen restored in a new process.
        RtbVideoActivity.setRtbTracker(null);
        TouchTrackingContainer restored = Robolectric.buildActivity(TouchTrackingContainer.class, launched).setup().get();
        assertTrue(TestHost.play(restored::isFinishing));

        // Skip, when the game's revenue callback fails on the close.
        TouchTrackingContainer screen = show(loadedSlot(), new AdRevenueListener() {
            public void onRevenueEarned(double r) { throw new IllegalStateException("game callback failed"); }
            public void onRevenueSettled(double r) { }
            public void onRevenueUpdated(double r) { }
            public void onRevenueCleared() { }
        });
        assertTrue(TestHost.play(() -> screen.timerStarted));
        // 15 s is enough for the skip button, as in the first test's 13 s plus 2 s.
        TestHost.idleFor(15000);
        assertEquals(View.VISIBLE, screen.skipButton.getVisibility());
        screen.skipButton.performClick();
        assertTrue(screen.isFinishing());
    }

    OpenAdManager loadedSlot() {
        TestHost.server();
        Robolectric.buildActivity(Activity.class).setup(); // the game's screen, on top
        PlacementInfo placement = new PlacementInfo();
        placement.setSourceId("source-openAd");
        placement.setAdUnitId("unit-openAd");
        // Only the placement and the two names passed here shape the request. The slot is then
        // loaded, and the test waits up to 10 s for its ad.
        OpenAdManager slot = new OpenAdManager("openAd", "unit-openAd", placement, null);
        mark = TestHost.server().received().size();
        slot.loadAd();
        assertTrue(TestHost.waitFor(() -> slot.getLoadedAd() != null));
        return slot;
    }

    TouchTrackingContainer show(OpenAdManager slot) {
        return show(slot, listener);
    }

    TouchTrackingContainer show(OpenAdManager slot, AdRevenueListener listener) {
        // The screen is built from the intent showAd started. setup() runs create, start, resume
        // and visible before the test drives it.
        assertTrue(slot.showAd(listener, 0));
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(TouchTrackingContainer.class, launched).setup().get();
    }

    boolean got(String path) {
        // This is a prefix match on the request line. A path also matches longer paths that begin
        // with it, and query strings pass.
        return TestHost.receivedSince(mark).stream().anyMatch(r -> r.startsWith("GET " + path));
    }
}

/*
 * Checks that PlayerListenerNotifier.notifyTimelineChanged calls the listener's three-argument
 * onTimelineChanged, passing the timeline together with the manifest it carries.
 */
package com.ixvalor.fzhrxk.player;

import static org.junit.Assert.assertSame;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerListenerNotifierTest {
    @Test
    public void timelineChangeReachesTheListenerWithTheWindowManifest() {
        Object manifest = new Object();
        // A single-window timeline carrying the marker object as its manifest. assertSame later
        // proves the listener got this very object.
        Timeline timeline = new SinglePeriodTimeline(1_000_000, true, false, false, manifest, (Object) null);
        // Filled by the listener: index 0 the timeline, index 1 the manifest. Both stay null if
        // the callback is never reached.
        Object[] got = new Object[2];
        Player.EventListener listener = new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline t, Object m, int reason) {
                got[0] = t;
                got[1] = m;
            }
        };

        PlayerListenerNotifier.notifyTimelineChanged(listener, timeline, Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE);

        assertSame(timeline, got[0]);
        assertSame(manifest, got[1]);
    }
}

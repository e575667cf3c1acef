/*
 * Static helpers that take a Player.EventListener plus one event's data. Only
 * notifyTimelineChanged and notifyLoadingChanged call the listener; every other method here
 * returns without touching it. The class is abstract and has only static methods, so it is used by
 * name rather than instantiated.
 */
package com.ixvalor.fzhrxk.player;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public abstract class PlayerListenerNotifier {
    /**
     * Builds the manifest argument that the three-argument onTimelineChanged callback takes. A
     * timeline with exactly one window yields that window's manifest, and any other count yields
     * null. For example, 1 window passes window 0's manifest, while 0 or 3 windows pass null.
     */
    public static void notifyTimelineChanged(Player.EventListener listener, Timeline timeline, int reason) {
        // getWindow fills a new Timeline.Window on each call, so no window object is shared
        // between calls.
        final Object manifest = timeline.getWindowCount() == 1 ? timeline.getWindow(0, new Timeline.Window()).manifest : null;
        listener.onTimelineChanged(timeline, manifest, reason);
    }

    /**
     * This method and each following one, except notifyLoadingChanged, accept their event data but
     * make no call on the listener.
     */
    public static void notifyPlayerError(Player.EventListener listener, ExoPlaybackException error) {
    }

    public static void notifyIsPlayingChanged(Player.EventListener listener, boolean isPlaying) {
    }

    public static void notifySourceInfoRefreshed(Player.EventListener listener, Timeline timeline, Object manifest, int reason) {
    }

    public static void notifyPlaybackSuppressionChanged(Player.EventListener listener, int playbackSuppressionReason) {
    }

    /**
     * Forwards the loading flag unchanged to onLoadingChanged.
     */
    public static void notifyLoadingChanged(Player.EventListener listener, boolean isLoading) {
        listener.onLoadingChanged(isLoading);
    }

    public static void notifySkipSilenceChanged(Player.EventListener listener, boolean skipSilenceEnabled) {
    }

    public static void notifyPlaybackParametersChanged(Player.EventListener listener, PlaybackParameters playbackParameters) {
    }

    public static void notifyPlayWhenReadyChanged(Player.EventListener listener, boolean playWhenReady) {
    }

    public static void notifySeekProcessed(Player.EventListener listener) {
    }

    public static void notifyPlaybackStateChanged(Player.EventListener listener, int state) {
    }

    public static void notifyTracksChanged(Player.EventListener listener, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    public static void notifyPositionDiscontinuity(Player.EventListener listener, int positionDiscontinuityReason) {
    }

    public static void notifyPlayerFlagChanged(Player.EventListener listener, boolean enabled, int playerFlag) {
    }

    public static void notifyRepeatModeChanged(Player.EventListener listener, int repeatMode) {
    }

    public static void notifyPlayWhenReadyChangedWithReason(Player.EventListener listener, boolean playWhenReady, int reason) {
    }

    public static void notifyShuffleModeEnabled(Player.EventListener listener, boolean shuffleModeEnabled) {
    }

    public static void notifyMediaItemTransition(Player.EventListener listener, MediaItem mediaItem, int reason) {
    }

    public static void notifyOffloadSchedulingChanged(Player.EventListener listener, boolean offloadSchedulingEnabled) {
    }
}

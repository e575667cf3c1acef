/*
 * Static no-op hooks for ExoPlayer VideoListener events; none calls the listener or keeps state,
 * so any call order, even with a null listener, does nothing.
 */
package com.ixvalor.fzhrxk.video;

import com.google.android.exoplayer2.video.VideoListener;

public abstract class VideoListenerEvents {
    public static void videoSizeChanged(VideoListener listener, int width, int height, int unAppliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    public static void surfaceSizeChanged(VideoListener listener, int width, int height) {
    }

    public static void renderedFirstFrame(VideoListener listener) {
    }
}

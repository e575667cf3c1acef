/*
 * Static no-op entry points, one per video renderer event, each taking an ExoPlayer
 * VideoRendererEventListener first and that event's values after it. No method calls the listener
 * or keeps any state, so the methods can be called in any order, and a null listener has no
 * effect.
 */
package com.ixvalor.fzhrxk.video;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public abstract class VideoRendererEvents {
    public static void decoderInitialized(VideoRendererEventListener listener, java.lang.String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    public static void renderedFirstFrame(VideoRendererEventListener listener, Surface surface) {
    }

    public static void inputFormatChanged(VideoRendererEventListener listener, Format format) {
    }

    public static void droppedFrames(VideoRendererEventListener listener, int count, long elapsedMs) {
    }

    public static void videoSizeChanged(VideoRendererEventListener listener, int width, int height, int unAppliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    public static void frameProcessingOffset(VideoRendererEventListener listener, long frameProcessingOffsetUs, int droppedFrames) {
    }

    /**
     * videoEnabled and videoDisabled take the same DecoderCounters type, so a caller can pass one
     * counters object to both.
     */
    public static void videoEnabled(VideoRendererEventListener listener, DecoderCounters decoderCounters) {
    }

    public static void videoDisabled(VideoRendererEventListener listener, DecoderCounters decoderCounters) {

    }
}

package com.ixvalor.fzhrxk.video;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

/**
 * Static callbacks that take the listener as their first argument. Every body is empty, so each
 * call has no effect and accepts any arguments, null included.
 */
public abstract class VideoRendererEvents {
    public static void decoderInitialized(VideoRendererEventListener __this, java.lang.String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    public static void renderedFirstFrame(VideoRendererEventListener __this, Surface surface) {
    }

    public static void inputFormatChanged(VideoRendererEventListener __this, Format format) {
    }

    public static void droppedFrames(VideoRendererEventListener __this, int count, long elapsedMs) {
    }

    public static void videoSizeChanged(VideoRendererEventListener __this, int width, int height, int unAppliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    public static void frameProcessingOffset(VideoRendererEventListener __this, long frameProcessingOffsetUs, int droppedFrames) {
    }

    public static void videoEnabled(VideoRendererEventListener __this, DecoderCounters decoderCounters) {
    }

    public static void videoDisabled(VideoRendererEventListener __this, DecoderCounters decoderCounters) {

    }
}

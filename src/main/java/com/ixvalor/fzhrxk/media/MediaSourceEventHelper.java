/*
 * Static hooks that mirror the load, discard, format and error callbacks of
 * MediaSourceEventListener. Each takes the listener and the event data but never calls the
 * listener, so no event reaches it.
 */
package com.ixvalor.fzhrxk.media;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;

// All event callbacks are no-ops.
public abstract class MediaSourceEventHelper {
    /**
     * None of the arguments is dereferenced, so callers may pass null for any of them without an
     * exception.
     */
    public static void onLoadStarted(MediaSourceEventListener listener, int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    public static void onLoadCompleted(MediaSourceEventListener listener, int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    public static void onUpstreamDiscarded(MediaSourceEventListener listener, int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    public static void onDownstreamFormatChanged(MediaSourceEventListener listener, int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    /**
     * The exception and the canceled flag are discarded too, so a load error passed here is
     * neither reported nor rethrown.
     */
    public static void onLoadError(MediaSourceEventListener listener, int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData, IOException ioException, boolean canceled) {
    }

    public static void onLoadCanceled(MediaSourceEventListener listener, int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }
}

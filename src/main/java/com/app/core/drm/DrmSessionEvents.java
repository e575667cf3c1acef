/*
 * Collects six static dispatch methods for DRM session events: acquired, keys loaded, keys
 * restored, keys removed, released and error. Each takes a listener, a window index and a media
 * period id, and the error method also takes an exception. Every body is empty, so a call returns
 * at once without notifying the listener or changing any state.
 */
package com.app.core.drm;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * Abstract and made only of static members, so callers use the methods without creating an
 * instance.
 */
public abstract class DrmSessionEvents {

    public static void dispatchDrmSessionAcquired(
            DrmSessionEventListener listener,
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId
    ) {
    }

    public static void dispatchDrmKeysLoaded(
            DrmSessionEventListener listener,
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId
    ) {
    }

    public static void dispatchDrmKeysRestored(
            DrmSessionEventListener listener,
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId
    ) {

    }

    public static void dispatchDrmKeysRemoved(
            DrmSessionEventListener listener,
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId
    ) {
    }

    public static void dispatchDrmSessionReleased(
            DrmSessionEventListener listener,
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId
    ) {
    }

    public static void dispatchDrmError(
            DrmSessionEventListener listener,
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            Exception error
    ) {
    }

}

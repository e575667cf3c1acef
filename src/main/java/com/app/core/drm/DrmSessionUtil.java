/*
 * Holds two static helpers for DRM sessions: one reports whether a session may be reused, and the
 * other swaps an old session reference for a new one with paired acquire and release calls.
 */
package com.app.core.drm;

import com.google.android.exoplayer2.drm.DrmSession;

/** Helper methods for {@link DrmSession}. */
public abstract class DrmSessionUtil {

    /**
     * Gives false for any argument, null included, so nothing is ever reused.
     */
    public static boolean canReuseSession(
            DrmSession drmSession){
        return false;
    }

    public static void replaceSession(
            DrmSession oldSession ,
            DrmSession newSession ) {
        // The same reference on both sides, or null on both, means nothing changes, so no acquire
        // or release is made.
        if (oldSession == newSession) {
            return;
        }
        // Each side is checked for null on its own, so a null new session only releases the old
        // one, and a null old session only acquires the new one.
        if (newSession != null) {
            newSession.acquire(null);
        }
        if (oldSession != null) {
            oldSession.release(null);
        }
    }
}

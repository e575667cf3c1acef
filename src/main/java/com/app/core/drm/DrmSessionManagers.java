/*
 * Exposes ExoPlayer's shared DrmSessionManager.DUMMY through a static getter. It also offers
 * acquire and release methods whose bodies are empty, so they leave the given manager untouched.
 */
package com.app.core.drm;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public abstract class DrmSessionManagers {

    // Reads DrmSessionManager.DUMMY when this class is loaded.
    static {
        DrmSessionManager manager = DrmSessionManager.DUMMY;
    }

    public static DrmSessionManager getDummyManager() {
        return DrmSessionManager.DUMMY;
    }

    public static void acquireManager(DrmSessionManager drmSessionManager) {
    }

    public static void releaseManager(DrmSessionManager drmSessionManager) {
    }

}

/*
 * Static queries that ignore the media source they are given and return constants, so callers must
 * handle a null manifest and timeline.
 */
package com.ixvalor.fzhrxk.media;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

// Fixed defaults: no manifest, no timeline, prefetch supported.
public abstract class MediaSourceUtils {
    public static Object getManifest(MediaSource mediaSource) {
        return null;
    }

    public static boolean supportsPrefetch(MediaSource mediaSource) {
        return true;
    }

    public static Timeline getTimeline(MediaSource mediaSource) {
        return null;
    }
}

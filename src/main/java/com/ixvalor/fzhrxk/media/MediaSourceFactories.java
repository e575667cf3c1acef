package com.ixvalor.fzhrxk.media;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;

import java.util.List;

/**
 * Holds only static helpers and, being abstract, cannot be instantiated.
 */
public abstract class MediaSourceFactories {
    // Returns the factory unchanged; the stream keys are ignored.
    public static MediaSourceFactory withStreamKeys(MediaSourceFactory factory, List streamKeys) {
        return factory;
    }

    // Builds the source directly from the uri.
    public static MediaSource createSource(MediaSourceFactory factory, Uri uri) {
        // A null factory throws NullPointerException; the MediaItem carries only the uri.
        return factory.createMediaSource(MediaItem.fromUri(uri));
    }
}

package com.ixvalor.fzhrxk.media;

import com.google.android.exoplayer2.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

// No stream keys are ever derived from the track selections.
public abstract class MediaPeriodHelper {
    /**
     * Both arguments are ignored; callers always get an immutable empty list.
     */
    public static List getStreamKeys(MediaPeriod mediaPeriod, List trackSelections) {
        return Collections.emptyList();
    }
}

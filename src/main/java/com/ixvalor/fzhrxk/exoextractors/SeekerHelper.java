/*
 * Holds a single static hook that accepts any object and does nothing with it.
 */
package com.ixvalor.fzhrxk.exoextractors;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

public abstract class SeekerHelper {
    /**
     * 何も行いません。
     * @param ts {@link BinarySearchSeeker.TimestampSeeker}
     */
    public static void configureSeeker(Object ts) {
    }
}

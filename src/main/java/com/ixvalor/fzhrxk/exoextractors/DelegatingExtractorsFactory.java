/*
 * ExoPlayer extractor factory that yields no extractors. The no-argument method returns an empty
 * array. The URI-and-headers overload passes through ExtractorsFactories.extractorsFor, which
 * calls back into createExtractors(), so it also returns empty.
 */
package com.ixvalor.fzhrxk.exoextractors;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

/**
 * エクストラクタを一つも返さないファクトリ。
 *
 */
public final class DelegatingExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return ExtractorsFactories.emptyExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactories.extractorsFor(this, uri, map);
    }
}

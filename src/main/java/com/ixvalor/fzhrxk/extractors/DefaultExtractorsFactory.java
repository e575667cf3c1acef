/*
 * Implements interface l. Method a hands this factory, the URI and the map to
 * ExtractorsFactorySupport.extractorsFor, and createExtractors returns the array from a static
 * method on g.
 */
package com.ixvalor.fzhrxk.extractors;

import android.net.Uri;

import com.applovin.exoplayer2.e.g.g;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;
import com.ixvalor.fzhrxk.applovinextractors.ExtractorsFactorySupport;

import java.util.Map;

/**
 * エクストラクタのファクトリ。
 *
 */
public final class DefaultExtractorsFactory implements l {
    /**
     * {@inheritDoc}
     */
    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsFactorySupport.extractorsFor(this, uri, map);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final h_2[] createExtractors() {
        // Returns exactly what this static call produces, with no filtering.
        return g.Z5Z45mlTerbJ4O7q9();
    }

}

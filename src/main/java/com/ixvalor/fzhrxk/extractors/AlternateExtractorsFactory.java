/*
 * Implements interface l. Its method a hands this factory, the URI and the map to
 * ExtractorsFactorySupport.extractorsFor. createExtractors returns the array produced by a static
 * method on e.
 */
package com.ixvalor.fzhrxk.extractors;

import android.net.Uri;

import com.applovin.exoplayer2.e.g.e;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;
import com.ixvalor.fzhrxk.applovinextractors.ExtractorsFactorySupport;

import java.util.Map;

/**
 * エクストラクタのファクトリ。
 *
 */
public final class AlternateExtractorsFactory implements l {

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsFactorySupport.extractorsFor(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return e.Z5Z45mlTerbJ4O7q9();
    }
}

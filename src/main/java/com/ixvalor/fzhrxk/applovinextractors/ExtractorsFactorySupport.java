/*
 * A static bridge from a call that carries a URI and a header map to the argument-free
 * createExtractors of the given object. The array is returned as that method gives it, with no
 * copy or check here.
 */
package com.ixvalor.fzhrxk.applovinextractors;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

/**
 * Helper for the AppLovin-shaded extractor factories ({@link l}), the twin of
 * {@link com.ixvalor.fzhrxk.exoextractors.ExtractorsFactories}.
 */
public abstract class ExtractorsFactorySupport {
    /**
     * Ignores the URI and response headers and returns the factory's extractors.
     */
    public static h_2[] extractorsFor(l factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}

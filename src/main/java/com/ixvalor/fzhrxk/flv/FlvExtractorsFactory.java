/*
 * Supplies FLV extractors to ExoPlayer. The no-argument form takes its extractors from the
 * library's FLV factory. The URI-and-headers form passes this factory, the URI and the map to
 * ExtractorsFactories.extractorsFor and returns what it gives back.
 */
package com.ixvalor.fzhrxk.flv;

import android.net.Uri;

import com.ixvalor.fzhrxk.exoextractors.ExtractorsFactories;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;

import java.util.Map;

/** Provides FLV extractor instances. */
public final class FlvExtractorsFactory implements ExtractorsFactory {

  @Override
  public final Extractor[] createExtractors() {
    return FlvExtractor.FACTORY.createExtractors();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    return ExtractorsFactories.extractorsFor(this, uri, map);
  }
}

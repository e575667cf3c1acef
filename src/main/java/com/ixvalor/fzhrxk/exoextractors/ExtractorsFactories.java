/*
 * Static helpers for ExoPlayer extractor factories: one supplies an empty extractor array, the
 * other makes the URI-and-headers overload fall back to a factory's no-argument method.
 */
package com.ixvalor.fzhrxk.exoextractors;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

/**
 * {@link ExtractorsFactory}の実装を補助するメソッド。
 * @see ExtractorsFactory
 */
public abstract class ExtractorsFactories {

    // クラス初期化時に ExtractorsFactory.EMPTY を参照する
    static {
        ExtractorsFactory factory = ExtractorsFactory.EMPTY;
    }

    /**
     * 空のエクストラクタ配列を返します。
     */
    public static Extractor[] emptyExtractors() {
        // A new zero-length array on each call, so callers get an empty result rather than null.
        return new Extractor[0];
    }

    /**
     * URIとレスポンスヘッダを無視し、ファクトリのエクストラクタを返します。
     */
    public static Extractor[] extractorsFor(ExtractorsFactory factory, Uri uri, Map map) {
        // The uri and map are ignored. A factory whose createExtractors() routes back here would
        // recurse without end.
        return factory.createExtractors();
    }
}

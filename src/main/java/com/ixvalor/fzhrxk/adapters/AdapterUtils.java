package com.ixvalor.fzhrxk.adapters;

import com.ironsource.r5;
import com.ironsource.y2;

/**
 * {@link y2}を取得するユーティリティ。
 *
 */
public abstract class AdapterUtils {
    // クラス初期化時に y2.a_4 を参照する
    static {
        y2.c companion = y2.a_4;
    }

    /**
     * {@link r5}から{@link y2}を取得する。
     * @return 取得した{@link y2}
     */
    public static y2 adapt(r5 module) {
	// Uses the same companion that the static block reads during class initialization.
	return y2.a_4.a(module);
    }
}

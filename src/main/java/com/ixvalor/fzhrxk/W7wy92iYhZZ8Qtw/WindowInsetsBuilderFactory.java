package com.ixvalor.fzhrxk.W7wy92iYhZZ8Qtw;

import android.view.WindowInsets;

/**
 * Cria um WindowInsets.Builder vazio.
 */
@SuppressWarnings({"unused"})
public abstract class WindowInsetsBuilderFactory {
    // Returns a new builder on each call, so callers never share state. No insets are set on it.
    public static WindowInsets.Builder create() {
        return new WindowInsets.Builder();
    }
}

/*
 * Each call constructs a fresh WindowInsets.Builder, so no builder state is shared between
 * callers.
 */
package com.ixvalor.fzhrxk.insets;

import android.view.WindowInsets;

/**
 * Cria um WindowInsets.Builder vazio.
 */
@SuppressWarnings({"unused"})
public abstract class WindowInsetsBuilderFactory {
    public static WindowInsets.Builder create() {
        return new WindowInsets.Builder();
    }
}

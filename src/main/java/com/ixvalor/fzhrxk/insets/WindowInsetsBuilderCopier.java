package com.ixvalor.fzhrxk.insets;

import android.view.WindowInsets;

/**
 * Cria um WindowInsets.Builder inicializado com as insets dadas.
 */
@SuppressWarnings({"unused","deprecation"})
public abstract class WindowInsetsBuilderCopier {

    // The builder starts from the values in windowInsets. The argument is passed to the platform
    // constructor without any check. Each call returns a separate builder.
    public static WindowInsets.Builder copy(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

}

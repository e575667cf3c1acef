/*
 * Gives one shared listener to each non-null view in the order passed. Passing no views, or only
 * nulls, does nothing.
 */
package com.ixvalor.fzhrxk.app.resolver;

import android.view.View;

/**
 * Sets one click listener on several views; views that are missing (null) are skipped.
 */
public final class ButtonBinder {

    private ButtonBinder() {
    }

    public static void bind(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }
}

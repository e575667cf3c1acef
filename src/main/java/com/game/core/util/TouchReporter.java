/*
 * Hides the soft keyboard for the given activity. It neither clears focus nor consumes the touch,
 * and leaves both to the caller.
 */
package com.game.core.util;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Handles a touch that no view of the activity consumed: such a tap outside the input fields
 * closes the soft keyboard (the caller then clears the focus).
 */
public final class TouchReporter {

    private TouchReporter() {
    }

    public static void report(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }
}

/*
 * Holds a single dialog in a static field and creates it over whichever activity is on top when
 * show runs, with a bare ProgressBar as its content. A dialog that is non-null but no longer
 * showing is replaced, and dismiss clears the field even when closing fails, so the next show
 * always builds a new one.
 */
package com.ixvalor.fzhrxk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The one loading spinner of the screens, shown over the top activity while a request runs. A
 * second show while it is up does nothing; dismiss closes it.
 */
public final class LoadingDialog {

    private static Dialog dialog;

    private LoadingDialog() {
    }

    public static void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity);
        // Not cancelable, so back presses leave the spinner up until dismiss is called.
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(activity));
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // its activity is already gone, and the window with it
            }
            dialog = null;
        }
    }
}

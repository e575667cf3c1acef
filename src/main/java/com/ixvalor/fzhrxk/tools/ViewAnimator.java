/*
 * Installs one shared touch listener on each given view. The listener scales the view to 90% over
 * 100 ms on press and back to full size on release or cancel.
 */
package com.ixvalor.fzhrxk.tools;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press effect for buttons: a view shrinks while it is pressed and springs back when released.
 * The touch is not consumed, so clicks still reach the click listener.
 */
public final class ViewAnimator {

    private static final float PRESSED_SCALE = 0.9f;
    private static final long DURATION_MS = 100;

    private ViewAnimator() {
    }

    public static void animate(View... views) {
        for (View view : views) {
            if (view != null) {
                // This replaces any touch listener the view already had; null views are skipped.
                view.setOnTouchListener(ViewAnimator::onTouch);
            }
        }
    }

    private static boolean onTouch(View view, MotionEvent event) {
        // Moves and other actions leave the scale as it is, so a finger sliding off the view keeps
        // it shrunk until UP or CANCEL arrives.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION_MS).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).start();
                break;
        }
        return false;
    }
}

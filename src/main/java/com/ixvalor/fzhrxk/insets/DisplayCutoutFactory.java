package com.ixvalor.fzhrxk.insets;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

/**
 * Cria um DisplayCutout a partir das insets seguras e dos limites de cada lado.
 */
@SuppressWarnings({"unused","deprecation"})
public abstract class DisplayCutoutFactory {
    // This DisplayCutout constructor is deprecated, which is why the class suppresses deprecation
    // warnings. The four Rect arguments are passed on unchanged in left, top, right, bottom order.
    // All four share one type, so swapping two of them still compiles.
    public static DisplayCutout create(Insets safe, Rect boundLeft, Rect boundTop, Rect boundRight, Rect boundBottom) {
        return new DisplayCutout(safe, boundLeft, boundTop, boundRight, boundBottom);
    }
}

package com.app.core.graphics;

import android.graphics.fonts.FontStyle;

/** Helper methods related to {@link FontStyle}. */
public abstract class FontStyles {

    /** Helper method for {@link FontStyle} constructor. */
    public static FontStyle createFontStyle(int weight, int style) {
        // FontStyle needs API 29; a weight of 400 is normal and 700 is bold.
        return new FontStyle(weight, style);
    }

}

/*
 * Starts a FontFamily.Builder with the given Font as its first member; more fonts can be added
 * before building the family.
 */
package com.app.core.graphics;

import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;

/** Helper for {@link FontFamily.Builder}. */
public abstract class FontFamilyBuilders {

    public static FontFamily.Builder newFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

}

/*
 * Wraps the Font.Builder constructor that reads font data from a ParcelFileDescriptor, returning
 * the builder still unbuilt.
 */
package com.app.core.graphics;

import android.graphics.fonts.Font;
import android.os.ParcelFileDescriptor;

/** Helper for {@link Font.Builder}. */
public abstract class FontBuilders {

    public static Font.Builder newFontBuilder(ParcelFileDescriptor  pfd) {
        return new Font.Builder(pfd);
    }

}

/*
 * Creates a Font.Builder that loads font data from the given Resources by resource id, returning
 * it unbuilt so callers can configure it.
 */
package com.app.core.graphics;

import android.content.res.Resources;
import android.graphics.fonts.Font;

/** Helper for {@link Font.Builder} from resources. */
public abstract class FontResourceBuilders {

    public static Font.Builder newFontBuilder(Resources res, int resourceId) {
        return new Font.Builder(res, resourceId);
    }

}

/*
 * Wraps the BlendModeColorFilter constructor, returning a new filter that applies the given color
 * with the given blend mode on each call.
 */
package com.app.core.graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

/** Helper method to provide {@link BlendModeColorFilter}. */
public abstract class BlendModeFilters {

    public static BlendModeColorFilter createColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

}

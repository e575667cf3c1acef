/*
 * getString always uses the application from Utils.getApp(), while getDrawable uses the context it
 * is given, so drawables follow that context's theme.
 */
package com.ixvalor.fzhrxk.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.Utils;

/**
 * The one lookup of the app's strings and drawables. Strings come from the application context,
 * as they are stored.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}

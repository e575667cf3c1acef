/*
 * Wraps window flags and the utilcode library's BarUtils and ScreenUtils helpers behind static
 * calls that take the activity. The window flag setters share setFlag, which adds a flag when on
 * and clears it otherwise. The bar setters invert their argument, because BarUtils takes
 * visibility rather than hiding.
 */
package com.ixvalor.fzhrxk.util;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;

/**
 * Window and bar settings of the screens, and the screen and status bar sizes.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Full screen, drawn into a display cutout too. Sets window flags only, so it may run before
     * the content view exists.
     */
    public static void setupWindow(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Cutout mode exists from Android 9 (API 28); older versions get full screen only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
    }

    public static void setKeepScreen(Activity activity, boolean keep) {
        setFlag(activity, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, keep);
    }

    /**
     * While set, FLAG_SECURE keeps the window's content out of screenshots and non-secure
     * displays.
     */
    public static void setSecure(Activity activity, boolean secure) {
        setFlag(activity, WindowManager.LayoutParams.FLAG_SECURE, secure);
    }

    public static void setFullScreen(Activity activity, boolean fullScreen) {
        BarUtils.setStatusBarVisibility(activity, !fullScreen);
    }

    public static void setNavigationHidden(Activity activity, boolean hidden) {
        BarUtils.setNavBarVisibility(activity, !hidden);
    }

    /**
     * The content is laid out under a transparent status bar; the screens size a spacer with
     * getStatusBarHeight.
     */
    public static void applyImmersive(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }

    public static int getScreenHeight() {
        // The fully qualified name is needed because this class has the same simple name.
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
    }

    private static void setFlag(Activity activity, int flag, boolean on) {
        if (on) {
            activity.getWindow().addFlags(flag);
        } else {
            activity.getWindow().clearFlags(flag);
        }
    }
}

package com.ixvalor.fzhrxk.ads;

import android.app.Application;

import com.game.core.base.GameApplication;

/**
 * Both getters return the same Application instance, the running GameApplication.
 */
public abstract class AppContextHolder {
    public static Application getApplication() {
        return GameApplication.getApplication();
    }

    public static Application getContext() {
        return GameApplication.getApplication();
    }

}

package com.ixvalor.fzhrxk.ads;

import android.app.Application;
import android.content.Context;

import com.ixvalor.fzhrxk.init.AppInitializer;

/**
 * Both getters return the same Application instance from AppInitializer.
 */
public abstract class AppContextHolder {
    public static Application getApplication() {
        return AppInitializer.getApplication();
    }

    public static Context getContext() {
        return AppInitializer.getApplication();
    }

}

package com.ixvalor.fzhrxk.ads;

import android.app.Activity;
import android.content.Intent;

import game.artonal.bubble.com.TouchTrackingLayout;

/**
 * The splash's way on: called by the splash once login and the permission step are done; opens
 * the game screen and closes the splash.
 */
public class SplashAdManager {
    public static final SplashAdManager INSTANCE = new SplashAdManager();

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    public void showAd(Activity activity) {
        openGame(activity);
    }

    public void openGame(Activity activity) {
        if (activity.isFinishing()) return;
        activity.startActivity(new Intent(activity, TouchTrackingLayout.class));
        activity.finish();
    }
}

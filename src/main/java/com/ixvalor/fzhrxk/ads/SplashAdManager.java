/*
 * Decides how the splash exits. It looks up the open-ad holder in AdManager's cache, asks
 * AdManager to show the ad when one is loaded, and otherwise goes straight to the game screen. The
 * listener sends both the earned and the cleared revenue events to openGame, so the game opens
 * once the ad finishes or fails. The settled and updated events do nothing here.
 */
package com.ixvalor.fzhrxk.ads;

import android.app.Activity;
import android.content.Intent;

import com.ixvalor.fzhrxk.constants.SourceTypes;
import com.ixvalor.fzhrxk.interstitial.AdRevenueListener;
import com.ixvalor.fzhrxk.rtb.OpenAdManager;

import java.util.concurrent.atomic.AtomicReference;

import game.artonal.bubble.com.TouchTrackingLayout;

/**
 * The splash's way on: called by the splash once login and the permission step are done. Shows the
 * open slot's ad when one is loaded and opens the game screen when it closes or fails; with no ad
 * ready, opens the game screen at once. Either way the splash closes.
 */
public class SplashAdManager {
    public static final SplashAdManager INSTANCE = new SplashAdManager();

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    public void showAd(Activity activity) {
        AdManager adManager = AdManager.getInstance();
        AtomicReference<OpenAdManager> reference =
                (AtomicReference<OpenAdManager>) adManager.openAdCache.get(SourceTypes.openAd);
        boolean ready = reference != null && reference.get() != null && reference.get().getLoadedAd() != null;
        // Evaluated left to right, so showAdOfType runs only when ready is true. A false result
        // from it means the ad did not start, and openGame runs below. A true result leaves the
        // move to the listener.
        if (!ready || !adManager.showAdOfType(SourceTypes.openAd, new AdRevenueListener() {
            @Override
            public void onRevenueEarned(double revenue) {
                openGame(activity);
            }

            @Override
            public void onRevenueSettled(double revenue) {
            }

            @Override
            public void onRevenueUpdated(double revenue) {
            }

            @Override
            public void onRevenueCleared() {
                openGame(activity);
            }
        })) {
            openGame(activity);
        }
    }

    public void openGame(Activity activity) {
        // Stops the game from opening twice. The first call finishes the activity, so any later
        // call from the listener returns here.
        if (activity.isFinishing()) return;
        activity.startActivity(new Intent(activity, TouchTrackingLayout.class));
        // Finishing removes the splash from the back stack, so pressing back in the game does not
        // return to it.
        activity.finish();
    }
}

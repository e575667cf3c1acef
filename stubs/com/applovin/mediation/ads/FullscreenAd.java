// Part of the AppLovin MAX stand-in: what its interstitial and rewarded ads share. No network and
// nothing drawn. loadAd calls back on the main thread: onAdLoaded with a MaxAd for the unit asked
// for, or onAdLoadFailed when the SDK was not initialised when the load was asked. showAd consumes
// the loaded ad and calls back onAdDisplayed, the rewarded steps, then onAdHidden; with no loaded
// ad, onAdDisplayFailed. The revenue an ad reports (USD per impression) is the stand-in's setting,
// the system property "applovin.stub.revenue" (default 0.001), read when the ad loads.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

abstract class FullscreenAd<L extends MaxAdListener> {
    private static final String REVENUE_PROPERTY = "applovin.stub.revenue";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final AppLovinSdk sdk;
    private L listener;
    private MaxAd loadedAd;

    FullscreenAd(String adUnitId, AppLovinSdk sdk) {
        this.adUnitId = adUnitId;
        this.sdk = sdk;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void loadAd() {
        if (!sdk.isInitialized()) {
            MaxError error = new MaxError(-1, "SDK not initialized");
            mainHandler.post(() -> listener.onAdLoadFailed(adUnitId, error));
            return;
        }
        double revenue = Double.parseDouble(System.getProperty(REVENUE_PROPERTY, "0.001"));
        MaxAd ad = new MaxAd(adUnitId, revenue);
        mainHandler.post(() -> {
            loadedAd = ad;
            listener.onAdLoaded(ad);
        });
    }

    public void showAd() {
        MaxAd ad = loadedAd;
        loadedAd = null;
        // Display, the rewarded steps and hide run in one main-thread task without pause; in MAX,
        // onAdHidden waits until the user closes the ad.
        mainHandler.post(() -> {
            if (ad == null) {
                listener.onAdDisplayFailed(null, new MaxError(-2, "No ad loaded"));
                return;
            }
            listener.onAdDisplayed(ad);
            onShown(listener, ad);
            listener.onAdHidden(ad);
        });
    }

    /** The steps between display and hide; interstitials have none. */
    void onShown(L listener, MaxAd ad) {
    }
}

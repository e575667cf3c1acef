// Stand-in for the Adjust attribution SDK, v4 API (com.adjust.sdk.Adjust). No network and no
// Google Play services: getGoogleAdId calls back with no id (null); onCreate keeps the config and
// calls its attribution listener once, on the main thread, with an attribution that holds no data
// (there is no attribution server to fill it). onResume/onPause have nothing to track.
package com.adjust.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Adjust {
    private static AdjustConfig config;

    public static void getGoogleAdId(Context context, OnDeviceIdsRead onDeviceIdsRead) {
        new Handler(Looper.getMainLooper()).post(() -> onDeviceIdsRead.onGoogleAdIdRead(null));
    }

    /**
     * A repeat call replaces the config and fires the listener again; Adjust ignores onCreate once
     * initialised.
     */
    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        OnAttributionChangedListener listener = adjustConfig.onAttributionChangedListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAttributionChanged(new AdjustAttribution()));
        }
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}

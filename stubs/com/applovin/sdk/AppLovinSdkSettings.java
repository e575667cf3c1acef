// Stand-in for the AppLovin MAX SDK settings (com.applovin.sdk.AppLovinSdkSettings): the setters
// keep their values; nothing in the stand-in acts on them.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {
    private boolean muted;
    private boolean verboseLogging;
    private boolean exceptionHandlerEnabled;
    private boolean locationCollectionEnabled;

    public AppLovinSdkSettings(Context context) {
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public void setExceptionHandlerEnabled(boolean exceptionHandlerEnabled) {
        this.exceptionHandlerEnabled = exceptionHandlerEnabled;
    }

    public void setLocationCollectionEnabled(boolean locationCollectionEnabled) {
        this.locationCollectionEnabled = locationCollectionEnabled;
    }
}

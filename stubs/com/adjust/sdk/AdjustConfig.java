// Stand-in for the Adjust SDK configuration, v4 API (com.adjust.sdk.AdjustConfig): keeps what it
// is given; Adjust.onCreate reads the attribution listener.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";

    final String appToken;
    final String environment;
    long[] appSecret;
    boolean sendInBackground;
    LogLevel logLevel;
    OnAttributionChangedListener onAttributionChangedListener;

    /**
     * The context is dropped and the token and environment go unchecked; Adjust keeps the
     * application context and validates both before starting.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
        appSecret = new long[]{secretId, info1, info2, info3, info4};
    }

    public void setSendInBackground(boolean sendInBackground) {
        this.sendInBackground = sendInBackground;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        this.onAttributionChangedListener = listener;
    }
}

// Stand-in for the Facebook SDK core (com.facebook.FacebookSdk). No network: the setters keep their
// values, sdkInitialize calls its callback, fullyInitialize marks the SDK fully initialised.
package com.facebook;

import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

public class FacebookSdk {
    public interface InitializeCallback {
        void onInitialized();
    }

    private static String applicationId;
    private static String clientToken;
    private static boolean autoInitEnabled;
    private static boolean debugEnabled;
    private static boolean autoLogAppEventsEnabled;
    private static boolean advertiserIdCollectionEnabled;
    private static final Set<LoggingBehavior> loggingBehaviors = EnumSet.noneOf(LoggingBehavior.class);
    private static boolean fullyInitialized;

    public static void setApplicationId(String applicationId) {
        FacebookSdk.applicationId = applicationId;
    }

    public static void setClientToken(String clientToken) {
        FacebookSdk.clientToken = clientToken;
    }

    public static void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
        advertiserIdCollectionEnabled = enabled;
    }

    public static synchronized void addLoggingBehavior(LoggingBehavior behavior) {
        loggingBehaviors.add(behavior);
    }

    /**
     * Calls back at once and checks nothing; the Facebook SDK throws when it finds no application
     * id.
     */
    public static void sdkInitialize(Context context, InitializeCallback callback) {
        callback.onInitialized();
    }

    public static void fullyInitialize() {
        fullyInitialized = true;
    }
}

/*
 * Keeps a weak reference to the activity most recently created, started or resumed, using
 * lifecycle callbacks registered once by init. One shared instance comes from the nested holder,
 * and the static Application field also marks init as done. Observers added through
 * addPendingObserver wait on a PendingLiveData, which is set to true when the first activity is
 * recorded and is then dropped.
 */
package com.ixvalor.fzhrxk.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

public final class ActivityTracker {
    public static volatile Application application;

    public WeakReference<Activity> activityRef;
    public PendingLiveData pendingData;

    public static ActivityTracker getInstance() {
        return SingletonHolder.get();
    }

    public static Application getApplication() {
        return application;
    }

    public abstract static class SingletonHolder {
        public static final ActivityTracker INSTANCE = new ActivityTracker();

        public static ActivityTracker get() {
            return INSTANCE;
        }
    }

    /**
     * Only the first call takes effect; later calls return at once, whatever context they pass.
     */
    public synchronized void init(Context context) {
        if (application != null) return;
        application = (Application) context.getApplicationContext();
        registerCallbacks();
    }

    public Activity getCurrentActivity() {
        // Null before any activity is recorded or after the activity is collected; the pause, stop
        // and destroy callbacks don't clear it.
        return activityRef == null ? null : activityRef.get();
    }

    public final void registerCallbacks() {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                setCurrentActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                setCurrentActivity(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    public void addPendingObserver(Observer<Boolean> observer) {
        if (pendingData == null) {
            pendingData = new PendingLiveData();
        }
        pendingData.observeForever(observer);
    }

    // The pending observers are notified once, when the first activity is seen.
    public final void setCurrentActivity(Activity activity) {
        boolean changeState = false;
        if (activityRef != null) {
            if (activityRef.get() == activity) {
                return;
            }
            // The old reference is cleared, but changeState stays false, since activityRef is
            // never set back to null once it has been assigned.
            activityRef.clear();
        } else {
            changeState = true;
        }
        activityRef = new WeakReference<>(activity);
        // Observers get true once, are then detached, and the data is dropped.
        if (changeState && pendingData != null) {
            pendingData.setValue(true);
            pendingData.clearObservers();
            pendingData = null;
        }
    }
}

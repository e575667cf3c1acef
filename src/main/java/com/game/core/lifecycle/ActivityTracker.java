/*
 * A lifecycle listener for the whole app that counts started activities and passes every lifecycle
 * step to one optional Callback. The count rises in onActivityStarted and falls in
 * onActivityStopped, so it equals the number of started activities. onForeground fires only on the
 * change from 0 to 1. It receives events only once registered through
 * Application.registerActivityLifecycleCallbacks, and events that arrive before a callback is set
 * are dropped.
 */
package com.game.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the started activities: onForeground fires each time the count rises from 0, that is
 * when the app comes to the front. onStateChanged reports every lifecycle step with one of the
 * STATE_ values.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final int STATE_CREATED = 1;
    public static final int STATE_STARTED = 2;
    public static final int STATE_RESUMED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_DESTROYED = 6;

    public interface Callback {
        void onForeground();

        void onStateChanged(int state, Activity activity);
    }

    private Callback callback;
    /**
     * Never drops below zero. A stop with no matching start, as when the tracker is registered
     * after an activity has already started, is ignored.
     */
    private int startedCount;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Every lifecycle override except onActivitySaveInstanceState goes through here, and a null
     * callback drops the event.
     */
    private void changed(int state, Activity activity) {
        if (callback != null) {
            callback.onStateChanged(state, activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        changed(STATE_CREATED, activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        // Checked before STATE_STARTED is reported, so the callback sees onForeground first and
        // then the state change for the same activity. For example, counts 0→1 fire it, while 1→2
        // does not.
        if (startedCount == 1 && callback != null) {
            callback.onForeground();
        }
        changed(STATE_STARTED, activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        changed(STATE_RESUMED, activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        changed(STATE_PAUSED, activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
        changed(STATE_STOPPED, activity);
    }

    /**
     * Saving instance state is not reported, and no STATE_ value exists for it.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        changed(STATE_DESTROYED, activity);
    }
}

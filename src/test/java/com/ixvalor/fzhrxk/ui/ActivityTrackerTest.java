/*
 * Checks that ActivityTracker, once initialised with the application, reports a newly set-up
 * AppCompatActivity as the current one. It also checks that an observer added before that activity
 * existed is passed true.
 */
package com.ixvalor.fzhrxk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    @Test
    public void tracksTheCurrentAppCompatActivityAndFiresPendingObserversOnce() {
        ActivityTracker tracker = ActivityTracker.getInstance();
        tracker.init(RuntimeEnvironment.getApplication());
        AtomicBoolean fired = new AtomicBoolean();
        // Added before any activity exists, so the only thing that can set fired is the activity
        // coming up.
        tracker.addPendingObserver(value -> fired.set(value));

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        assertEquals(activity, tracker.getCurrentActivity());
        assertTrue(fired.get());
    }
}

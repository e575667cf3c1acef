/*
 * Keeps an absolute end time on the elapsed-realtime clock and reposts one Runnable on a
 * main-thread Handler, so each tick recomputes the time left instead of subtracting a fixed step
 * and late ticks cannot add up to drift. start sets the end time and draws the first value at
 * once. tick redraws, tells the listener, and either schedules itself again or stops after
 * onFinish. reset only removes the pending tick and leaves the last text on screen.
 */
package com.ixvalor.fzhrxk.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left as hh:mm:ss (days counted into the hours) and counts it down once a second.
 * The listener hears every tick and the finish; reset stops the count.
 */
public class CountdownView extends TextView {

    public interface CountDownListener {
        void onTick(long days, long hours, long minutes, long seconds, long millis);

        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared Runnable instance, so removeCallbacks in start and reset matches exactly the tick
     * that was posted.
     */
    private final Runnable tick = this::tick;
    private CountDownListener listener;
    private long endTime;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    /** Starts counting down from millis; a running count is replaced. */
    public void start(long millis) {
        handler.removeCallbacks(tick);
        endTime = SystemClock.elapsedRealtime() + millis;
        // Negative input draws 00:00:00, and the first tick then finds nothing left and calls
        // onFinish.
        show(Math.max(millis, 0));
        handler.post(tick);
    }

    public void reset() {
        handler.removeCallbacks(tick);
    }

    private void tick() {
        long left = endTime - SystemClock.elapsedRealtime();
        if (left <= 0) {
            show(0);
            if (listener != null) {
                listener.onFinish();
            }
            return;
        }
        show(left);
        if (listener != null) {
            // The parts are floored while show rounds up. For example, left 1500 reports seconds 1
            // and millis 500 but displays 00:00:02.
            listener.onTick(left / 86400000, left / 3600000 % 24, left / 60000 % 60, left / 1000 % 60, left % 1000);
        }
        // the next tick falls on the next whole second left
        long delay = left % 1000;
        handler.postDelayed(tick, delay == 0 ? 1000 : delay);
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}

/*
 * Base activity that keeps itself registered on the shared event bus from creation to destruction
 * and forces a full-screen layout on each resume. It also steers focus to an empty placeholder
 * view. On resume, and on any touch-up that no view consumed, the placeholder is put back at index
 * 0 of the decor view and the decor view's focus is cleared. Every touch is also handed to a
 * touch-detection utility before normal dispatch.
 */
package com.game.core.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvalor.fzhrxk.util.ScreenUtils;
import com.game.core.util.TouchReporter;
import com.ixvalor.fzhrxk.queue.BusRegistry;
import org.greenrobot.eventbus.Subscribe;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.greenrobot.eventbus.ThreadMode;

import com.ixvalor.fzhrxk.events.TypeMessage;

public abstract class EventActivity extends AppCompatActivity {

    /**
     * Created lazily by ensureFocusView and then reused for the activity's lifetime; it is null
     * until the first resume or touch-up.
     */
    View focusView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The check avoids a second registration when onResume repeats this step; any
            // exception is only printed.
            if (!BusRegistry.getInstance().isRegistered(this)) {
                BusRegistry.getInstance().register(this);
            }
        } catch (Exception e) {
            System.out.print(e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {

            // Paired with the registrations in onCreate and onResume; a failure is printed and
            // ignored.
            BusRegistry.getInstance().unregister(this);

        } catch (Exception e) {
            System.out.print(e.getMessage());
        }
    }

    private void clearDecorFocus() {
        // The placeholder is put first so that the focus the decor view gives up lands on an empty
        // view rather than on a view of the layout.
        ensureFocusView();
        View decorView = getWindow().getDecorView();
        decorView.clearFocus();
    }

    @Override
    public void onResume() {
        ScreenUtils.setFullScreen(this, true);
        ScreenUtils.setNavigationHidden(this, false);

        clearDecorFocus();

        try {
            if (!BusRegistry.getInstance().isRegistered(this)) {
                BusRegistry.getInstance().register(this);
            }
        } catch (Exception e) {
            System.out.print(e.getMessage());
        }
        // super.onResume runs last, after the screen flags, the focus reset and the bus check.
        super.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view consumed, and only the
        // finger-up action triggers the report and the focus reset.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            TouchReporter.report(this);
            clearDecorFocus();
        }
        return super.onTouchEvent(event);
    }

    // Keeps a focusable placeholder view as the first child of the decor view
    public final void ensureFocusView() {
        if (focusView == null) {
            focusView = new View(this);
            focusView.setFocusable(true);
            focusView.setFocusableInTouchMode(true);
        }
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        // Nothing changes when the placeholder is already first. Otherwise it is detached from its
        // old parent, since a view can have only one parent, and inserted at index 0.
        if (decorView.getChildAt(0) != focusView) {
            if (focusView.getParent() != null) {
                ((ViewGroup) focusView.getParent()).removeView(focusView);
            }
            decorView.addView(focusView, 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.activityOnTouch("com.adjust", ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Sticky subscriber on the main thread, so a TypeMessage posted before registration is
     * delivered once this activity registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onBaseMsgEvent(TypeMessage message) {
        message.getTypeFlag();
    }
}

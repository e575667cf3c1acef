/*
 * Activity that reports every touch event before normal dispatch.
 */
package eldenex;

import android.view.MotionEvent;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import com.ixvalor.fzhrxk.splash.SplashActivity;

public class TouchTrackingActivity extends SplashActivity {

    @Override
    public boolean dispatchTouchEvent(MotionEvent event){
        // Runs before super, whatever the return value, so each event is reported even when a view
        // consumes it.
        DetectTouchUtils.activityOnTouch("com.adjust", event);
        return super.dispatchTouchEvent(event);
    }
}

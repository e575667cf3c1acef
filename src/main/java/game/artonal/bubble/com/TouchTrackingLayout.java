/*
 * Reports every touch on this BoundActivity to DetectTouchUtils with "com.adjust", then dispatches
 * it normally and returns the superclass result.
 */
package game.artonal.bubble.com;

import android.view.MotionEvent;

import com.ixvalor.fzhrxk.service.BoundActivity;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class TouchTrackingLayout extends BoundActivity {
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch("com.adjust", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}

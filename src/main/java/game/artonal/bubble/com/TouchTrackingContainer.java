package game.artonal.bubble.com;

import android.view.MotionEvent;

import com.renbetix.core.service.RtbVideoActivity;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

/**
 * Same as RtbVideoActivity, except that every touch is reported to DetectTouchUtils first.
 */
public class TouchTrackingContainer extends RtbVideoActivity {
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch("com.adjust", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}

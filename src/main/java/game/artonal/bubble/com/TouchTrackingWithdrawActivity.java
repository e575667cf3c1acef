/*
 * Reports every touch on this WithdrawActivity to DetectTouchUtils with "com.adjust", then
 * dispatches it normally and returns the superclass result.
 */
package game.artonal.bubble.com;

import android.view.MotionEvent;

import com.ixvalor.fzhrxk.withdraw.WithdrawActivity;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class TouchTrackingWithdrawActivity extends WithdrawActivity {
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch("com.adjust", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}

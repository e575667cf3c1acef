/*
 * Reports every touch on this WebViewActivity to DetectTouchUtils with "com.adjust", then
 * dispatches it normally and returns the superclass result.
 */
package game.artonal.bubble.com;

import android.view.MotionEvent;

import com.ixvalor.fzhrxk.service.WebViewActivity;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class TouchTrackingView extends WebViewActivity {
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch("com.adjust", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}

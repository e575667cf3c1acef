/*
 * A plain view that takes its background from a BasePopupWindow's popup background. create builds
 * one and binds it. bind hides the view for an invalidated background, or otherwise stores the
 * window and shows the view. After that, refreshBackground can reapply the background and
 * detachHelper drops the window. Touch events go through DetectTouchUtils before normal dispatch.
 */
package com.ixvalor.fzhrxk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import razerdp.util.PopupUiUtils;
import razerdp.util.PopupUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import razerdp.basepopup.BasePopupWindow;

public class PopupAnchorView extends View {
    public BasePopupWindow helper;
    public PopupAnchorView(Context context) {
        this(context, null);
    }

    public PopupAnchorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupAnchorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static PopupAnchorView create(Context context, BasePopupWindow helper) {
        PopupAnchorView anchorView = new PopupAnchorView(context);
        anchorView.bind(context, helper);
        return anchorView;
    }

    // Hides the view when the helper's background is empty, otherwise shows it with that background.
    public final void bind(Context context, BasePopupWindow helper) {
        if (PopupUtils.isBackgroundInvalidated(helper.getPopupBackground())) {
            this.setVisibility(View.GONE);
            return;
        }
        // The window is kept only on this path, so a hidden view ignores refreshBackground.
        this.helper = helper;
        this.setVisibility(View.VISIBLE);
        PopupUiUtils.setBackground(this, helper.getPopupBackground());
    }

    /**
     * Calls View.setBackground directly, not PopupUiUtils as bind does.
     */
    public void refreshBackground() {
        if (helper != null)
            setBackground(helper.getPopupBackground());
    }

    public void detachHelper() {
        this.helper = null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Handing the event over first doesn't change the result, which comes from the normal View
        // dispatch.
        DetectTouchUtils.viewOnTouch("com.adjust", this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

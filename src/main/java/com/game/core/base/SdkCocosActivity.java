/*
 * Base Cocos2d-x game activity that forwards its lifecycle, state, intent, configuration and
 * activity-result callbacks to the SDKWrapper singleton. It also builds the GL surface the game
 * renders into. The wrapper is set up in onCreate and torn down in onDestroy only when this
 * activity is the root of its task, while the other callbacks are forwarded without that check.
 * Back presses send the task to the background instead of finishing the activity, and every touch
 * goes to a touch-detection utility before dispatch.
 */
package com.game.core.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public abstract class SdkCocosActivity extends Cocos2dxActivity{
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        SDKWrapper.getInstance().onBackPressed();
        // super.onBackPressed is not called, so the activity is not finished. With false as the
        // argument, the task moves back only when this activity is its root.
        moveTaskToBack(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Here, and in onRestoreInstanceState and onStart, the wrapper is called before the
        // superclass; the other callbacks call it after.
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An instance that is not the task root returns here without initialising the wrapper.
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().init(this);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // RGB565, no alpha, 16-bit depth and 8-bit stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        // Gives the surface to the wrapper before the engine receives it as the return value.
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);
        return glSurfaceView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Uses the same task-root check as onCreate before tearing the wrapper down; any
            // throwable is swallowed.
            if (!isTaskRoot()) {
                return;
            }
            /**
             * call SDKWrapper.getInstance().onDestroy() before game exits
             */
            SDKWrapper.getInstance().onDestroy();
        }catch (Throwable throwable){

        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        SDKWrapper.getInstance().onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls return this newest intent instead
        // of the launch intent.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();

        /**
         * call SDKWrapper.getInstance().onPause() when game pause
         */
        SDKWrapper.getInstance().onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();

        /**
         * call SDKWrapper.getInstance().onRestart() when game restart
         */
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        /**
         * call SDKWrapper.getInstance().onResume() when game resume from pause
         */
        SDKWrapper.getInstance().onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SDKWrapper.getInstance().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        /**
         * call SDKWrapper.getInstance().onStop() when game stop
         */
        SDKWrapper.getInstance().onStop();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event reaches the detection utility before normal dispatch, and the dispatch
        // result is returned.
        DetectTouchUtils.activityOnTouch("com.adjust", ev);
        return super.dispatchTouchEvent(ev);
    }
}

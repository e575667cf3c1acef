/*
 * Base game activity that, outside debug mode, starts the ad SDK, requests balance and amounts,
 * and subscribes to the event bus in onCreate. A type-1 event starts polling on the held
 * TxStatePollService, or binds first when none is held; a type-2 event requests the balance again.
 * pollService is shared by the connection callbacks and the event handler, all on the main thread.
 * onDestroy unregisters and unbinds.
 */
package com.ixvalor.fzhrxk.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;

import com.ixvalor.fzhrxk.queue.BusRegistry;
import org.greenrobot.eventbus.Subscribe;
import com.game.core.base.SdkCocosActivity;
import com.quanenix.core.prefs.PrefKeys;
import com.ixvalor.fzhrxk.util.ScreenUtils;
import com.ixvalor.fzhrxk.withdraw.TxStatePollService;
import com.ixvalor.fzhrxk.ads.AdManager;
import com.ixvalor.fzhrxk.ads.AppBootstrap;
import com.ixvalor.fzhrxk.ads.AppConfig;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import game.artonal.bubble.com.StubActivity;

import com.ixvalor.fzhrxk.logging.LogHelper;
import com.ixvalor.fzhrxk.logging.LogEvent;

import org.greenrobot.eventbus.ThreadMode;

import com.ixvalor.fzhrxk.events.TypeMessage;

public abstract class BoundActivity extends SdkCocosActivity {
    public TxStatePollService pollService;//服务实例
    public ServiceConnection serviceConnection;//连接对象

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the window is set up ahead of anything the superclass
        // does there.
        ScreenUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        // In debug mode everything below is skipped: no ads, no bus registration, and
        // serviceConnection stays null.
        if (AppConfig.isDebugMode()) {
            return;
        }

        AdManager.getInstance().initAdSdk();
        AppBootstrap.getInstance().fetchAccountBalance();
        AppBootstrap.getInstance().fetchAmounts();

        AdManager.getInstance().init(this);
        // From here on, onEvent receives TypeMessage posts until onDestroy unregisters.
        BusRegistry.getDefault().register(this);

        // Only created here; binding happens on a type-1 event, and pollService stays null until
        // onServiceConnected.
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                //连接后拿到 Binder，转换成 TxStatePollService.LocalBinder，获取 TxStatePollService 实例
                if (service instanceof TxStatePollService.LocalBinder) {
                    pollService = ((TxStatePollService.LocalBinder) service).getService();
                    pollService.startPolling();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Clearing pollService makes the next type-1 event bind again instead of calling
                // startPolling.
                pollService = null;
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any failure is swallowed, such as unbinding a connection that was never bound or is null
        // in debug mode.
        try {
            BusRegistry.getDefault().unregister(this);
            unbindService(serviceConnection);
        } catch (Throwable r) {
        }
    }

    /**
     * Runs on the main thread, the same thread as the connection callbacks that set pollService.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypeMessage message) {
        // Flags other than 1 and 2 fall through the switch and do nothing.
        switch (message.getTypeFlag()) {
            case 1:

                //判断服务是否处于连接状态，已经连接的，就直接调用 pollService.startPolling()，否则再重新开启连接
                if (pollService != null) {
                    pollService.startPolling();
                } else {
                    Intent intent = new Intent(this, StubActivity.class);
                    this.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                }
                break;
            case 2:
                AppBootstrap.getInstance().fetchAccountBalance();
                break;
        }
    }

    @Override
    public void onResume() {
        ScreenUtils.setKeepScreen(this, true);
        ScreenUtils.setSecure(this, false);
        super.onResume();
        // Reported on every resume, not just the first.
        LogHelper.report(LogEvent.createWithKey(PrefKeys.gameResumeEvent));
    }
    @Override
    public boolean dispatchTouchEvent ( MotionEvent ev ) {
        // Every touch goes to the detector first, and the result of normal dispatch is returned
        // unchanged.
        DetectTouchUtils.activityOnTouch("com.adjust",ev);
        return super.dispatchTouchEvent( ev );
    }
}

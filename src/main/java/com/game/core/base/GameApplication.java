/*
 * Base application that stores itself in a static field. In the app's main process only, it
 * initialises the utility library, configures its logging and toasts, loads ad source configs,
 * tracks foreground transitions, and reports an app-start event and a health event. In other
 * processes on Android P or later, it gives WebView a per-process data directory suffix.
 * attachBaseContext runs before onCreate and installs MultiDex.
 */
package com.game.core.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bubble.crush.artonal.game.R;
import com.game.core.util.AppChannel;
import com.ixvalor.fzhrxk.util.DateFormatter;
import com.ixvalor.fzhrxk.ads.AdManager;
import com.ixvalor.fzhrxk.ads.AppBootstrap;
import com.ixvalor.fzhrxk.ads.AppConfig;
import com.ixvalor.fzhrxk.ads.EventReporter;
import com.quanenix.core.prefs.PrefKeys;
import com.game.core.lifecycle.ActivityTracker;

import com.ixvalor.fzhrxk.logging.LogHelper;
import com.ixvalor.fzhrxk.logging.LogEvent;

public abstract class GameApplication extends Application  {
    /**
     * Set in onCreate, so it is null for code that runs before that, such as attachBaseContext.
     */
    public static GameApplication instance;

    public static Application getApplication() {
        return instance;
    }


    /**
     * Ignores its argument and always returns true; loading the source configs is its only effect.
     */
    public final boolean initPlugins(Application application) {

        AdManager.getInstance().loadSourceConfigs();

        return true;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        AppBootstrap.disableFacebookAutoInit();

        // Installed in attachBaseContext so that secondary dex files can be loaded before onCreate
        // runs.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if(AppChannel.isMainProcess()) {
            // The utility library receives the application before configureUtils sets its log and
            // toast defaults.
            Utils.init(this);
            configureUtils(this);
            initPlugins(this);

            ActivityTracker tracker=new ActivityTracker();
            tracker.setCallback(new ActivityTracker.Callback() {
                @Override
                public void onForeground() {
                    // Each return to the foreground logs an event, then stores the current time,
                    // formatted down to milliseconds, as the device identifier.
                    LogHelper.report(LogEvent.createWithKey(PrefKeys.foregroundEvent));
                    String time = DateFormatter.createFormat("yyyy-MM-dd HH:mm:ss.SSS");
                    String formattedTime = DateFormatter.formatNow(time);
                    AppConfig.setDeviceIdentifier(formattedTime);
                }
                @Override
                public void onStateChanged(int state, Activity activity) {

                }
            });
            // The callback is set before registration, so the first activity that starts already
            // reaches onForeground.
            registerActivityLifecycleCallbacks(tracker);
            // The status is "one" or "onemore", depending on isFirstRun.
            LogHelper.report(LogEvent.createWithKey(PrefKeys.appStartEvent).setStrValue(AppConfig.isFirstRun()?"one":"onemore"));

            EventReporter.reportHealthApp();

        }

        // Runs in every process. In the main process the name equals the package name, so no
        // suffix is set. Android P and later require a separate WebView data directory for each
        // process, and the suffix must be set before WebView is first used there.
        String processName =AppChannel.getProcessName();
        if (processName != null && !processName.equals(getPackageName())  && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(AppChannel.getProcessName());
        }

    }

    public final boolean configureUtils(Application context) {
        // Logging is switched off globally; the tag and the stack depth of 1 only matter if
        // logging is switched back on.
        LogUtils.getConfig().setLogSwitch(false);
        LogUtils.getConfig().setGlobalTag("SK");
        LogUtils.getConfig().setStackDeep(1);
        // Toasts default to centred text of size 15, with background and text colours from the
        // app's resources; the method always returns true.
        com.blankj.utilcode.util.ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, Gravity.NO_GRAVITY, 0);
        com.blankj.utilcode.util.ToastUtils.getDefaultMaker().setBgColor(getResources().getColor(R.color.toast_primary));
        com.blankj.utilcode.util.ToastUtils.getDefaultMaker().setTextSize(15);
        com.blankj.utilcode.util.ToastUtils.getDefaultMaker().setTextColor(getResources().getColor(R.color.toast_secondary));
        return true;
    }
}

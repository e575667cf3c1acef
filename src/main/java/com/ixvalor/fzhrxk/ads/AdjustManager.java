/*
 * Starts the Adjust attribution SDK only after a new install shows enough ad value, then keeps
 * Adjust's session in step with the activity lifecycle. checkAdEcpm receives each ad's eCPM and
 * counts qualifying ads within 300 minutes of the stored install time. When the count reaches the
 * stored IPU rule, logEvent starts Adjust and the Facebook SDK and reports the rule-met event. A
 * persisted started flag makes every later check return at once. initAdjust registers the
 * singleton both for lifecycle callbacks, which forward resume and pause to Adjust, and as the
 * attribution listener, which forwards to AdTracker.
 */
package com.ixvalor.fzhrxk.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.blankj.utilcode.util.AppUtils;
import com.app.core.strings.ApiConstants;
import com.app.core.strings.GameStrings;
import com.quanenix.core.prefs.PrefKeys;
import com.ixvalor.fzhrxk.helper.PrefsHelper;

import com.ixvalor.fzhrxk.logging.LogHelper;
import com.ixvalor.fzhrxk.logging.LogEvent;

/**
 * Adjust SDK 管理器（单例）
 */
public class AdjustManager implements Application.ActivityLifecycleCallbacks, OnAttributionChangedListener {

    /**
     * Set only by getInstance; volatile so the double-checked locking there never hands out a
     * partly constructed object.
     */
    public static volatile AdjustManager instance;

    /**
     * Example with ruleEcpm 1.5 and ruleIPU 3: three ads at eCPM 2.0 give counts 1 and 2, which
     * are only logged, and the third triggers logEvent. Ads below 1.5 are not counted, and any
     * Throwable is swallowed.
     */
    public static void checkAdEcpm(double activeEcpm) {
        try {
            if (PrefsHelper.getBoolean(GameStrings.adjustStartedKey, false)) return;
            long lastTime = PrefsHelper.getLong(GameStrings.installTimeKey, 0);
            // With no stored install time the default 0 makes the gap enormous, so the next check
            // returns.
            long gapMinutes = (System.currentTimeMillis() - lastTime) / 60000;
            if (gapMinutes > 300) return;
            double ruleEcpm = PrefsHelper.getFloat(GameStrings.ruleEcpmKey, 1f);
            if (activeEcpm < ruleEcpm) return;
            // The incremented count is stored before the comparison, so progress survives
            // restarts.
            int lastIPU = PrefsHelper.getInt(GameStrings.ipuCountKey, 0) + 1;
            PrefsHelper.putInt(GameStrings.ipuCountKey, lastIPU);
            double ruleIPU = PrefsHelper.getFloat(GameStrings.ruleIpuKey, 1f);
            if (lastIPU < ruleIPU) {
                LogHelper.logEvent(ApiConstants.logCategory,
                        "activeEcpm=" + activeEcpm + ",ruleEcpm=" + ruleEcpm + ", ruleIPU=" + ruleIPU + ", lastIPU=" + lastIPU,
                        "gap=" + gapMinutes);
            } else {
                // Reached when the count equals or exceeds the rule, so the start happens on
                // exactly the ruleIPU-th qualifying ad.
                logEvent("activeEcpm=" + activeEcpm + ",ruleEcpm=" + ruleEcpm + ",activeIPU=" + lastIPU + ",ruleIPU=" + ruleIPU + ",gap=" + gapMinutes);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Adjust is initialised before the event is reported, and the started flag is written here as
     * well as inside initAdjust.
     */
    public static void logEvent(String message) {
        getInstance().initAdjust(AppContextHolder.getContext());
        AppBootstrap.initFacebookSdk();
        PrefsHelper.putBoolean(GameStrings.adjustStartedKey, true);
        LogHelper.report(LogEvent.createWithMessage(PrefKeys.ipuRuleMetEvent, message));
        // Both helpers only return a sum and change no state.
        shiftValue(8963);
        shiftValueAlt(3594);
    }

    public static AdjustManager getInstance() {
        if (instance == null) {
            synchronized (AdjustManager.class) {
                if (instance == null) {
                    instance = new AdjustManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化 Adjust
     */
    public void initAdjust(Application application) {
        // 创建 Adjust 配置
        AdjustConfig config = new AdjustConfig(application, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setAppSecret(1L, 0L, 0L, 0L, 0L);
        config.setSendInBackground(true);
        config.setLogLevel(LogLevel.ERROR);
        // Attribution updates arrive in onAttributionChanged below.
        config.setOnAttributionChangedListener(this);

        // 初始化 Adjust SDK
        Adjust.onCreate(config);

        // 注册 Activity 生命周期回调
        application.registerActivityLifecycleCallbacks(this);
        // Initialised while an activity is already in front: its resume came before the callbacks.
        if (AppUtils.isAppForeground()) {
            Adjust.onResume();
        }
        // Logged with empty detail fields.
        LogHelper.logEvent(ApiConstants.eventTag, "", "");
        // Setting this flag stops checkAdEcpm from counting or starting Adjust again.
        PrefsHelper.putBoolean(GameStrings.adjustStartedKey, true);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume and pause are forwarded for every activity so that Adjust's session tracking
        // follows the foreground state.
        Adjust.onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Adjust.onPause();
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        // Passed through unchanged; AdTracker decides what to report.
        AdTracker.getInstance().reportAttribution(attribution);
    }

    public static int shiftValue(int x) {
        return 72593 + x;
    }

    public static int shiftValueAlt(int y) {
        return 37731 + y;
    }
}

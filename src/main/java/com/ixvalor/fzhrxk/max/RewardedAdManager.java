/*
 * Drives one rewarded placement through AppLovin MAX. loadRewardedAd builds the ad for the
 * placement's unit id and loads it. showReward plays a ready ad or queues a reload. The
 * MaxRewardedAdListener callbacks report events and pass revenue to revenueListener. Every reload
 * goes through retryHandler on the main looper with one message code, so a burst of requests
 * collapses into one load. isLoading marks a load in flight until onAdLoaded or onAdLoadFailed
 * answers it, and loadRetryCount spaces out retries after failures with an exponential backoff.
 */
package com.ixvalor.fzhrxk.max;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.ixvalor.fzhrxk.ads.AdManager;
import com.ixvalor.fzhrxk.ads.AdjustManager;
import com.ixvalor.fzhrxk.ads.EventReporter;
import com.ixvalor.fzhrxk.ads.JsonPostClient;
import com.ixvalor.fzhrxk.interstitial.AdRevenueListener;
import com.ixvalor.fzhrxk.interstitial.PlacementInfo;
import com.quanenix.core.prefs.PrefKeys;
import com.ixvalor.fzhrxk.events.AdEventNames;
import com.ixvalor.fzhrxk.events.AdLogTags;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import com.ixvalor.fzhrxk.logging.LogHelper;
import com.ixvalor.fzhrxk.logging.LogEvent;

/**
 * 激励广告专用控制器
 */
public class RewardedAdManager implements MaxRewardedAdListener {

    /**
     * One controller per placement. It loads, shows and reloads a single rewarded ad and forwards
     * revenue to revenueListener.
     */
    public MaxRewardedAd rewardedAd;
    /**
     * Supplies the unit id and the ids written to the logs. A null value stops both showing and
     * loading.
     */
    public PlacementInfo sourceConfig;
    public String placementName;
    /**
     * Both flags are created on first use, so they stay null until showReward or loadRewardedAd
     * runs.
     */
    public AtomicBoolean isShowing;
    public AtomicBoolean isLoading;
    /**
     * The last ad reported loaded. It is cleared again when that ad displays or fails to display.
     */
    public MaxAd currentAd;

    /**
     * Every pending retry uses this message code, so removing it cancels all queued reloads.
     */
    public final int retryMessageWhat = 0x00000001;
    /**
     * Counts consecutive load failures since the last success and is fed to getRetryDelay.
     */
    public int loadRetryCount = 0;

    /**
     * Replaced by showReward when it is passed a non-null listener. It may be null, and every use
     * checks for that.
     */
    public AdRevenueListener revenueListener; // 回调监听

    /**
     * Field initialisers run before this body, so retryHandler exists as soon as the object does.
     */
    public RewardedAdManager(String placementName, PlacementInfo sourceConfig, AdRevenueListener listener) {
        this.placementName = placementName;
        this.sourceConfig = sourceConfig;
        this.revenueListener = listener;
    }

    // 重试 Handler
    public Handler retryHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other code are ignored.
            if (msg.what == retryMessageWhat) {
                // Drops retries queued behind this one, so a burst of triggers produces a single
                // load.
                retryHandler.removeMessages(retryMessageWhat);
                // Runs on the main thread, so the rewarded ad is always created and loaded from
                // there.
                loadRewardedAd();
            }
        }
    };

    /**
     * 计算重试延迟，重试次数越多，延迟越长，最大 16 秒
     */
    public final long getRetryDelay(int retryCount) {
        // The delay doubles per attempt and is capped at 2^4. Count 0 gives 1 s, 1 gives 2 s, 3
        // gives 8 s, and 4 or more gives 16 s.
        long delaySeconds = (long) Math.pow(2, Math.min(4, retryCount));
        // The cast from Math.pow is exact for these small powers of two.
        return TimeUnit.SECONDS.toMillis(delaySeconds);
    }

    /**
     * 显示激励视频
     * 传入的回调监听不为空时替换当前监听
     */
    public boolean showReward(AdRevenueListener listener) {
        if (isShowing == null) isShowing = new AtomicBoolean();
        // A call that arrives while an earlier call is still inside the try block returns false
        // and changes nothing.
        if (isShowing.get()) return false;
        if (sourceConfig == null) {
            LogHelper.logEvent(PrefKeys.rewardErrorEvent, "showReward", "topOnPlacement == null");
            return false;
        }
        // Held only for the duration of this call and cleared at the end whatever happened. It
        // does not stay set while the ad is on screen.
        isShowing.set(true);
        // Stays true only on the path that reaches showAd without throwing.
        boolean shown = true;
        try {
            if (rewardedAd == null) {
                // With no ad object, an immediate load is queued on the main thread and the caller
                // gets false, so it must ask again later.
                retryHandler.sendEmptyMessage(retryMessageWhat);
                LogHelper.logEvent(PrefKeys.rewardErrorEvent, "showReward_error", "reward : maxRewardedAd is null");
                shown = false;
            } else if (rewardedAd.isReady()) {
                // A null listener keeps the one already registered.
                if (listener != null) this.revenueListener = listener;
                // Set again before showing so display, reward and hide callbacks reach this
                // controller.
                rewardedAd.setListener(this);
                rewardedAd.showAd();
            } else {
                retryHandler.sendEmptyMessage(retryMessageWhat);
                LogHelper.report(LogEvent.createWithMessage(PrefKeys.rewardNotReadyEvent,
                        "showReward= " + placementName
                                + ", sourceType= " + sourceConfig.getSourceType()
                                + ", sourceId= " + sourceConfig.getSourceId()));
                shown = false;
            }
        } catch (Exception e) {
            LogHelper.logEvent(PrefKeys.rewardErrorEvent, "showReward", "" + e.getMessage());
            shown = false;
        }
        isShowing.set(false);
        // true means only that showAd was called. Whether the ad played is reported later through
        // onAdDisplayed or onAdDisplayFailed.
        return shown;
    }

    /**
     * 加载激励广告
     * 核心加载逻辑
     */
    public void loadRewardedAd() {
        if (isLoading == null) isLoading = new AtomicBoolean();
        // A call made while the flag is set only clears it and returns, so the next call starts a
        // new load even if the first has not answered. Example: load A sets the flag, call 2
        // clears it and returns, and call 3 starts load B.
        if (isLoading.get()) {
            isLoading.set(false);
            return;
        }
        try {
            if (sourceConfig == null) {
                LogHelper.logEvent(PrefKeys.rewardErrorEvent, placementName, "topOnPlacement == null");
                isLoading.set(false);
                return;
            }
            isLoading.set(true);
            String adUnitId = sourceConfig.getAdUnitId();
            // An ad that is already ready is kept rather than replaced by a fresh load.
            if (rewardedAd != null && rewardedAd.isReady()) {
                LogHelper.logEvent(AdLogTags.adReadyCheck, placementName, adUnitId + ", isReady");
                isLoading.set(false);
                return;
            }
            Activity activity;
            try {
                activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            } catch (Throwable t) {
                t.printStackTrace();
                LogHelper.logEvent(PrefKeys.rewardErrorEvent, "loadRewardVideo activity is null", t.getMessage());
                // Without a current activity the load is retried after 2 seconds.
                retryHandler.sendEmptyMessageDelayed(retryMessageWhat, 2000);
                isLoading.set(false);
                return;
            }
            // A null SDK and an SDK that is not initialised both end the load here.
            AppLovinSdk appLovinSdk = AdManager.createSdk();
            if (appLovinSdk == null || !appLovinSdk.isInitialized()) {
                LogHelper.logEvent(PrefKeys.rewardErrorEvent, "loadRewardVideo AppLovinSdk is null", adUnitId);
                // No retry is queued here. The SDK is only asked to reinitialise.
                AdManager.getInstance().reinitAdSdk();
                isLoading.set(false);
                return;
            }
            if (sourceConfig != null) {
                rewardedAd = MaxRewardedAd.getInstance(sourceConfig.getAdUnitId(), appLovinSdk, activity);
                if (rewardedAd != null) {
                    // The listener is set before loadAd, so the load's result reaches this
                    // controller's onAdLoaded or onAdLoadFailed.
                    rewardedAd.setListener(this);
                    rewardedAd.loadAd();
                    // Records the unit id that this load started with.
                    LogHelper.logEvent("preload_start", placementName, "" + sourceConfig.getAdUnitId());
                    // isLoading stays set until onAdLoaded or onAdLoadFailed answers this load.
                    return;
                } else {
                    LogHelper.logEvent(PrefKeys.rewardErrorEvent, placementName, "loadRewardVideo topOnPlacement is null");
                }
            } else {
                LogHelper.logEvent(PrefKeys.rewardErrorEvent, "loadRewardVideo", "JJ is empty");
            }
        } catch (Throwable t) {
            // Any throwable falls through to the line below, which clears isLoading, so a failure
            // part-way through a load does not block later loads.
            t.printStackTrace();
        }
        // Reached on every path that did not start a load.
        isLoading.set(false);
    }

    // ===== 回调接口 =====

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // Only logs the reward. Nothing goes to revenueListener here, and the listener hears of
        // the close through onAdHidden. A null sourceConfig throws and is ignored.
        try {
            LogHelper.report(LogEvent.createWithMessage(PrefKeys.rewardEarnedEvent, sourceConfig.getSourceId()));
        } catch (Exception e) {
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // A successful load restarts the backoff from the shortest delay.
        loadRetryCount = 0;
        currentAd = ad;
        // Not null here: the load that produced this callback created the flag and set it.
        isLoading.set(false);
        try {
            EventReporter.uploadEvent(AdManager.buildLoadEventWithMessage(AdEventNames.loadText, placementName, 0L, ad, null, placementName));
            // Revenue is per impression, and times 1000 gives a per-thousand figure, so 0.0025
            // becomes 2.5.
            LogHelper.report(LogEvent.createWithMessage(PrefKeys.rewardLoadedEvent, sourceConfig.getSourceId()).setStrValue(placementName).setDoubleValue(ad.getRevenue() * 1000));
        } catch (Throwable t) {
            // Reporting failures are logged at debug level and leave the loaded state above
            // unchanged.
            com.blankj.utilcode.util.LogUtils.d(t.getMessage());
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        // Incremented before the delay is computed, so the first failure waits 2 s.
        loadRetryCount++;
        // Worked: failures 1 to 5 wait 2, 4, 8, 16 and 16 seconds, and onAdLoaded sets the count
        // back to 0.
        retryHandler.sendEmptyMessageDelayed(retryMessageWhat, getRetryDelay(loadRetryCount));
        // Cleared right after the retry is queued, so the retry finds the flag false when it runs.
        isLoading.set(false);
        try {
            EventReporter.uploadEvent(AdManager.buildLoadFailEvent(AdEventNames.loadText, placementName, 0L, adUnitId, maxError));
            LogHelper.report(LogEvent.createWithMessage(PrefKeys.loadFailedKey, sourceConfig.getSourceId() + "," + AdManager.describeError(maxError)).setStrValue(placementName));
        } catch (Throwable t) {
            com.blankj.utilcode.util.LogUtils.d(t.getMessage());
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // The loaded ad is consumed once displayed.
        currentAd = null;
        if (ad != null) {
            try {
                // Scaled once and used for the eCPM check, the listener and the log alike.
                double revenue = ad.getRevenue() * 1000;
                AdjustManager.checkAdEcpm(revenue);
                // The listener gets the same revenue value either way. A successful upload settles
                // it, and a failed one only updates it.
                EventReporter.uploadEventWithCallback(
                        AdManager.buildLoadEvent(AdEventNames.showText, "ad_show", placementName, 0L, ad, null),
                        new JsonPostClient.ResultCallback() {
                            @Override
                            public void onSuccess(String result) {
                                if (revenueListener != null) revenueListener.onRevenueSettled(revenue);
                            }

                            @Override
                            public void onError(String error) {
                                // The listener gets the revenue even when the upload fails, so it
                                // cannot assume the figure reached the server.
                                if (revenueListener != null) revenueListener.onRevenueUpdated(revenue);
                            }
                        });
                // Logged with the network name, whereas the load and click reports use the source
                // id.
                LogHelper.report(LogEvent.createWithMessage(PrefKeys.rewardShowEvent, ad.getNetworkName())
                        .setStrValue(placementName).setDoubleValue(revenue));
            } catch (Throwable t) {
                com.blankj.utilcode.util.LogUtils.d(t.getMessage());
            }
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
        currentAd = null;
        // A failed display reloads at once and tells the listener to clear any pending revenue.
        retryHandler.sendEmptyMessage(retryMessageWhat);
        if (revenueListener != null) revenueListener.onRevenueCleared();
        if (ad != null) {
            try {
                EventReporter.uploadEvent(AdManager.buildErrorEvent(AdEventNames.errorText, placementName, 0L, ad, maxError));
            } catch (Throwable t) {
                com.blankj.utilcode.util.LogUtils.d(t.getMessage());
            }
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        if (ad != null) {
            // The click is reported twice: once as an uploaded event, and once as a log entry
            // carrying the revenue per thousand.
            EventReporter.uploadEvent(AdManager.buildLoadEvent(AdEventNames.clickText, "ad_click", placementName, 0L, ad, null));
            LogHelper.report(LogEvent.createWithMessage(PrefKeys.rewardClickEvent, sourceConfig.getSourceId())
                    .setStrValue(placementName).setDoubleValue(ad.getRevenue() * 1000));
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Closing the ad reports its revenue as earned and starts loading the next one.
        if (revenueListener != null) revenueListener.onRevenueEarned(ad.getRevenue() * 1000);
        // The immediate reload goes through the handler, whose removeMessages also drops any
        // backoff retry still queued.
        retryHandler.sendEmptyMessage(retryMessageWhat);
    }

    // ===== 状态获取方法 =====

    public MaxAd getCurrentAd() { return currentAd; }
    public MaxRewardedAd getRewardedAd() { return rewardedAd; }
    /**
     * Asks the SDK each time rather than relying on currentAd, which display clears.
     */
    public boolean isRewardedReady() { return rewardedAd != null && rewardedAd.isReady(); }
}

/*
 * Keeps one AppLovin MAX interstitial loaded for a placement, shows it on request, and reports
 * load, show, click and failure events with revenue multiplied by 1000. loadAd builds a
 * MaxInterstitialAd for the top activity and registers this object as its listener, so the SDK
 * callbacks then drive the cycle. A successful load resets the retry counter, a failed load
 * schedules another load with a growing delay, and a hide or display failure queues an immediate
 * reload. Every reload goes through the main-thread handler. The AdRevenueListener in callback
 * receives revenue results and can be replaced by each showAd call.
 */
package com.ixvalor.fzhrxk.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.ixvalor.fzhrxk.ads.AdManager;
import com.ixvalor.fzhrxk.ads.AdjustManager;
import com.ixvalor.fzhrxk.ads.EventReporter;
import com.ixvalor.fzhrxk.ads.JsonPostClient;
import com.ixvalor.fzhrxk.constants.EventKeys;
import com.ixvalor.fzhrxk.logging.LogKeys;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import com.ixvalor.fzhrxk.logging.LogHelper;
import com.ixvalor.fzhrxk.logging.LogEvent;

/**
 * MAX 插页广告管理器
 * 作用：负责 MAX 插页广告的生命周期管理（加载、展示、回调与重试）。
 */
public class InterstitialAdManager implements MaxAdListener {

  /**
   * Message code the handler treats as a request to call loadAd.
   */
  public final int initialRetry = 1;

  /**
   * Created lazily in loadAd and cleared in its finally block and in the load callbacks.
   */
  public AtomicBoolean  loading;
  public String tag;
  public PlacementInfo placement;
  /**
   * Count of consecutive load failures, reset to zero by onAdLoaded and used to size the retry
   * delay.
   */
  public int retryAttempt;
  public MaxInterstitialAd interstitialAd;
  public MaxAd currentAd;

  /**
   * Receives revenue notifications, and showAd overwrites it with any non-null listener it is
   * given.
   */
  public AdRevenueListener callback;
  public AtomicBoolean showing;

  /**
   * Bound to the main looper, so every queued retry calls loadAd on the UI thread.
   */
  public Handler handler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == initialRetry) {
        // Drops other queued retries so that several pending requests lead to only one load.
        handler.removeMessages(initialRetry);
        loadAd();
      }
    }
  };

  public InterstitialAdManager(String tag, PlacementInfo placement, AdRevenueListener callback) {
    this.tag = tag;
    this.placement = placement;
    this.callback = callback;
  }

  /**
   * Read by the anonymous upload callback in onAdDisplayed, so it uses whatever listener is set
   * when the upload finishes.
   */
  public static AdRevenueListener getCallback(InterstitialAdManager manager) {
    return manager.callback;
  }

  /**
   * 加载广告（带加载状态保护）
   * 作用：在满足条件时创建插页广告并加载。
   */
  public void loadAd() {
    if (loading == null) {
      loading = new AtomicBoolean();
    }
    try {
      // A load already in progress makes this call a no-op.
      if (loading.get()) {
        return;
      }
      if (placement == null) {
        LogHelper.logEvent(LogKeys.AD_ERROR, "loadInterstitial", "topOnPlacement == null");
        return;
      }
      loading.set(true);
      String placementStr = placement.getAdUnitId();
      // A ready ad is kept, so a new load never replaces an unshown one.
      if (interstitialAd != null && interstitialAd.isReady()) {
        LogHelper.logEvent("preload_ban", tag, placementStr + ", isReady");
        return;
      }
      Activity activity;
      try {
        activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
      } catch (Exception e) {
        e.printStackTrace();
        LogHelper.logEvent(LogKeys.AD_ERROR, "loadInterstitial activity is null", placementStr);
        // Without an activity, the load is retried after two seconds.
        handler.sendEmptyMessageDelayed(initialRetry, 2000);
        return;
      }
      AppLovinSdk sdk = AdManager.createSdk();
      if (sdk == null || !sdk.isInitialized()) {
        LogHelper.logEvent(LogKeys.AD_ERROR, "loadInterstitial AppLovinSdk is null", placementStr);
        // No retry is scheduled here, so the next load depends on another trigger such as a later
        // show or hide.
        AdManager.getInstance().reinitAdSdk();
        return;
      }
      if (placement != null) {
        interstitialAd = new MaxInterstitialAd(placement.getAdUnitId(), sdk, activity);
        // Registers this manager so the SDK results come back to the callback methods below.
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
        LogHelper.logEvent("preload_start", tag, placement.getAdUnitId() + "");
      } else {
        LogHelper.logEvent(LogKeys.AD_ERROR, "inter", "JJ is empty");
      }
    } catch (Throwable e) {
      e.printStackTrace();
    } finally {
      // Runs on every exit path, including the early returns, so the flag is cleared after each
      // call.
      loading.set(false);
    }
  }

  /**
   * 展示广告
   * 作用：检查状态后调用 MAX 插页广告展示，失败时触发重试。
   */
  public boolean showAd(AdRevenueListener outListener) {
    if (showing == null) {
      showing = new AtomicBoolean();
    }
    // A show already in progress returns false without touching the ad.
    if (showing.get()) {
      return false;
    }
    if (placement == null) {
      LogHelper.logEvent(LogKeys.AD_ERROR, "showInterstitial", "topOnPlacement == null");
      return false;
    }
    boolean isShow = true;
    showing.set(true);
    try {
      if (interstitialAd == null) {
        // No ad exists yet, so a load is queued and the call reports failure.
        handler.sendEmptyMessage(initialRetry);
        LogHelper.logEvent(LogKeys.AD_ERROR, tag, placement.getSourceId() + ": maxInterstitialAd is null");
        isShow = false;
      } else if (interstitialAd.isReady()) {
        // The new listener is kept for later events, including the revenue callbacks after
        // display.
        if (null != outListener) {
          callback = outListener;
        }
        interstitialAd.setListener(InterstitialAdManager.this);
        interstitialAd.showAd();
      } else {
        handler.sendEmptyMessage(initialRetry);
        LogHelper.report(LogEvent.createWithMessage(LogKeys.AD_NOT_READY,
            "showInterstitial= " + tag + ", sourceType= " + placement.getSourceType()
                + ", sourceId= " + placement.getSourceId()));
        isShow = false;
      }
    } catch (Exception e) {
      LogHelper.logEvent(LogKeys.AD_ERROR, "showInterstitial", e.getMessage() + "");
      isShow = false;
    }
    // Runs after the catch, so the flag is cleared whether the show succeeded, failed or threw.
    showing.set(false);
    return isShow;
  }

  @Override
  public void onAdLoaded(MaxAd ad) {
    // Resets the backoff so the next failure waits only two seconds again.
    retryAttempt = 0;
    currentAd = ad;
    loading.set(false);
    try {
      EventReporter.uploadEvent(AdManager.buildLoadEventWithMessage(EventKeys.LOAD, tag, 0,
          ad, null, tag));
      LogHelper.report(LogEvent.createWithMessage(LogKeys.AD_LOADED, placement.getSourceId())
          .setStrValue(tag)
          .setDoubleValue(ad.getRevenue() * 1000));
    } catch (Throwable e) {
      com.blankj.utilcode.util.LogUtils.d(e.getMessage());
    }
  }

  @Override
  public void onAdLoadFailed(String adUnitId, MaxError error) {
    retryAttempt++;
    // The delay grows with each failure, so the first failure waits 2 s and the third waits 8 s.
    handler.sendEmptyMessageDelayed(initialRetry, retryDelayMillis(retryAttempt));
    loading.set(false);
    try {
      EventReporter.uploadEvent(
          AdManager.buildLoadFailEvent(EventKeys.LOAD, tag, 0, adUnitId, error));
      LogHelper.report(LogEvent.createWithMessage(LogKeys.AD_LOAD_FAILED,
          placement.getSourceId() + "," + AdManager.describeError(error)).setStrValue(tag));
    } catch (Throwable throwable) {
      com.blankj.utilcode.util.LogUtils.d(throwable.getMessage());
    }
  }

  @Override
  public void onAdDisplayed(MaxAd ad) {
    // The shown ad is no longer held, so getCurrentAd returns null until the next load.
    currentAd = null;
    if (ad != null) {
      try {
        final double revenue = ad.getRevenue() * 1000;
        AdjustManager.checkAdEcpm(revenue);
        // The upload result decides the notification: success calls onRevenueSettled, and error
        // calls onRevenueUpdated with the same scaled revenue.
        EventReporter.uploadEventWithCallback(AdManager.buildLoadEvent(EventKeys.SHOW, "ad_show", tag, 0,
            ad, null), new JsonPostClient.ResultCallback() {
          @Override
          public void onError(String error) {
            if (getCallback(InterstitialAdManager.this) != null) {
              getCallback(InterstitialAdManager.this).onRevenueUpdated(revenue);
            }
          }

          @Override
          public void onSuccess(String response) {
            if (getCallback(InterstitialAdManager.this) != null) {
              getCallback(InterstitialAdManager.this).onRevenueSettled(revenue);
            }
          }
        });
        LogHelper.report(
            LogEvent.createWithMessage(LogKeys.AD_SHOW, ad.getNetworkName()).setStrValue(tag)
                .setDoubleValue(revenue));
      } catch (Throwable throwable) {
        com.blankj.utilcode.util.LogUtils.d(throwable.getMessage());
      }
    }
  }

  @Override
  public void onAdHidden(MaxAd ad) {
    // Reports the scaled revenue once the user closes the ad.
    if (callback != null) {
      callback.onRevenueEarned(ad.getRevenue() * 1000);
    }
    // Closing the ad starts loading the next one straight away.
    handler.sendEmptyMessage(initialRetry);
  }

  @Override
  public void onAdClicked(MaxAd ad) {
    if (ad != null) {
      try {
        EventReporter.uploadEvent(AdManager.buildLoadEvent(EventKeys.CLICK, "ad_click", tag, 0,
            ad, null));
        LogHelper.report(
            LogEvent.createWithMessage(LogKeys.AD_CLICK, placement.getSourceId()).setStrValue(tag)
                .setDoubleValue(ad.getRevenue() * 1000));
      } catch (Throwable throwable) {
        com.blankj.utilcode.util.LogUtils.d(throwable.getMessage());
      }
    }
  }

  @Override
  public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    currentAd = null;
    handler.sendEmptyMessage(initialRetry);
    if (callback != null) {
      // Tells the listener no revenue will come from this failed display.
      callback.onRevenueCleared();
    }
    if (ad != null) {
      try {
          EventReporter.uploadEvent(
              AdManager.buildErrorEvent(EventKeys.SHOW_FAILED, tag, 0, ad, error));
      } catch (Throwable throwable) {
        com.blankj.utilcode.util.LogUtils.d(throwable.getMessage());
      }
    }

  }

  /**
   * 重试延迟：2^min(4, attempt) 秒
   */
  public final long retryDelayMillis(int attempt) {
    // Caps the exponent at 4: attempt 1 gives 2 s and attempt 6 gives 2^4 = 16 s, which is 16000
    // ms.
    long delay = (long) Math.pow(2, Math.min(4, attempt));
    return TimeUnit.SECONDS.toMillis(delay);
  }

  public MaxAd getCurrentAd() {
    return currentAd;
  }

  public MaxInterstitialAd getInterstitialAd() {
    return interstitialAd;
  }

  /**
   * True only when an ad object exists and the SDK reports it loaded.
   */
  public boolean isAdReady() {
    return interstitialAd != null && interstitialAd.isReady();
  }
}

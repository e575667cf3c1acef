/*
 * Holds at most one bid-based ad for one placement and scene, fetching it through an RTB request
 * and reporting its lifecycle to the tracking and log services. loadAd asks AdTracker for a bid,
 * turns the JSON reply into an AdMedia and stores it in loadedAd. showAd hands that ad to
 * reportCompanionEvent with this object as the AdCallback, then drops it. The callbacks request
 * tracking URLs, upload events and pass the bid price to the listener. A close or failure posts a
 * message to the main-thread handler, which calls loadAd again. The atomic flags loading,
 * preloading, showing and clicked are shared by these paths and gate repeated loads, shows and
 * click reports.
 */
package com.ixvalor.fzhrxk.rtb;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ixvalor.fzhrxk.ads.AdjustManager;
import com.ixvalor.fzhrxk.ads.AdManager;
import com.ixvalor.fzhrxk.ads.AdTracker;
import com.ixvalor.fzhrxk.ads.EventReporter;
import com.ixvalor.fzhrxk.ads.JsonPostClient;
import com.ixvalor.fzhrxk.interstitial.AdCallback;
import com.ixvalor.fzhrxk.constants.AdConstants;
import com.ixvalor.fzhrxk.logging.LogKeys;
import com.ixvalor.fzhrxk.interstitial.AdRevenueListener;
import com.ixvalor.fzhrxk.interstitial.PlacementInfo;
import com.ixvalor.fzhrxk.util.JsonUtils;

import briralor.regill.uniters.unpent.playsome.BidResponse;
import briralor.regill.uniters.unpent.playsome.AdMedia;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import com.ixvalor.fzhrxk.logging.LogEvent;
import com.ixvalor.fzhrxk.logging.LogHelper;

public class OpenAdManager implements AdCallback {
    /**
     * The one ad ready to show; null means a load is needed. Only the RTB success callback sets
     * it, and show, close, failure and resetAd clear it.
     */
    public AdMedia loadedAd;
    public String placementId;
    public String sceneId;
    public PlacementInfo placement;
    /**
     * True only while loadAd is issuing a request; reportLoaded and resetLoading also clear it.
     */
    public AtomicBoolean loading;
    public AtomicBoolean preloading; // Set while an RTB preload request is in flight
    public AtomicLong preloadStartTime; // To track how long a preload has been active
    public AdRevenueListener listener;
    /**
     * Guards showAd against reentry; it is false again whenever showAd returns.
     */
    public AtomicBoolean showing;
    /**
     * Gates the single click report per show; each showAd resets it.
     */
    public AtomicBoolean clicked;

    /**
     * The index passed to the last showAd, read later by onAdShow for its event label.
     */
    public int showIndex;
    /**
     * Used as the message code (what) for reload requests sent to the handler.
     */
    public final int initialState = 1;
    /**
     * Runs on the main looper, so reloads requested from ad callbacks always happen on the main
     * thread, after the current callback has returned.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == initialState) {
                // Dropping the other queued reload messages turns a burst of sendEmptyMessage
                // calls into a single loadAd.
                handler.removeMessages(initialState);
                loadAd();
            }
        }
    };

    /**
     * The flags start false and preloadStartTime starts at 0, so the first canLoad passes as long
     * as no ad is held.
     */
    public OpenAdManager(String placementId, String sceneId, PlacementInfo placement, AdRevenueListener listener) {
        this.placementId = placementId;
        this.sceneId = sceneId;
        this.placement = placement;
        this.listener = listener;
        this.loading = new AtomicBoolean(false);
        this.preloading = new AtomicBoolean(false);
        this.preloadStartTime = new AtomicLong(0L);
        this.showing = new AtomicBoolean(false);
        this.clicked = new AtomicBoolean(false);
        shiftValue(4677);
    }

    @Override
    public void onAdClicked(AdMedia localBidResponse) {
        // A null ad is ignored, with no tracking request and no click event.
        if (localBidResponse != null) {
            try {
                // Tracking URLs are requested on every click, not just the first; empty entries
                // are skipped.
                if (localBidResponse.getVideoClicks() != null && localBidResponse.getVideoClicks().getClickTrackings() != null && localBidResponse.getVideoClicks().getClickTrackings().size() > 0) {
                    Iterator<String> it = localBidResponse.getVideoClicks().getClickTrackings().iterator();
                    while (it.hasNext()) {
                        String str = it.next();
                        if (!TextUtils.isEmpty(str)) {
                            AdTracker.requestRtb("adclick", str);
                        }
                    }
                }
                // Only the first click since the last showAd uploads and logs the click event.
                if (!clicked.get()) {
                    clicked.set(true);
                    EventReporter.uploadEvent(AdManager.buildLoadEvent(com.ixvalor.fzhrxk.constants.EventNames.AD_CLICK, "ad_click", placementId, 0L, null, localBidResponse));
                    LogHelper.report(LogEvent.createWithMessage(LogKeys.AD_CLICK, placement.getPlacementName()).setStrValue(placementId).setDoubleValue(localBidResponse.getBidPrice()));
                }
            } catch (Throwable th) {
                // Any failure in tracking or reporting is logged and swallowed, so a click
                // callback never throws back into the ad that called it.
                com.blankj.utilcode.util.LogUtils.d(th.getMessage());
            }
        }
    }

    /**
     * 广告加载成功
     *
     * @param adInfo 广告参数
     */
    public void reportLoaded(AdMedia adInfo) {
        // This is cleared before uploading, so the flag is already released even if reporting
        // throws.
        loading.set(false);
        try {
            // The grouping key joins placement and scene, e.g. "p1" and "s2" give "p1_s2".
            EventReporter.uploadEvent(AdManager.buildLoadEventWithMessage(com.ixvalor.fzhrxk.constants.EventNames.AD_LOADED, placementId, 0L, null, adInfo, placementId + "_" + sceneId));
            LogHelper.report(LogEvent.createWithMessage(LogKeys.AD_LOADED, placement.getPlacementName()).setStrValue(placementId).setDoubleValue(adInfo.getBidPrice()));
        } catch (Throwable th) {
            com.blankj.utilcode.util.LogUtils.d(th.getMessage());
        }
    }

    /**
     * Loading is refused while an ad is held, while loading is set, or while a preload started
     * less than 6000 ms ago. For example, with a preload started at 10000 ms, the check fails at
     * 15999 and passes at 16000, because the preload then counts as stale.
     */
    public boolean canLoad() {
        if (loadedAd != null) {
            return false;
        }
        if (loading.get()) { // If currently loading (not preloading)
            return false;
        }
        // Check if preloading has been running for too long (6 seconds or more)
        // If it has, allow a new load attempt.
        if (preloading.get() && (System.currentTimeMillis() - preloadStartTime.get() < 6000)) {
            // A preload is still in flight and has not timed out yet
            return false;
        }
        return true;
    }

    @Override
    public void onAdClosed(AdMedia adInfo) {
        // Clears the ad before crediting revenue and queueing a reload. A null ad still triggers
        // the reload but pays nothing.
        loadedAd = null;
        if (listener != null && adInfo != null) {
            listener.onRevenueEarned(adInfo.getBidPrice());
        }
        handler.sendEmptyMessage(initialState);
    }

    @Override
    public void onAdStart(AdMedia localBidResponse) {
        try {
            // Only the start tracking URL is requested; an exception from the tracker is printed
            // and dropped.
            if (localBidResponse != null && localBidResponse.getTrackingStart() != null) {
                AdTracker.requestRtb("adstart", localBidResponse.getTrackingStart().getUrl());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the held ad without any report and queues a reload through the handler, so the reload
     * runs on the main thread whichever thread calls this.
     */
    public void resetAd() {
        loadedAd = null;
        handler.sendEmptyMessage(initialState);
    }

    /**
     * Returns false if a show is already running, there is no placement, or no ad is held; the
     * last case also starts a load. Every path, success included, leaves showing false and
     * loadedAd null, so the next show needs a fresh load.
     */
    public boolean showAd(AdRevenueListener ecpmListener, int index) {
        // Initialize AtomicBoolean objects if they are null
        if (showing == null) {
            // The fields are public and may have been set to null, so they are recreated before
            // the checks below read them.
            showing = new AtomicBoolean();
        }
        if (clicked == null) {
            clicked = new AtomicBoolean();
        }

        try {
            if (showing.get()) return false;
            if (placement == null) return false;
            String adUnitId = placement.getAdUnitId();
            showing.set(true);
            // The click gate is reset per show, so each show can report at most one click event.
            clicked.set(false);
            // Used later in the show event label, e.g. index 3 gives "ad_show=3".
            showIndex = index;

            if (loadedAd == null) {
                // With no ad held, a load starts right away rather than through the handler, and
                // this show fails; the caller must call showAd again once the ad has arrived.
                loadAd();
                LogHelper.logEvent(LogKeys.AD_ERROR, placementId + "_" + sceneId, placement.getPlacementName() + ": maxInterstitialAd is null");
                return false;
            }

            // A null listener keeps the one set earlier.
            if (ecpmListener != null) {
                this.listener = ecpmListener;
            }
            // The ad reports back through this object's callbacks, and the index is forwarded with
            // it.
            loadedAd.reportCompanionEvent(this, index);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            showing.set(false);
            loadedAd = null;
        }
    }

    @Override
    public void onAdShow(AdMedia localBidResponse) {
        loadedAd = null; // Clear the ad after it's shown
        if (localBidResponse != null) {
            try {
                // Every non-empty impression URL is requested, in list order.
                if (localBidResponse.getImpressionUrls() != null && localBidResponse.getImpressionUrls().size() > 0) {
                    Iterator<String> it = localBidResponse.getImpressionUrls().iterator();
                    while (it.hasNext()) {
                        String str = it.next();
                        if (!TextUtils.isEmpty(str)) {
                            AdTracker.requestRtb("adshow", str);
                        }
                    }
                }
                AdjustManager.checkAdEcpm(localBidResponse.getBidPrice());
                // The listener is read when the upload finishes. Upload failure reports
                // onRevenueUpdated and success reports onRevenueSettled, both with the bid price.
                EventReporter.uploadEventWithCallback(AdManager.buildLoadEvent(com.ixvalor.fzhrxk.constants.EventNames.AD_SHOW, "ad_show=" + showIndex, placementId, 0L, null, localBidResponse), new JsonPostClient.ResultCallback() {
                    @Override
                    public void onError(String str) {
                        if (OpenAdManager.this.listener != null) {
                            OpenAdManager.this.listener.onRevenueUpdated(localBidResponse.getBidPrice());
                        }
                    }

                    @Override
                    public void onSuccess(String str) {
                        if (OpenAdManager.this.listener != null) {
                            OpenAdManager.this.listener.onRevenueSettled(localBidResponse.getBidPrice());
                        }
                    }
                });
                LogHelper.report(LogEvent.createWithMessage(LogKeys.AD_SHOW, localBidResponse.getAuctionId()).setStrValue(placementId).setDoubleValue(localBidResponse.getBidPrice()));
            } catch (Throwable th) {
                com.blankj.utilcode.util.LogUtils.d(th.getMessage());
            }
        }
    }

    @Override
    public void onAdFailed(AdMedia localBidResponse) {
        // A failure clears any held ad, queues a retry through the handler and tells the listener.
        // The error event carries no ad details.
        loadedAd = null;
        // The retry is queued before the listener is told, so nothing the listener does can stop
        // it.
        handler.sendEmptyMessage(initialState);
        if (listener != null) {
            listener.onRevenueCleared();
        }
        try {
            EventReporter.uploadEvent(AdManager.buildErrorEvent(com.ixvalor.fzhrxk.constants.EventNames.AD_LOAD_FAILED, placementId, 0L, null, null));
        } catch (Throwable th) {
            com.blankj.utilcode.util.LogUtils.d(th.getMessage());
        }
    }

    /**
     * loading only covers the time spent issuing the request. The finally block clears it right
     * after the RTB call is handed off, so an in-flight request is tracked by preloading and
     * preloadStartTime instead.
     */
    public void loadAd() {
        // Initialize AtomicBoolean and AtomicLong objects if they are null
        if (loading == null) {
            loading = new AtomicBoolean();
        }
        if (preloading == null) {
            preloading = new AtomicBoolean();
        }
        if (preloadStartTime == null) {
            preloadStartTime = new AtomicLong();
        }

        try {
            // Every exit from this try, including these early returns, runs the finally block that
            // sets loading to false.
            if (loading.get()) return;

            if (placement == null) {
                // Without a placement nothing is requested and only an error event is logged.
                LogHelper.logEvent(LogKeys.AD_ERROR, placementId + "_" + sceneId, "topOnPlacement == null");
                return;
            }
            // A request still awaiting its answer (under canLoad's 6 s) is not sent again.
            if (loadedAd == null && !canLoad()) return;
            loading.set(true);
            // Reaching this line means any earlier preload is absent or past canLoad's 6 s limit,
            // so it is marked finished before a new one starts.
            preloading.set(false);

            String adUnitId = placement.getAdUnitId();
            // An ad that is already held is kept; no request is made and loading is cleared here
            // before the finally block does it again.
            if (this.loadedAd != null) {
                LogHelper.logEvent(AdConstants.SHOW_OPEN_AD, placementId + "_" + sceneId, adUnitId + ", isReady");
                loading.set(false); // Reset loading as no new ad is being loaded
                return;
            }

            if (placement != null) {
                LogHelper.logEvent("preload_start", placementId + "_" + sceneId, "topOnPlacement == " + placement);
                preloading.set(true); // Indicate that we are starting to preload
                preloadStartTime.set(System.currentTimeMillis()); // Store when this preload started
                AdTracker.getInstance().requestRtbBySource(placement.getSourceId(), new JsonPostClient.ResultCallback() {
                    @Override
                    public void onError(String str) {
                        com.blankj.utilcode.util.LogUtils.d("rtb=" + "rewardRtb" + str);
                        resetLoading(placement.getAdUnitId(), str); // Pass error info
                        LogHelper.logEvent(LogKeys.AD_ERROR, placementId + "_" + sceneId, "loadRewardRtb onError," + "topOnPlacement=" + placement + ",result=" + str);
                        // Cleared last, after resetLoading and the error log.
                        preloading.set(false); // Reset preloading state on error
                    }

                    @Override
                    public void onSuccess(String str) {
                        try {
                            com.blankj.utilcode.util.LogUtils.d("rtb=" + "rewardRtb" + ", data=" + str);
                            // A parse failure here, or one in fromBidResponse, lands in the catch
                            // below, which resets and logs just as an empty answer does.
                            BidResponse bidResponse = JsonUtils.fromJson(str, BidResponse.class);
                            // The converted ad is stored before the null check, so a response that
                            // yields no ad leaves loadedAd null and goes through resetLoading.
                            OpenAdManager.this.loadedAd = AdMedia.fromBidResponse(bidResponse);
                            if (OpenAdManager.this.loadedAd == null) {
                                resetLoading(placement.getAdUnitId(), "rewardedRtbAd == null, data=" + str);
                            } else {
                                // reportLoaded also clears loading and uploads the loaded event
                                // under the placement_scene key.
                                reportLoaded(OpenAdManager.this.loadedAd);
                            }
                        } catch (Exception e) {
                            com.blankj.utilcode.util.LogUtils.d(e.getMessage());
                            resetLoading(placement.getAdUnitId(), e.getMessage());
                            LogHelper.logEvent(LogKeys.AD_ERROR, placementId + "_" + sceneId, "data=" + str + "loadRewardRtb Exception" + e.getMessage());
                        } finally {
                            // Runs on every success-path outcome, including a parse exception, so
                            // a bad response never leaves preloading stuck.
                            preloading.set(false); // Preload finished
                        }
                    }
                });
            } else {
                LogHelper.logEvent(LogKeys.AD_ERROR, placementId + "_" + sceneId, "JJ is empty");
            }
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            loading.set(false); // Ensure loading is always reset in a finally block
        }
    }

    @Override
    public void onAdComplete(AdMedia localBidResponse) {
        try {
            if (localBidResponse != null && localBidResponse.getTrackingComplete() != null) {
                // Works like onAdStart, but for the completion tracking URL.
                AdTracker.requestRtb("adcomplete", localBidResponse.getTrackingComplete().getUrl());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdMedia getLoadedAd() {
        return loadedAd;
    }

    /**
     * Only the loading flag is cleared; preloading is handled by the request callbacks.
     */
    public void resetLoading(String adUnitId, String errorFromLoadFailed) {
        loading.set(false);
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getSceneId() {
        return sceneId;
    }

    /**
     * Adds 22685, e.g. 4677 gives 27362.
     */
    public int shiftValue(int i) {
        return i + 22685;
    }
}

/*
 * Loads and shows one real-time-bid ad for a single placement. load() asks AdTracker for a bid by
 * the placement's source id, parses the answer into an AdMedia and keeps it in loadedAd. tryShow()
 * then hands that ad on with reportCreativeEvent. The AdCallback methods fire tracking URLs,
 * upload show and click events and pass the bid price to the listener. Close, failure and reset
 * drop the ad and post message 1 to timeoutHandler, which calls load() again on the main thread.
 */
package com.ixvalor.fzhrxk.rtb;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.app.core.strings.ApiConstants;
import com.ixvalor.fzhrxk.events.AdEventNames.EventTexts;
import com.ixvalor.fzhrxk.interstitial.AdRevenueListener;
import com.ixvalor.fzhrxk.interstitial.PlacementInfo;
import com.ixvalor.fzhrxk.util.JsonUtils;
import com.quanenix.core.prefs.PrefKeys;
import com.ixvalor.fzhrxk.ads.AdManager;
import com.ixvalor.fzhrxk.ads.AdjustManager;
import com.ixvalor.fzhrxk.ads.AdTracker;
import com.ixvalor.fzhrxk.ads.EventReporter;
import com.ixvalor.fzhrxk.ads.JsonPostClient;
import com.ixvalor.fzhrxk.interstitial.AdCallback;
import com.blankj.utilcode.util.LogUtils;

import briralor.regill.uniters.unpent.playsome.AdMedia;
import briralor.regill.uniters.unpent.playsome.BidResponse;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import com.ixvalor.fzhrxk.logging.LogHelper;
import com.ixvalor.fzhrxk.logging.LogEvent;

/**
 * Holds at most one loaded AdMedia for one placement and requests a new one through an RTB call. The
 * state flags are atomics because network callbacks and main-thread messages both touch them.
 */
public class NativeAdManager implements AdCallback{
    
    /**
     * Joined with adUnitId into the placementId_adUnitId tag that every LogHelper.logEvent call
     * here carries. It is sent alone as the placement in uploaded events and reports.
     */
    public String placementId;
    public String adUnitId;
    /**
     * Supplies the source id for the bid request and the name in load, show and click reports.
     * While it is null, load() only logs an error and tryShow() returns false.
     */
    public PlacementInfo placement;
    /**
     * Gets the bid price through onRevenueSettled or onRevenueUpdated after a show and through
     * onRevenueEarned on close. It gets onRevenueCleared on failure, and is checked for null
     * before each call.
     */
    public AdRevenueListener listener;
    /**
     * A final int with a constant initializer, which is what lets it serve as the case label in
     * timeoutHandler.
     */
    public final int retryMessageWhat = 1;
    /**
     * Written only in load()'s success callback, possibly with null. It is cleared by tryShow,
     * onAdShow, onAdClosed, onAdFailed and reset.
     */
    public AdMedia loadedAd;
    /**
     * Set only inside load() and cleared in its finally; onRtbLoaded and markLoadFailed clear it
     * as well.
     */
    public AtomicBoolean loading;
    /**
     * Together with preloadStartTime it marks a bid request in flight. The start time is the
     * System.currentTimeMillis() value taken when the flag was set.
     */
    public AtomicBoolean preloading;
    public AtomicLong preloadStartTime;
    public AtomicBoolean showing;
    /**
     * Lets onAdClicked upload only one click per show; tryShow sets it back to false.
     */
    public AtomicBoolean clickReported;
    /**
     * The num of the latest tryShow that got past its guards, sent by onAdShow as "ad_show=" plus
     * the number.
     */
    public int showSequence;
    
    // Message 1 starts a new load on the main thread.
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other what value is ignored.
            switch (msg.what) {
                case retryMessageWhat:
                    // Removing the other queued kind-1 messages first means load() is entered once
                    // for this burst. load()'s own guards then decide whether a request goes out.
                    timeoutHandler.removeMessages(retryMessageWhat);
                    load();
                    break;
            }
        }
    };

    /**
     * Starts with every flag false and no ad. No request is made here: the first one comes from
     * load(), tryShow(), reset() or a close or failure.
     */
    public NativeAdManager(String placementId, String adUnitId, PlacementInfo placement, AdRevenueListener listener) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.listener = listener;
        loading = new AtomicBoolean(false);
        preloading = new AtomicBoolean(false);
        preloadStartTime = new AtomicLong(0L);
        showing = new AtomicBoolean(false);
        clickReported = new AtomicBoolean(false);
        decorateName("mesdames");
        decorateAlias("straw");
    }

    /**
     * Returns the ad waiting to be shown, or null when none has arrived or the last one was
     * already used.
     */
    public AdMedia getAd() {
        return loadedAd;
    }
    
    /**
     * Returns true only when the ad was passed to reportCreativeEvent. num becomes showSequence
     * and is reported as "ad_show=num" when the ad shows. When no ad is loaded, a load starts and
     * the call returns false.
     */
    public boolean tryShow(AdRevenueListener l, int num) {
        // These guards sit outside the try because the finally dereferences showing.
        if (showing == null) {
            showing = new AtomicBoolean();
        }
        if (clickReported == null) {
            clickReported = new AtomicBoolean();
        }
        // The loaded ad is used once; it is cleared whether or not it could be shown.
        try {
            try {
                if (showing.get()) {
                    return false;
                }
                // Without a placement nothing is shown and no load starts, though the finally
                // still clears loadedAd.
                if (placement == null) {
                    return false;
                }
                placement.getAdUnitId();
                // showing is reset in the finally, so it blocks only a nested call made while this
                // one runs.
                showing.set(true);
                // Reset for each show so that onAdClick reports the first click of this show.
                clickReported.set(false);
                showSequence = num;
                if (loadedAd == null) {
                    // load() only starts an asynchronous request, so the ad it brings is kept for
                    // a later tryShow and this call still returns false.
                    load();
                    LogHelper.logEvent(PrefKeys.loadError, placementId + "_" + adUnitId, placement.getPlacementName() + ": maxInterstitialAd is null");
                    return false;
                }
                // A null listener keeps the one already set.
                if (l != null) {
                    listener = l;
                }
                // Hands the ad this manager, which implements AdCallback, and num, the same value
                // stored in showSequence for the ad_show event.
                loadedAd.reportCreativeEvent(this, num);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } finally {
            showing.set(false);
            loadedAd = null;
        }
    }
    
    // A preload still in flight blocks a new one for 6 seconds.
    public boolean canLoad() {
        // A loaded ad that is still waiting to be shown needs no new request.
        if (loadedAd != null) {
            return false;
        }
        // Blocks a second load() while another call is in its synchronous part.
        if (loading.get()) {
            return false;
        }
        // With a preload started at 10 000 ms, a call at 15 000 ms returns false, and a call at 16
        // 000 ms returns true even if no answer came.
        if (preloading.get() && (System.currentTimeMillis() - preloadStartTime.get()) < 6 * 1000) {
            return false;
        }
        return true;
    }

    /**
     * Returns base followed by a fixed suffix and touches no state; decorateAlias works the same
     * way.
     */
    public String decorateName(String base) {
        return base + "mulsify";
    }

    public String getPlacementIdValue() {
        return placementId;
    }

    public String getAdUnitIdValue() {
        return adUnitId;
    }

    public String decorateAlias(String base) {
        return base + "maximals";
    }

    /**
     * The loading flag covers only the synchronous part of a load, since the finally below clears
     * it before the request answers. An answer still in flight is tracked by preloading and
     * preloadStartTime, and load() sends no second request while canLoad's 6-second gate holds.
     */
    public void load() {
        // All three fields are public and can be set to null from outside, so they are recreated
        // here before use.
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
            // Returns at once when another call is already in its synchronous part.
            if (loading.get()) {
                return;
            }
            // No request can be built without a placement, so the error is only logged.
            if (placement == null) {
                LogHelper.logEvent(PrefKeys.loadError, placementId + "_" + adUnitId, "topOnPlacement == null");
                return;
            }
            // canLoad() is consulted only when no ad is held, so a held ad reaches the branch
            // below that logs it as ready instead of returning silently.
            if (loadedAd == null && !canLoad()) {
                return;
            }
            loading.set(true);
            // Cleared here so that returning early for an ad that is already loaded leaves no
            // preload marked.
            preloading.set(false);
            String placementAdUnitId = placement.getAdUnitId();
            // With an ad already held, nothing is requested. loading is cleared here and again in
            // the finally.
            if (this.loadedAd != null) {
                LogHelper.logEvent(ApiConstants.showOpen, placementId + "_" + adUnitId, placementAdUnitId + ", isReady");
                loading.set(false);
                return;
            }
            if (placement != null) {
                LogHelper.logEvent("preload_start", placementId + "_" + adUnitId, "topOnPlacement == " + placement);
                // Both values are set before the request goes out, so a second load() made before
                // the answer arrives is stopped by canLoad's 6-second gate.
                preloading.set(true);
                preloadStartTime.set(System.currentTimeMillis());
                // The bid is requested by the placement's source id. Each branch of the callback
                // below ends the preload, either directly or in its finally.
                AdTracker.getInstance().requestRtbBySource(placement.getSourceId(), new JsonPostClient.ResultCallback() {
                    @Override
                    public void onError(String result) {
                        LogUtils.d("rtb=interRtb" + result);
                        // markLoadFailed only clears loading; the id and error are logged by the
                        // caller, not there.
                        markLoadFailed(placement.getAdUnitId(), result);
                        LogHelper.logEvent(PrefKeys.loadError, placementId + "_" + adUnitId, "loadInterRtb onError,topOnPlacement=" + placement + ",result=" + result);
                        // Clearing this on error lets canLoad() allow a retry at once instead of
                        // after 6 seconds.
                        preloading.set(false);
                    }

                    @Override
                    public void onSuccess(String result) {
                        try {
                            LogUtils.d("rtb=interRtb, data=" + result);
                            // A parse failure and a null ad both go to markLoadFailed. The finally
                            // clears preloading in every case.
                            BidResponse response = (BidResponse) JsonUtils.fromJson(result, BidResponse.class);
                            // loadedAd is assigned even when parsing yields null, so a failed
                            // answer leaves no ad held.
                            loadedAd = AdMedia.fromBidResponse(response);
                            if (loadedAd == null) {
                                markLoadFailed(placement.getAdUnitId(), "interstitialRtbAd == null, data=" + result);
                            } else {
                                // The ad is already stored in loadedAd; onRtbLoaded only clears
                                // loading and sends the load reports.
                                onRtbLoaded(loadedAd);
                            }
                        } catch (Exception e) {
                            LogUtils.d(e.getMessage());
                            markLoadFailed(placement.getAdUnitId(), e.getMessage());
                            LogHelper.logEvent(PrefKeys.loadError, placementId + "_" + adUnitId, "data=" + result + "loadInterRtb Exception" + e.getMessage());
                        } finally {
                            preloading.set(false);
                        }
                    }
                });
            } else {
                LogHelper.logEvent(PrefKeys.loadError, placementId + "_" + adUnitId, "JJ is empty");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            loading.set(false);
        }
    }

    /**
     * Reporting errors are caught so they cannot disturb the loaded ad.
     */
    public void onRtbLoaded(AdMedia ad) {
        loading.set(false);
        try {
            EventReporter.uploadEvent(AdManager.buildLoadEventWithMessage(EventTexts.loadSuccess, placementId, 0L, null, ad, placementId + "_" + adUnitId));
            LogHelper.report(LogEvent.createWithMessage(PrefKeys.loadSuccess, placement.getPlacementName()).setStrValue(placementId).setDoubleValue(ad.getBidPrice()));
        } catch (Throwable e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * Only clears loading. preloading is cleared by the callback that calls it.
     */
    public void markLoadFailed(String placementAdUnitId, String error) {
        loading.set(false);
    }

    @Override
    public void onAdShow(AdMedia ad) {
        // Cleared on show so that a later tryShow cannot reuse an ad that was already displayed.
        loadedAd = null;
        if (ad != null) {
            try {
                // Every non-empty impression URL is requested, and empty entries are skipped.
                if (ad.getImpressionUrls() != null && ad.getImpressionUrls().size() > 0) {
                    for (String url : ad.getImpressionUrls()) {
                        if (!TextUtils.isEmpty(url)) {
                            // Each impression URL is fired under the tag adshow.
                            AdTracker.requestRtb("adshow", url);
                        }
                    }
                }
                AdjustManager.checkAdEcpm(ad.getBidPrice());
                // The listener gets the bid price through onRevenueSettled when the upload
                // succeeds and through onRevenueUpdated when it fails, so exactly one of them
                // fires per show.
                EventReporter.uploadEventWithCallback(AdManager.buildLoadEvent(EventTexts.adShow, "ad_show=" + showSequence, placementId, 0L, null, ad), new JsonPostClient.ResultCallback() {
                    @Override
                    public void onError(String result) {
                        if (listener != null) {
                            listener.onRevenueUpdated(ad.getBidPrice());
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (listener != null) {
                            listener.onRevenueSettled(ad.getBidPrice());
                        }
                    }
                });
                // The show report is keyed by the auction id, whereas the load and click reports
                // use the placement name.
                LogHelper.report(LogEvent.createWithMessage(PrefKeys.adShow, ad.getAuctionId()).setStrValue(placementId).setDoubleValue(ad.getBidPrice()));
            } catch (Throwable e) {
                LogUtils.d(e.getMessage());
            }
        }
    }

    /**
     * Fires the ad's single completion tracking URL, if it has one; errors are only printed.
     * onAdStart does the same for the start URL.
     */
    @Override
    public void onAdComplete(AdMedia ad) {
        try {
            if (ad != null && ad.getTrackingComplete() != null) {
                AdTracker.requestRtb("adcomplete", ad.getTrackingComplete().getUrl());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdStart(AdMedia ad) {
        try {
            if (ad != null && ad.getTrackingStart() != null) {
                AdTracker.requestRtb("adstart", ad.getTrackingStart().getUrl());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdClicked(AdMedia ad) {
        try {
            if (ad != null) {
                // Every non-empty click-tracking URL is fired on each click, while the click
                // upload below happens once per show.
                if (ad.getVideoClicks() != null && ad.getVideoClicks().getClickTrackings() != null && ad.getVideoClicks().getClickTrackings().size() > 0) {
                    for (String url : ad.getVideoClicks().getClickTrackings()) {
                        if (!TextUtils.isEmpty(url)) {
                            AdTracker.requestRtb("adclick", url);
                        }
                    }
                }
                // Only the first click of a show is reported.
                if (!clickReported.get()) {
                    clickReported.set(true);
                    EventReporter.uploadEvent(AdManager.buildLoadEvent(EventTexts.adClick, "ad_click", placementId, 0L, null, ad));
                    LogHelper.report(LogEvent.createWithMessage(PrefKeys.adClick, placement.getPlacementName()).setStrValue(placementId).setDoubleValue(ad.getBidPrice()));
                }
            }
        } catch (Throwable e) {
            LogUtils.d(e.getMessage());
        }
    }

    @Override
    public void onAdClosed(AdMedia ad) {
        // Dropping the ad before the reload message is sent lets load() treat the slot as empty
        // and request a new bid.
        loadedAd = null;
        if (listener != null && ad != null) {
            // Close hands the listener the bid price as earned revenue; the show path has already
            // reported it as settled or updated.
            listener.onRevenueEarned(ad.getBidPrice());
        }
        // The reload runs on the main thread. Because the handler removes pending messages of kind
        // 1 first, several posts that are queued together lead to one load.
        timeoutHandler.sendEmptyMessage(retryMessageWhat);
    }

    @Override
    public void onAdFailed(AdMedia ad) {
        // A failed show drops the ad, schedules a reload and resets the listener's revenue.
        loadedAd = null;
        timeoutHandler.sendEmptyMessage(retryMessageWhat);
        if (listener != null) {
            listener.onRevenueCleared();
        }
        try {
            // The failure event carries the placement id but no ad.
            EventReporter.uploadEvent(AdManager.buildErrorEvent(EventTexts.adFailed, placementId, 0L, null, null));
        } catch (Throwable e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * Drops any loaded ad and schedules a fresh load through the handler.
     */
    public void reset() {
        this.loadedAd = null;
        // As with close and failure, the load then runs on the main thread even when reset() is
        // called from another thread.
        timeoutHandler.sendEmptyMessage(retryMessageWhat);
    }
}

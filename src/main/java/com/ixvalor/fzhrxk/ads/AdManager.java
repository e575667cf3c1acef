/*
 * Manages four ad slots (rewarded, interstitial, open and native) on top of the AppLovin MAX SDK.
 * It fetches remote configuration and turns each slot's source response into placement info. It
 * loads and caches one manager per slot, compares the cached ads by eCPM to choose one to show,
 * and builds analytics requests for loads, failures and shows. Configuration flows from init to
 * fetchBaseInfo to loadBaseInfo, which posts message 256 to the main-thread handler; that runs
 * requestSourceInfos, whose replies pass through handleSourceResponse into static maps. initAdSdk
 * separately creates and initializes the SDK and then loads every slot, each looking up its
 * placement through getSourceInfo.
 */
package com.ixvalor.fzhrxk.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import dorvolix.dismount.SourceBinding;
import dorvolix.dismount.ConfigInfo;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxNetworkResponseInfo;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.blankj.utilcode.util.LogUtils;
import com.ixvalor.fzhrxk.util.JsonUtils;
import com.ixvalor.fzhrxk.util.ListUtils;
import com.ixvalor.fzhrxk.helper.PrefsHelper;
import com.ixvalor.fzhrxk.constants.AdEvents;
import com.quanenix.core.prefs.PrefKeys;
import com.ixvalor.fzhrxk.constants.SourceTypes;
import com.ixvalor.fzhrxk.interstitial.AdRevenueListener;
import com.ixvalor.fzhrxk.interstitial.InterstitialAdManager;
import com.ixvalor.fzhrxk.interstitial.PlacementInfo;
import com.ixvalor.fzhrxk.max.RewardedAdManager;
import com.ixvalor.fzhrxk.app.resolver.AppConstants;
import com.ixvalor.fzhrxk.app.resolver.StringUtils;
import com.ixvalor.fzhrxk.rtb.NativeAdManager;
import com.ixvalor.fzhrxk.rtb.OpenAdManager;
import com.ixvalor.fzhrxk.constants.EventKeys;

import evleren.borshts.forcite.ExtendParam;
import evleren.borshts.forcite.LocationRule;

import briralor.regill.uniters.unpent.playsome.AdLocation;
import briralor.regill.uniters.unpent.playsome.AdPlacement;
import briralor.regill.uniters.unpent.playsome.AdMedia;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import com.ixvalor.fzhrxk.logging.LogHelper;
import com.ixvalor.fzhrxk.logging.LogEvent;

import torvebex.spillers.ExtendedRequest;

import fendano.AdResult;

/**
 * Singleton that keeps per-slot manager caches on the instance and the parsed source data in
 * static maps, which the static event builders can read without an instance.
 */
public class AdManager {
    /**
     * Assigned only by getInstance; volatile so the double-checked lock there publishes a fully
     * constructed object to other threads.
     */
    public static volatile AdManager instance;

    /**
     * Each cache maps a location code to an AtomicReference holding that slot's manager. Loaders
     * reuse a held manager, so repeated loads for one code go through the same object.
     * ConcurrentHashMap rejects null keys and values.
     */
    public ConcurrentHashMap rewardedCache = new ConcurrentHashMap<>();
    /**
     * Holds InterstitialAdManager references, written by loadInterstitial and read by
     * selectBestAd, showCachedInterstitial and hasCachedAd.
     */
    public ConcurrentHashMap interstitialCache = new ConcurrentHashMap<>();
    /**
     * Holds OpenAdManager references, written by loadRewardVideo and read by selectBestAd,
     * showOpenAd and hasCachedAd.
     */
    public ConcurrentHashMap openAdCache = new ConcurrentHashMap<>();
    /**
     * Holds NativeAdManager references, written by loadNativeAd and read by selectBestAd,
     * showNativeAd and hasCachedAd.
     */
    public ConcurrentHashMap nativeCache = new ConcurrentHashMap<>();

    /**
     * Set to true only inside the SDK initialization callback and cleared by reinitAdSdk;
     * initAdSdk returns early while it is true.
     */
    public static AtomicBoolean sdkInitialized = new AtomicBoolean(false);

    /**
     * Built once under the class lock in createSdk and returned unchanged by later calls.
     */
    public static AppLovinSdk sdk;
    /**
     * Location code to PlacementInfo, filled by handleSourceResponse and read through
     * getSourceInfo. The loaders and show methods stop early when a code has no entry here.
     */
    public static ConcurrentHashMap sourceInfoMap = new ConcurrentHashMap<>(8);
    /**
     * Location code to parsed SourceBinding. The event builders read it through getSourceResponse,
     * which refills it from preferences when an entry is missing, for example after a restart.
     */
    public static ConcurrentHashMap sourceResponseMap = new ConcurrentHashMap<>(8);
    /**
     * Location code to ad unit id. Every event builder falls back to it when the event has no ad
     * unit id of its own.
     */
    public static ConcurrentHashMap sourceIdMap = new ConcurrentHashMap<>(8);

    /**
     * showAd sends tags found in this array to the interstitial or native path and every other tag
     * to the rewarded or open path. Membership is tested with exact, case-sensitive equality.
     */
    public static final String[] interstitialTypes = { SourceTypes.interstitial, SourceTypes.nativeAd };
    public static final String[] rewardTypes = { SourceTypes.rewarded, SourceTypes.openAd };

    /**
     * Order matters: loadBestAd passes this array to selectBestAd, which keeps the earlier code on
     * equal eCPM. requestSourceInfos also uses it when no locations are configured.
     */
    public static final String[] allTypes = {SourceTypes.rewarded, SourceTypes.openAd, SourceTypes.interstitial, SourceTypes.nativeAd};
    public static final String[] initTypes = {SourceTypes.rewarded, SourceTypes.interstitial};
    /**
     * selectBestAd tracks a second winner limited to these two types.
     */
    public static final String[] bannerTypes = {SourceTypes.openAd, SourceTypes.nativeAd};

    /**
     * Clearing the flag first lets initAdSdk pass its guard and run initialization again.
     * createSdk still hands back the SDK object built earlier, if there is one.
     */
    public void reinitAdSdk() {
        sdkInitialized.set(false);
        initAdSdk();
    }

    /**
     * Returns the shared flag itself rather than a snapshot, so callers see later changes and can
     * also set it.
     */
    public static AtomicBoolean isSdkInitialized() {
        return sdkInitialized;
    }

    /**
     * The unlocked read skips synchronization once the instance exists. The second check inside
     * the lock stops two threads that both saw null from building two managers.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Result of selectBestAd. location and ecpm describe the highest-eCPM slot of any type, while
     * bestLocation and bestEcpm describe the highest among the open and native types only. Empty
     * strings and 0.0 mean no slot qualified.
     */
    public static class BestAdResult {
        public String location;

        public double ecpm;

        public String bestLocation;

        public double bestEcpm;

        public BestAdResult(String location, double ecpm, String bestLocation, double bestEcpm) {
            this.location = location;
            this.ecpm = ecpm;
            this.bestLocation = bestLocation;
            this.bestEcpm = bestEcpm;
        }
    }


    /**
     * Static bridge into the instance method; the flag argument is passed through unchanged.
     */
    public static void dispatchSourceResponse(AdManager adManager, String sourceCode, String response, int fromCache) {
        adManager.handleSourceResponse(sourceCode, response, fromCache);
    }


    /**
     * Builds the analytics request for load and show events. Source id, type and platform come
     * from the first placement in the slot's stored SourceBinding. Network fields and revenue come
     * from the MAX ad when one is given, otherwise from the AdMedia bid, and otherwise stay unset.
     * Show calls pass 0 and two nulls, so their events carry only source and target data plus the
     * fallback ad unit id.
     */
    public static ExtendedRequest buildLoadEvent(String eventCategory, String eventName, String sourceCode, long loadStart, MaxAd ad, AdMedia location) {
        ExtendedRequest commonRequest = ExtendedRequest.builder().build();
        commonRequest.setCommonInfo(AppConfig.buildRequest());
        commonRequest.setMessage(AdEvents.eventMessage);

        SourceBinding adSource = getSourceResponse(sourceCode);
        ExtendParam adLoadEvent = ExtendParam.builder()
                .setEventCategory(eventCategory)
                .setEventName(eventName)
                .setTimestamp(loadStart)
                .build();
        // Only the first placement is reported; a missing binding or an empty list leaves the
        // source fields unset.
        if (adSource != null && !ListUtils.isEmpty(adSource.getSourceInfoList())) {
            AdPlacement sourceInfo = (AdPlacement) adSource.getSourceInfoList().get(0);
            adLoadEvent.setSourceId(sourceInfo.getId());
            adLoadEvent.setSourceType(sourceInfo.getSourceType());
            adLoadEvent.setPlatformType(sourceInfo.getPlatformType());
        }

        if (ad != null) {
            adLoadEvent.setNetworkName(ad.getNetworkName());
            adLoadEvent.setNetworkPlacement(ad.getNetworkPlacement());
            adLoadEvent.setAdUnitId(ad.getAdUnitId());
            // MAX reports revenue per impression, and multiplying by 1000 gives a per-thousand
            // value: 0.0025 becomes 2.5. new BigDecimal(double) keeps the exact binary value of
            // the product, so long trailing digits can appear.
            double revenue = ad.getRevenue();
            adLoadEvent.setRevenue(new BigDecimal(revenue * 1000));
            adLoadEvent.setRevenuePrecision(ad.getRevenuePrecision());
        } else if (location != null) {
            adLoadEvent.setNetworkName(location.getAuctionId());
            adLoadEvent.setNetworkPlacement(location.getAdSource());
            adLoadEvent.setAdUnitId(location.getAdTitle());
            // The AdMedia price is stored as given, without the ×1000 scaling applied to MAX
            // revenue.
            adLoadEvent.setRevenue(new BigDecimal(location.getPrice()));
        }

        // Falls back to the ad unit id saved by handleSourceResponse, which is null if the code
        // was never parsed.
        if (StringUtils.isEmpty(adLoadEvent.getAdUnitId())) {
            adLoadEvent.setAdUnitId((String) sourceIdMap.get(sourceCode));
        }
        commonRequest.setExtendParam(adLoadEvent);

        // The target always carries the location code. Location id, location type and rule id are
        // added only when the stored source response has a target.
        LocationRule locationRule = LocationRule.builder().locationCode(sourceCode).build();
        if (adSource != null && adSource.getTarget() != null) {
            locationRule.setLocationId(adSource.getTarget().getLocationId());
            locationRule.setLocationType(adSource.getTarget().getLocationType());
            locationRule.setRuleId(adSource.getTarget().getRuleId());
        }
        commonRequest.setTarget(locationRule);
        return commonRequest;
    }

    /**
     * Builds a failure request. Its event name holds a JSON array with one AdResult of type 0,
     * carrying the placement id, the failing ad unit id and the describeError text. The other
     * fields follow the rules of buildLoadEvent, except that there is no AdMedia fallback.
     */
    public static ExtendedRequest buildErrorEvent(String eventCategory, String sourceCode, long loadStart, MaxAd ad, MaxError error) {
        ExtendedRequest commonRequest = ExtendedRequest.builder().build();
        commonRequest.setCommonInfo(AppConfig.buildRequest());
        commonRequest.setMessage(AdEvents.eventMessage);

        SourceBinding adSource = getSourceResponse(sourceCode);
        ExtendParam errorEvent = ExtendParam.builder()
                .setEventCategory(eventCategory)
                .setTimestamp(loadStart)
                .build();

        AdResult report = AdResult.builder().build();
        if (adSource != null && !ListUtils.isEmpty(adSource.getSourceInfoList())) {
            AdPlacement sourceInfo = (AdPlacement) adSource.getSourceInfoList().get(0);
            report.setAdId(sourceInfo.getId());
        }
        // 0 marks this report as a failure; buildLoadEventWithMessage writes 1 into the same
        // field.
        report.setRType(0);
        if (ad != null) {
            report.setCodeId(ad.getAdUnitId());
        }
        if (error != null) {
            report.setRMsg(describeError(error));
        }
        List list = new ArrayList();
        list.add(report);

        // The serialized report list is carried in the event-name field, so whoever receives the
        // event must parse that field as JSON.
        errorEvent.setEventName(JsonUtils.toJson(list));
        if (adSource != null && !ListUtils.isEmpty(adSource.getSourceInfoList())) {
            AdPlacement sourceInfo = (AdPlacement) adSource.getSourceInfoList().get(0);
            errorEvent.setSourceId(sourceInfo.getId());
            errorEvent.setSourceType(sourceInfo.getSourceType());
            errorEvent.setPlatformType(sourceInfo.getPlatformType());
        }
        if (ad != null) {
            errorEvent.setNetworkName(ad.getNetworkName());
            errorEvent.setNetworkPlacement(ad.getNetworkPlacement());
            errorEvent.setAdUnitId(ad.getAdUnitId());
            double revenue = ad.getRevenue();
            errorEvent.setRevenue(new BigDecimal(revenue * 1000));
            errorEvent.setRevenuePrecision(ad.getRevenuePrecision());
        }
        if (StringUtils.isEmpty(errorEvent.getAdUnitId())) {
            errorEvent.setAdUnitId((String) sourceIdMap.get(sourceCode));
        }
        commonRequest.setExtendParam(errorEvent);

        LocationRule locationRule = LocationRule.builder().locationCode(sourceCode).build();
        if (adSource != null && adSource.getTarget() != null) {
            locationRule.setLocationId(adSource.getTarget().getLocationId());
            locationRule.setLocationType(adSource.getTarget().getLocationType());
            locationRule.setRuleId(adSource.getTarget().getRuleId());
        }
        commonRequest.setTarget(locationRule);
        return commonRequest;
    }

    /**
     * Returns the source response for a location code, falling back to the copy saved in preferences.
     */
    public static SourceBinding getSourceResponse(String sourceCode) {
        // Null or empty codes return null before any lookup, which also keeps a null key away from
        // ConcurrentHashMap.
        if (StringUtils.isEmpty(sourceCode)) {
            return null;
        }
        SourceBinding adSource = (SourceBinding) sourceResponseMap.get(sourceCode);
        if (adSource == null) {
            try {
                // The "_source" key holds the plain JSON written by handleSourceResponse, so no
                // payload conversion is applied when reading it back.
                String cacheData = PrefsHelper.getString(sourceCode + "_source", "");
                if (!StringUtils.isEmpty(cacheData)) {
                    // If parsing yields null, the put below throws because ConcurrentHashMap
                    // rejects null values; the catch logs it and null is returned.
                    adSource = (SourceBinding) JsonUtils.fromJson(cacheData, SourceBinding.class);
                    sourceResponseMap.put(sourceCode, adSource);
                }
            } catch (Throwable e) {
                LogUtils.d(e.getMessage());
            }
        }
        return adSource;
    }

    /**
     * Delegates using the describeError text. A null error still yields a message, because
     * describeError catches the exception it causes.
     */
    public static ExtendedRequest buildLoadFailEvent(String eventCategory, String sourceCode, long startTime, String adUnitId, MaxError error) {
        return buildFailEvent(eventCategory, sourceCode, startTime, adUnitId, describeError(error));
    }

    /**
     * Same layout as buildErrorEvent, but with result type 1 and a message supplied by the caller.
     * The code id and network fields come from the MAX ad or, failing that, from the AdMedia bid,
     * whose price is stored without scaling.
     */
    public static ExtendedRequest buildLoadEventWithMessage(String eventCategory, String sourceCode, long startTime, MaxAd ad, AdMedia location, String message) {
        ExtendedRequest commonRequest = ExtendedRequest.builder().build();
        commonRequest.setCommonInfo(AppConfig.buildRequest());
        commonRequest.setMessage(AdEvents.eventMessage);

        SourceBinding adSource = getSourceResponse(sourceCode);
        ExtendParam errorEvent = ExtendParam.builder()
                .setEventCategory(eventCategory)
                .setTimestamp(startTime)
                .build();

        AdResult report = AdResult.builder().build();
        if (adSource != null && !ListUtils.isEmpty(adSource.getSourceInfoList())) {
            AdPlacement sourceInfo = (AdPlacement) adSource.getSourceInfoList().get(0);
            report.setAdId(sourceInfo.getId());
        }
        report.setRType(1);
        if (ad != null) {
            report.setCodeId(ad.getAdUnitId());
        } else if (location != null) {
            report.setCodeId(location.getAdTitle());
        }
        report.setRMsg(message);
        List list = new ArrayList();
        list.add(report);

        errorEvent.setEventName(JsonUtils.toJson(list));

        if (adSource != null && !ListUtils.isEmpty(adSource.getSourceInfoList())) {
            AdPlacement sourceInfo = (AdPlacement) adSource.getSourceInfoList().get(0);
            errorEvent.setSourceId(sourceInfo.getId());
            errorEvent.setSourceType(sourceInfo.getSourceType());
            errorEvent.setPlatformType(sourceInfo.getPlatformType());
        }
        if (ad != null) {
            errorEvent.setNetworkName(ad.getNetworkName());
            errorEvent.setNetworkPlacement(ad.getNetworkPlacement());
            errorEvent.setAdUnitId(ad.getAdUnitId());
            double revenue = ad.getRevenue();
            errorEvent.setRevenue(new BigDecimal(revenue * 1000));
            errorEvent.setRevenuePrecision(ad.getRevenuePrecision());
        } else if (location != null) {
            errorEvent.setNetworkName(location.getAuctionId());
            errorEvent.setNetworkPlacement(location.getAdSource());
            errorEvent.setAdUnitId(location.getAdTitle());
            errorEvent.setRevenue(new BigDecimal(location.getPrice()));
        }
        if (StringUtils.isEmpty(errorEvent.getAdUnitId())) {
            errorEvent.setAdUnitId((String) sourceIdMap.get(sourceCode));
        }
        commonRequest.setExtendParam(errorEvent);

        LocationRule locationRule = LocationRule.builder().locationCode(sourceCode).build();
        if (adSource != null && adSource.getTarget() != null) {
            locationRule.setLocationId(adSource.getTarget().getLocationId());
            locationRule.setLocationType(adSource.getTarget().getLocationType());
            locationRule.setRuleId(adSource.getTarget().getRuleId());
        }
        commonRequest.setTarget(locationRule);
        return commonRequest;
    }

    /**
     * Failure request for callers that have only an ad unit id and a message, with no ad object.
     * The given id is set first and is replaced by the saved id from sourceIdMap only when it is
     * empty.
     */
    public static ExtendedRequest buildFailEvent(String eventCategory, String sourceCode, long startTime, String adUnitId, String message) {
        ExtendedRequest commonRequest = ExtendedRequest.builder().build();
        commonRequest.setCommonInfo(AppConfig.buildRequest());
        commonRequest.setMessage(AdEvents.eventMessage);

        SourceBinding adSource = getSourceResponse(sourceCode);
        ExtendParam errorEvent = ExtendParam.builder()
                .setEventCategory(eventCategory)
                .setTimestamp(startTime)
                .build();
        AdResult report = AdResult.builder().build();
        if (adSource != null && !ListUtils.isEmpty(adSource.getSourceInfoList())) {
            AdPlacement sourceInfo = (AdPlacement) adSource.getSourceInfoList().get(0);
            report.setAdId(sourceInfo.getId());
        }
        report.setRType(0);
        report.setCodeId(adUnitId);
        report.setRMsg(message);
        List list = new ArrayList();
        list.add(report);

        errorEvent.setEventName(JsonUtils.toJson(list));
        if (adSource != null && !ListUtils.isEmpty(adSource.getSourceInfoList())) {
            AdPlacement sourceInfo = (AdPlacement) adSource.getSourceInfoList().get(0);
            errorEvent.setSourceId(sourceInfo.getId());
            errorEvent.setSourceType(sourceInfo.getSourceType());
            errorEvent.setPlatformType(sourceInfo.getPlatformType());
        }
        errorEvent.setAdUnitId(adUnitId);
        if (StringUtils.isEmpty(errorEvent.getAdUnitId())) {
            errorEvent.setAdUnitId((String) sourceIdMap.get(sourceCode));
        }
        commonRequest.setExtendParam(errorEvent);

        LocationRule locationRule = LocationRule.builder().locationCode(sourceCode).build();
        if (adSource != null && adSource.getTarget() != null) {
            locationRule.setLocationId(adSource.getTarget().getLocationId());
            locationRule.setLocationType(adSource.getTarget().getLocationType());
            locationRule.setRuleId(adSource.getTarget().getRuleId());
        }
        commonRequest.setTarget(locationRule);
        return commonRequest;
    }

    /**
     * Creates the SDK once while holding the class lock; later calls return the stored instance.
     * The SDK key comes from AppConfig.getState and the context from AppContextHolder, so both
     * must be ready before the first call.
     */
    public static AppLovinSdk createSdk() {
        synchronized (AdManager.class) {
            if (sdk == null) {
                // Fixed settings: sound unmuted, verbose logging off, the SDK's exception handler
                // on and location collection on.
                AppLovinSdkSettings settings = new AppLovinSdkSettings(
                        AppContextHolder.getContext());
                settings.setMuted(false);
                settings.setVerboseLogging(false);
                settings.setExceptionHandlerEnabled(true);
                settings.setLocationCollectionEnabled(true);


                AppLovinSdk newSdk = AppLovinSdk.getInstance(
                        AppConfig.getState(), settings, AppContextHolder.getContext());
                // The mediation provider is set before the instance is published to the static
                // field, so other callers never get a half-configured SDK.
                newSdk.setMediationProvider("max");

                sdk = newSdk;
                return newSdk;
            }
        }
        return sdk;
    }

    /**
     * Formats a MaxError as one line. It gives the code, the message and the mediated network code
     * and message, then the waterfall name, test name and latency, then one segment per network
     * response. It returns early when there is no waterfall or no responses. For a null error the
     * first call throws before the builder is replaced, so the result is ", e=" followed by the
     * exception message.
     */
    public static String describeError(MaxError error) {
        StringBuilder logInfo = new StringBuilder("");
        try {
            logInfo = new StringBuilder("Code=" + error.getCode() + ", "
                    + "Message=" + error.getMessage() + ", "
                    + "MediatedNetworkErrorCode=" + error.getMediatedNetworkErrorCode() + ", "
                    + "MediatedNetworkErrorMessage=" + error.getMediatedNetworkErrorMessage());
            MaxAdWaterfallInfo waterfallInfo = error.getWaterfall();
            if (waterfallInfo == null) {
                return logInfo.toString();
            }
            logInfo.append(", waterfall_Name=");
            logInfo.append(waterfallInfo.getName());
            logInfo.append(", waterfall_TestName=");
            logInfo.append(waterfallInfo.getTestName());
            logInfo.append(", waterfall_LatencyMillis=");
            logInfo.append(waterfallInfo.getLatencyMillis());

            List<MaxNetworkResponseInfo> networkResponses = waterfallInfo.getNetworkResponses();
            if (networkResponses == null || networkResponses.isEmpty()) {
                return logInfo.toString();
            }

            for (MaxNetworkResponseInfo networkResponse : networkResponses) {
                logInfo.append(", Network -> ");
                logInfo.append(networkResponse.getMediatedNetwork());
                logInfo.append("...latency: ");
                logInfo.append(networkResponse.getLatencyMillis());
                logInfo.append(" milliseconds");
                logInfo.append("...credentials: ");
                logInfo.append(networkResponse.getCredentials());
                logInfo.append("...error: ");
                logInfo.append(networkResponse.getError());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            logInfo.append(", e=");
            logInfo.append(e.getMessage());
        }
        return logInfo.toString();
    }


    /**
     * Loads the open-ad slot. It looks up placement info, reuses the cached OpenAdManager for the
     * code or builds one from the placement's ad unit id, starts loading and then caches the
     * reference. Called from the SDK initialization callback and from handler message 259.
     */
    public void loadRewardVideo(String sourceCode) {
        try {
            if (openAdCache == null) {
                openAdCache = new ConcurrentHashMap();
            }
            PlacementInfo info = getSourceInfo(sourceCode);
            // Missing placement info means the code has no configuration even after the fallback
            // in getSourceInfo, so nothing is loaded or logged.
            if (info == null) {
                return;
            }
            AtomicReference<OpenAdManager> reference = null;
            if (openAdCache.containsKey(sourceCode)) {
                reference = (AtomicReference<OpenAdManager>) openAdCache.get(sourceCode);
            }
            // A reference holding null is treated like a missing one and replaced with a fresh
            // manager.
            if (reference == null || reference.get() == null) {
                reference = new AtomicReference<>();
                reference.set(new OpenAdManager(sourceCode, info.getAdUnitId(), info, null));
            }
            if (reference.get() != null) {
                // The reference is cached only after loadAd returns, so an exception from loadAd
                // leaves the map unchanged and is logged by the catch below.
                reference.get().loadAd();
                openAdCache.put(sourceCode, reference);
            } else {
                LogHelper.logEvent(EventKeys.error, sourceCode, "loadRewardVideo error");
            }
        } catch (Throwable e) {
            LogHelper.logEvent(EventKeys.error, sourceCode, "loadRewardVideo=" + e.getMessage());
        }
    }


    /**
     * Loads the interstitial slot the same way, logging an adLoad event with the code and ad unit
     * id first. Called at SDK start and from handler message 258.
     */
    public void loadInterstitial(String sourceCode) {
        try {
            if (interstitialCache == null) {
                interstitialCache = new ConcurrentHashMap();
            }
            PlacementInfo info = getSourceInfo(sourceCode);
            if (info == null) {
                LogHelper.logEvent(EventKeys.error, sourceCode, "JJ is empty");
                return;
            }

            AtomicReference<InterstitialAdManager> reference = null;
            if (interstitialCache.containsKey(sourceCode)) {
                reference = (AtomicReference<InterstitialAdManager>) interstitialCache.get(sourceCode);
            }
            if (reference == null || reference.get() == null) {
                reference = new AtomicReference<>();
                reference.set(new InterstitialAdManager(sourceCode, info, null));
            }

            if (reference.get() != null) {
                LogHelper.report(LogEvent.createWithMessage(EventKeys.adLoad, sourceCode + "," + info.getAdUnitId())
                        .setStrValue(sourceCode));

                // Caching before loadAd lets selectBestAd and the show methods find the manager
                // while its load is still in progress.
                interstitialCache.put(sourceCode, reference);
                reference.get().loadAd();
            } else {
                LogHelper.logEvent(EventKeys.error, sourceCode, "loadInterstitial error");
            }
        } catch (Throwable e) {
            LogHelper.logEvent(EventKeys.error, sourceCode, "loadInterstitial_error=" + e.getMessage());
        }
    }

    /**
     * Ranks the given codes by the eCPM of their cached ads. Interstitial and rewarded slots need
     * a ready ad and use revenue × 1000; native and open slots use the loaded ad's bid price. A
     * slot without a usable ad is skipped and a reload message is posted. With allTypes, rewarded
     * 0.004 gives 4.0, open bids 3.2, interstitial 0.005 gives 5.0 and native bids 5.0. The result
     * is interstitial at 5.0, since the tie keeps the earlier code, and banner winner native at
     * 5.0.
     */
    public final BestAdResult selectBestAd(String... locationCodeList) {
        // Empty input is logged and returns the empty result, with no reloads and no resets.
        if (locationCodeList == null || locationCodeList.length < 1) {
            LogHelper.logEvent("PK_Win", "", "locationCodeList == null");
            return new BestAdResult("", 0.0D, "", 0.0D);
        }

        StringBuilder cacheInfo = new StringBuilder();
        if (interstitialCache == null) {
            interstitialCache = new ConcurrentHashMap();
        }
        if (rewardedCache == null) {
            rewardedCache = new ConcurrentHashMap();
        }
        // Starting at 0.0 with a strict greater-than test means a slot reporting 0 or less never
        // wins, and ties keep the code that came first in the list.
        double bestEcpm = 0.0D, bestBannerEcpm = 0.0D;
        String bestLocation = "", bestBannerLocation = "";
        for (String locationCode : locationCodeList) {
            MaxAd maxAd;
            if (TextUtils.isEmpty(locationCode)) {
                continue;
            }
            try {
                double ecpm = 0.0D;
                String adUnitId = "", info = "";
                // Codes are matched ignoring case, but each cache is read with the code exactly as
                // given, so its case must match the stored key for a manager to be found.
                if (locationCode.equalsIgnoreCase(SourceTypes.interstitial)) {
                    AtomicReference<InterstitialAdManager> reference = (AtomicReference<InterstitialAdManager>) interstitialCache.get(locationCode);
                    if (reference == null || reference.get() == null || reference.get().getInterstitialAd() == null) {
                        cacheInfo.append("locationCode=").append(locationCode).append(",Reference == null\n");
                        // 258 asks the main-thread handler to run loadInterstitial for this code.
                        // The reload happens later, so this call still skips the slot.
                        messageHandler.sendMessage(messageHandler.obtainMessage(258, locationCode));
                        continue;
                    }
                    maxAd = reference.get().getCurrentAd();
                    // A manager whose ad is not ready, or has no current ad, is treated like an
                    // empty slot and reloaded.
                    if (!reference.get().getInterstitialAd().isReady() || maxAd == null) {
                        cacheInfo.append("locationCode=").append(locationCode).append(",ecpm=NoCache\n");
                        messageHandler.sendMessage(messageHandler.obtainMessage(258, locationCode));
                        continue;
                    }
                    // For example, a revenue of 0.003 gives an eCPM of 3.0.
                    ecpm = maxAd.getRevenue() * 1000.0D;
                    info = "";
                    adUnitId = maxAd.getAdUnitId();

                } else if (locationCode.equalsIgnoreCase(SourceTypes.nativeAd)) {
                    AtomicReference<NativeAdManager> reference = (AtomicReference<NativeAdManager>) nativeCache.get(locationCode);
                    if (reference == null || reference.get() == null || reference.get().getAd() == null) {
                        cacheInfo.append("locationCode=").append(locationCode).append(",Reference == null\n");
                        // 260 asks the handler to run loadNativeAd for this code.
                        messageHandler.sendMessage(messageHandler.obtainMessage(260, locationCode));
                        continue;
                    }
                    // The bid price is used directly, with no ×1000 scaling, so it is compared as
                    // is against scaled MAX revenue.
                    ecpm = reference.get().getAd().getBidPrice();
                    adUnitId = reference.get().placement.getAdUnitId();
                    info = reference.get().getAd().getAuctionId();
                } else if (locationCode.equalsIgnoreCase(SourceTypes.rewarded)) {
                    AtomicReference<RewardedAdManager> reference = (AtomicReference<RewardedAdManager>) rewardedCache.get(locationCode);
                    if (reference == null || reference.get() == null || reference.get().getRewardedAd() == null) {
                        cacheInfo.append("locationCode=").append(locationCode).append(",Reference == null\n");
                        // 257 asks the handler to run loadRewardedAd for this code.
                        messageHandler.sendMessage(messageHandler.obtainMessage(257, locationCode));
                        continue;
                    }
                    maxAd = reference.get().getCurrentAd();
                    if (!reference.get().getRewardedAd().isReady() || maxAd == null) {
                        cacheInfo.append("locationCode=").append(locationCode).append(",ecpm=NoCache\n");
                        messageHandler.sendMessage(messageHandler.obtainMessage(257, locationCode));
                        continue;
                    }
                    ecpm = maxAd.getRevenue() * 1000.0D;
                    info = "";
                    adUnitId = maxAd.getAdUnitId();
                } else if (locationCode.equalsIgnoreCase(SourceTypes.openAd)) {
                    AtomicReference<OpenAdManager> reference = (AtomicReference<OpenAdManager>) this.openAdCache.get(locationCode);
                    if (reference == null || reference.get() == null || reference.get().getLoadedAd() == null) {
                        cacheInfo.append("locationCode=").append(locationCode).append(",Reference == null\n");
                        // 259 asks the handler to run loadRewardVideo, which loads the open-ad
                        // slot.
                        this.messageHandler.sendMessage(this.messageHandler.obtainMessage(259, locationCode));
                        continue;
                    }
                    ecpm = reference.get().getLoadedAd().getBidPrice();
                    adUnitId = reference.get().placement.getAdUnitId();
                    info = reference.get().getLoadedAd().getAuctionId();
                }
                // A code that matches none of the four types keeps eCPM 0.0, so it is logged but
                // can never win.
                if (ecpm > bestEcpm) {
                    bestEcpm = ecpm;
                    bestLocation = locationCode;
                }
                // Banner membership is an exact, case-sensitive check against bannerTypes, unlike
                // the case-insensitive matching above.
                if (ecpm > bestBannerEcpm && Arrays.asList(bannerTypes)
                        .contains(locationCode)) {
                    bestBannerEcpm = ecpm;
                    bestBannerLocation = locationCode;
                }
                cacheInfo.append("locationCode=").append(locationCode)
                        .append(",adUnitId=").append(adUnitId)
                        .append(",ecpm=").append(ecpm);
                cacheInfo.append(TextUtils.isEmpty(info) ? "; \n" : (",cache=[" + info + "]; \n"));
            } catch (Throwable throwable) {
                // An exception for one code is recorded in the log text, and the loop moves on to
                // the next code.
                cacheInfo.append("locationCode=").append(locationCode)
                        .append(",err=").append(throwable.getMessage())
                        .append(", ");
            }
        }
        // One pkWin report per call carries both winners and the per-code details, with the
        // overall winner and its eCPM as its values.
        LogHelper.report(LogEvent.createWithMessage(EventKeys.pkWin, bestLocation + "," + bestBannerLocation + "\n" + cacheInfo)
                .setStrValue(bestLocation)
                .setDoubleValue(bestEcpm));

        BestAdResult bestResult = new BestAdResult(bestLocation, bestEcpm, bestBannerLocation, bestBannerEcpm);
        // Release cached bidding ads that were not selected
        if (!bestResult.location.equalsIgnoreCase(SourceTypes.openAd)) {
            // The open-ad cache entry is checked even when openAd was not among the given codes,
            // so a loaded open ad is reset whenever another type wins or nothing does.
            AtomicReference<OpenAdManager> openRef = (AtomicReference<OpenAdManager>) this.openAdCache.get(SourceTypes.openAd);
            if (openRef != null && openRef.get() != null && openRef.get().getLoadedAd() != null) {
                openRef.get().resetAd();
            }
        }

        // Same rule for the native slot: its loaded ad is reset unless native won overall.
        if (!bestResult.location.equalsIgnoreCase(SourceTypes.nativeAd)) {
            AtomicReference<NativeAdManager> nativeRef = (AtomicReference<NativeAdManager>) this.nativeCache.get(SourceTypes.nativeAd);
            if (nativeRef != null && nativeRef.get() != null && nativeRef.get().getAd() != null) {
                nativeRef.get().reset();
            }
        }
        return bestResult;
    }


    /**
     * Parses one source response for a code. It decodes the payload with convertPayload and reads
     * SourceBinding JSON. When the first placement has a non-empty code id, it stores placement
     * info, the ad unit id, the binding and a JSON copy under the code plus "_source". Empty data,
     * an empty placement list or an empty code id leave every store unchanged, so earlier data for
     * the code stays in use.
     */
    public final void handleSourceResponse(String sourceCode, String data, int isCache) {
        if (sourceInfoMap == null) {
            sourceInfoMap = new ConcurrentHashMap();
        }
        LogUtils.d("code=" + sourceCode + ", data=" + data);
        try {
            if (!TextUtils.isEmpty(data)) {
                String tmpData = AppConstants.convertPayload(data);
                LogUtils.d(tmpData);
                SourceBinding adSource = (SourceBinding) JsonUtils.fromJson(tmpData, SourceBinding.class);
                List<AdPlacement> sourceInfoList = null;
                if (adSource != null) {
                    sourceInfoList = adSource.getSourceInfoList();
                }
                if (sourceInfoList != null && sourceInfoList.size() > 0) {
                    // Only the first placement is used; any later entries are ignored.
                    AdPlacement sourceInfo = sourceInfoList.get(0);
                    String adUnitId = sourceInfo.getCodeId();
                    String sourceType = sourceInfo.getSourceType();
                    String sourceId = sourceInfo.getId();
                    String platformType = sourceInfo.getPlatformType();
                    if (!TextUtils.isEmpty(adUnitId)) {
                        PlacementInfo info = new PlacementInfo();
                        info.setAdUnitId(adUnitId);
                        info.setSourceType(sourceType);
                        info.setSourceId(sourceId);
                        // The binding's target becomes the placement extras, and the platform type
                        // is stored as the placement name.
                        info.setExtras(adSource.getTarget());
                        info.setPlacementName(platformType);
                        // All four stores are written together, and only after the code id check,
                        // so the maps and the saved copy stay in step for each code.
                        sourceInfoMap.put(sourceCode, info);
                        sourceIdMap.put(sourceCode, adUnitId);
                        sourceResponseMap.put(sourceCode, adSource);
                        PrefsHelper.putString(sourceCode + "_source", JsonUtils.toJson(adSource));
                    }
                }
            }
        } catch (Throwable e) {
            // Conversion and parse failures are logged with the raw data and then swallowed.
            LogUtils.d("Local adSouceResponse is null");
            LogHelper.logEvent(EventKeys.error, data, e.getMessage());
        }
    }


    /**
     * Shows the native ad only when the code equals the native type ignoring case; any other code
     * returns false without logging. It uploads a user-show event and logs an adShow report whose
     * int value is 0 when a manager exists and 1 otherwise. It then lets the manager try to show
     * into the given view index.
     */
    public boolean showNativeAd(String sourceCode, AdRevenueListener listener, int viewIndex) {
        boolean ret = false;
        if (SourceTypes.nativeAd.equalsIgnoreCase(sourceCode)) {
            boolean success = true;
            try {
                PlacementInfo pInfo = getSourceInfo(sourceCode);
                if (pInfo == null) {
                    // Without placement info it returns false before any event is uploaded or
                    // logged.
                    return ret;
                }
                EventReporter.uploadEvent(
                        buildLoadEvent(AdEvents.showCategory, "ad_user_show", sourceCode, 0L, null, null));
                AtomicReference<NativeAdManager> reference = (AtomicReference<NativeAdManager>) nativeCache.get(sourceCode);
                // Success here only means a manager is cached, not that its ad has finished
                // loading.
                if (reference == null || reference.get() == null) success = false;
                LogHelper.report(LogEvent.createWithMessage(
                                EventKeys.adShow,
                                "showInterstitial= " + sourceCode
                                        + ", sourceType= " + pInfo.getSourceType()
                                        + ", sourceId= " + pInfo.getSourceId()
                        )
                                .setStrValue(sourceCode)
                                .setIntValue(success ? 0 : 1)
                );

                if (reference == null) {
                    LogHelper.logEvent(EventKeys.error, "showInterstitial", sourceCode + ", mInterAdMap.isEmpty");
                } else if (reference.get() != null) {
                    ret = reference.get().tryShow(listener, viewIndex);
                } else {
                    LogHelper.logEvent(
                            EventKeys.error, "showInterstitial", sourceCode + ", no cache");
                }
            } catch (Throwable e) {
                LogHelper.logEvent(
                        EventKeys.error, "showInterstitial", sourceCode + "," + e.getMessage());
            }
        }
        return ret;
    }

    /**
     * Interstitial version of the same flow. Success also requires isAdReady, and the manager's
     * showAd result becomes the return value.
     */
    public boolean showCachedInterstitial(String sourceCode, AdRevenueListener listener) {
        boolean ret = false;
        if (SourceTypes.interstitial.equalsIgnoreCase(sourceCode)) {
            boolean success = true;
            try {
                PlacementInfo pInfo = getSourceInfo(sourceCode);
                if (pInfo == null) {
                    return ret;
                }
                EventReporter.uploadEvent(
                        buildLoadEvent(AdEvents.showCategory, "ad_user_show", sourceCode, 0L, null, null));
                AtomicReference<InterstitialAdManager> reference = (AtomicReference<InterstitialAdManager>) interstitialCache.get(sourceCode);
                if (reference == null || reference.get() == null || !reference.get().isAdReady()) {
                    success = false;
                }
                LogHelper.report(LogEvent.createWithMessage(EventKeys.adShow, "showInterstitial= " + sourceCode
                                + ", sourceType= " + pInfo.getSourceType() + ", sourceId= " + pInfo.getSourceId())
                        .setStrValue(sourceCode).setIntValue(success ? 0 : 1));

                if (reference == null) {
                    LogHelper.logEvent(EventKeys.error, "showInterstitial", sourceCode + ", mInterAdMap.isEmpty");
                } else if (reference.get() != null) {
                    ret = reference.get().showAd(listener);
                } else {
                    LogHelper.logEvent(EventKeys.error, "showInterstitial", sourceCode + ", no cache");
                }
            } catch (Throwable e) {
                LogHelper.logEvent(EventKeys.error, "showInterstitial", sourceCode + "," + e.getMessage());
            }
        }
        return ret;
    }

    /**
     * Open-ad version of the native flow: success checks only that a manager is cached, the log
     * entries use the showReward tag, and the manager shows into the given view index.
     */
    public boolean showOpenAd(String sourceCode, AdRevenueListener listener, int viewIndex) {
        boolean ret = false;
        if (SourceTypes.openAd.equalsIgnoreCase(sourceCode)) {
            boolean success = true;
            try {
                PlacementInfo pInfo = getSourceInfo(sourceCode);
                if (pInfo == null) {
                    return ret;
                }
                EventReporter.uploadEvent(
                        buildLoadEvent(AdEvents.showCategory, "ad_user_show", sourceCode, 0L, null, null));
                AtomicReference<OpenAdManager> reference = (AtomicReference<OpenAdManager>) openAdCache.get(sourceCode);
                if (reference == null || reference.get() == null) success = false;
                LogHelper.report(LogEvent.createWithMessage(
                                EventKeys.adShow,
                                "showReward= " + sourceCode
                                        + ", sourceType= " + pInfo.getSourceType()
                                        + ", sourceId= " + pInfo.getSourceId()
                        )
                                .setStrValue(sourceCode)
                                .setIntValue(success ? 0 : 1)
                );

                if (reference == null) {
                    LogHelper.logEvent(EventKeys.error, "showReward", sourceCode + ", mRewardAdMap.isEmpty");
                } else if (reference.get() != null) {
                    ret = reference.get().showAd(listener, viewIndex);
                } else {
                    LogHelper.logEvent(EventKeys.error, "showReward", sourceCode + ", no cache");
                }
            } catch (Throwable e) {
                LogHelper.logEvent(EventKeys.error, "showReward", sourceCode + "，" + e.getMessage());
            }
        }
        return ret;
    }

    /**
     * Rewarded version: success also requires isRewardedReady, and the manager's showReward result
     * becomes the return value.
     */
    public boolean showReward(String sourceCode, AdRevenueListener listener) {
        boolean ret = false;
        if (SourceTypes.rewarded.equalsIgnoreCase(sourceCode)) {
            boolean success = true;
            try {
                PlacementInfo pInfo = getSourceInfo(sourceCode);
                if (pInfo == null) {
                    return ret;
                }

                EventReporter.uploadEvent(
                        buildLoadEvent(AdEvents.showCategory, "ad_user_show", sourceCode, 0L, null, null));
                AtomicReference<RewardedAdManager> reference = (AtomicReference<RewardedAdManager>) rewardedCache.get(sourceCode);
                if (reference == null || reference.get() == null || !reference.get().isRewardedReady()) {
                    success = false;
                }
                LogHelper.report(LogEvent.createWithMessage(EventKeys.adShow, "showReward= " + sourceCode
                                + ", sourceType= " + pInfo.getSourceType() + ", sourceId= " + pInfo.getSourceId())
                        .setStrValue(sourceCode).setIntValue(success ? 0 : 1));

                if (reference == null) {
                    LogHelper.logEvent(EventKeys.error, "showReward", sourceCode + ", mRewardAdMap.isEmpty");
                } else if (reference.get() != null) {
                    ret = reference.get().showReward(listener);
                } else {
                    LogHelper.logEvent(EventKeys.error, "showReward", sourceCode + ", no cache");
                }
            } catch (Throwable e) {
                LogHelper.logEvent(EventKeys.error, "showReward", sourceCode + "，" + e.getMessage());
            }
        }
        return ret;
    }

    /**
     * Returns true at the first slot that could serve an ad. Interstitial and rewarded must report
     * ready, while native and open count as soon as a manager is cached, whether loaded or not.
     * Lookups use the fixed type codes as keys. Exceptions are printed and the result is false.
     */
    public boolean hasCachedAd() {
        try {
            AtomicReference<InterstitialAdManager> reference = (AtomicReference<InterstitialAdManager>) interstitialCache.get(SourceTypes.interstitial);
            if (reference != null && reference.get() != null) {
                boolean b = reference.get().isAdReady();
                if (b) return true;
            }
            AtomicReference<RewardedAdManager> vReference = (AtomicReference<RewardedAdManager>) rewardedCache.get(SourceTypes.rewarded);
            if (vReference != null && vReference.get() != null) {
                boolean b = vReference.get().isRewardedReady();
                if (b) return true;
            }
            AtomicReference<NativeAdManager> nativeReference = (AtomicReference<NativeAdManager>) nativeCache.get(SourceTypes.nativeAd);
            if (nativeReference != null && nativeReference.get() != null) {
                return true;
            }
            AtomicReference<OpenAdManager> openAdReference = (AtomicReference<OpenAdManager>) openAdCache.get(SourceTypes.openAd);
            if (openAdReference != null && openAdReference.get() != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Synchronized so that concurrent misses do not run loadSourceConfigs in parallel. On a miss
     * it reloads the saved configs and looks once more, returning null if the code is still
     * absent.
     */
    public synchronized PlacementInfo getSourceInfo(String sourceCode) {
        if (sourceInfoMap == null) {
            sourceInfoMap = new ConcurrentHashMap();
        }
        if (sourceCode == null) {
            // ConcurrentHashMap.get throws on a null key, so null is replaced by the empty string
            // before the lookup.
            sourceCode = "";
        }
        PlacementInfo sourceInfo = (PlacementInfo) sourceInfoMap.get(sourceCode);
        if (sourceInfo == null) {
            loadSourceConfigs();
            sourceInfo = (PlacementInfo) sourceInfoMap.get(sourceCode);
        }
        return sourceInfo;
    }

    /**
     * Re-parses the interstitial and rewarded source data saved in preferences under their type
     * codes. These are the same keys requestSourceInfos writes when a location code equals a type.
     * When nothing is saved, the embedded encoded defaults are parsed instead, so these two types
     * can get placement info before any network reply. Open and native are not covered here.
     */
    public void loadSourceConfigs() {
        String tmpCacheData = PrefsHelper.getString(SourceTypes.interstitial, "MBxr7H3ffJXmBSj5345jESy5VleKJiBR6YzXbZhfqBBLyF77KUyAh2r6MyHQ4BE7ne8ZKUOFGUT/cVVqsXb2f4eRfHqcw1LcDnhXj93Sy2rXLnSYdj+aZD9cy94/cQJ+RCcJiPfnB3AeExXAYpDEpVgR/+yaBXelTPGYmQatnuhXZovoq1jxVq/4gwvwDGSeC7zw3CBILcbzZlmx+8La5GgpYa3MMPY/+cSzbO5ZmnxUVHhHLiYNNQaccD+edUD/JBcPcNDr0Hz6eaDs2sSVf69rZ9jQD3ipK22z8AccEvrRKMyunyuDBypvbN07t9waRk9/eaQFcyPDkU1CRhY9V3CRVNC0G6IC7NKkerawqiZks7SC2VbVvmOzxY0DAsvNMb6eSG3uYsnu7hGa7Fpr859UYGCY8TwGn6DKti3RUurENm7qDZpgANCB5Ju0JKqaExTcykIVK+wY72/L+l6OL3YBCbrEwU3CC+PE9FFL/nYb/wvhe0FvAyLawPsT3tk7NDTaf2G/gN9roq/5khNEY71YicKvhmxvl1anvxCSunaLy/HstNmdA1uWLEIsyJ4IeA==");
        handleSourceResponse(SourceTypes.interstitial, tmpCacheData, 1);

        tmpCacheData = PrefsHelper.getString(SourceTypes.rewarded, "A4m37i9agrqrmJ+OlDjDPJRwOqZJqEn8hzOVWo6R5TyURDWfhYJnje93VOpFGChe7N3EDEFk7sBqhEfgbYB9aTZBivq1oVdVKo32gQFBvX6tmqYMlfQg46nIbNlxKfSOI3TQ9e8Ppy2cm3+ylnG+spf3V7bcDtwB25IvQPptjA/YfXN++wA4CDynekDapkuPp7PRYug87jq5xXq/CL5PPuJFMIiXrsfWhz0S9okrJ2Wq6U32pI29Y2Ts8VlRzZOmwah248jPRSXiQvH0wHn2cGNzShgwig/1ka83D0gXf2OmAj+7g11px4glEEP0UBsPlMH1W1sipR0GeHv1w0Kz2iiyR9L9iHqr/ZeMQ1LvwVB9uiL+fJCXdBAyNOStKUr7hAAVl/hdgHM3jpP+cLKigN9OpfqubCQPN2Nu+5GxkIZS1+81amJpOSwnEul6iYFReyQpz8YnP3oKZk3vR8OOX4R6YGuUKaD7wXMhEstu0xTh/AOqqfCxcsfehZ4Wy0C36em6ATgjAjSCcIaBHkbU76ThZTvnRneCR9KYr2tRkWKl0Ipbp3bbVA==");
        handleSourceResponse(SourceTypes.rewarded, tmpCacheData, 0);
    }

    /**
     * Loads the native slot. Like the interstitial loader, it caches the reference before calling
     * load, so other methods can see the manager during loading.
     */
    public void loadNativeAd(String sourceCode) {
        try {
            if (nativeCache == null) {
                nativeCache = new ConcurrentHashMap();
            }
            PlacementInfo info = getSourceInfo(sourceCode);
            if (info == null) {
                return;
            }
            AtomicReference<NativeAdManager> reference = null;
            if (nativeCache.containsKey(sourceCode)) {
                reference = (AtomicReference<NativeAdManager>) nativeCache.get(sourceCode);
            }
            if (reference == null || reference.get() == null) {
                reference = new AtomicReference<>();
                reference.set(new NativeAdManager(sourceCode, info.getAdUnitId(), info, null));
            }

            if (reference.get() != null) {
                nativeCache.put(sourceCode, reference);
                reference.get().load();
            } else {
                LogHelper.logEvent(EventKeys.error, sourceCode, "loadInterstitial error");
            }
        } catch (Throwable e) {
            LogHelper.logEvent(EventKeys.error, sourceCode, "loadInterstitial_error=" + e.getMessage());
        }
    }

    /**
     * Loads the rewarded slot. It logs an adLoad event, starts the load and caches the reference
     * afterwards, so an exception from the load leaves the cache unchanged.
     */
    public void loadRewardedAd(String sourceCode) {
        try {
            if (rewardedCache == null) {
                rewardedCache = new ConcurrentHashMap();
            }

            PlacementInfo info = getSourceInfo(sourceCode);
            if (info == null) {
                LogHelper.logEvent(EventKeys.error, sourceCode, "JJ is empty");
                return;
            }

            AtomicReference<RewardedAdManager> reference = null;
            if (rewardedCache.containsKey(sourceCode)) {
                reference = (AtomicReference<RewardedAdManager>) rewardedCache.get(sourceCode);
            }
            if (reference == null || reference.get() == null) {
                reference = new AtomicReference<>();
                reference.set(new RewardedAdManager(sourceCode, info, null));
            }

            if (reference.get() != null) {
                LogHelper.report(LogEvent.createWithMessage(EventKeys.adLoad, sourceCode + "," + info.getAdUnitId())
                        .setStrValue(sourceCode));

                reference.get().loadRewardedAd();
                rewardedCache.put(sourceCode, reference);
            } else {
                LogHelper.logEvent(EventKeys.error, sourceCode, "loadRewardVideo error");
            }
        } catch (Throwable e) {
            LogHelper.logEvent(EventKeys.error, sourceCode, "loadRewardVideo=" + e.getMessage());
        }
    }

    /**
     * Requests base info through the tracker. On success the response is converted, applied and
     * then saved under the baseInfo key. On error the last saved value is applied instead, and an
     * empty saved value makes loadBaseInfo return at once.
     */
    public void fetchBaseInfo(Context context) {
        AdTracker.getInstance()
                .requestInfo(new JsonPostClient.ResultCallback() {
                    @Override
                    public void onError(String error) {
                        LogUtils.d(error);
                        String cache = PrefsHelper.getString(PrefKeys.baseInfo, "");
                        LogUtils.d("B_BASEINFO=" + cache);
                        loadBaseInfoOn(AdManager.this, cache);
                    }

                    @Override
                    public void onSuccess(String data) {
                        LogUtils.d("B_BASEINFO=" + data);
                        String rstData = AppConstants.convertResponse(data);
                        loadBaseInfoOn(AdManager.this, rstData);
                        PrefsHelper.putString(PrefKeys.baseInfo, rstData);
                    }
                });
    }

    /**
     * Starts only the configuration path; SDK creation and slot loading happen separately in
     * initAdSdk.
     */
    public void init(Context context) {
        fetchBaseInfo(context);
    }

    /**
     * Decodes and parses ConfigInfo, saving the app key of each platform entry whose type is
     * "max", so the last such entry wins. It then posts the slot-frequency list to the handler as
     * message 256, so source requests start on the main thread. A null list is still posted, and
     * requestSourceInfos then falls back to all four types. Failures are logged together with the
     * raw input.
     */
    public final void loadBaseInfo(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        try {
            String tmpData = AppConstants.convertPayload(result);
            LogUtils.v("baseinfo --> " + tmpData);
            ConfigInfo cfgObj = JsonUtils.fromJson(tmpData, ConfigInfo.class);
            List<briralor.regill.uniters.unpent.playsome.AppConfig> platformList = cfgObj.getPlatformList();
            if (platformList != null && !platformList.isEmpty()) {
                for (briralor.regill.uniters.unpent.playsome.AppConfig config : platformList) {
                    if ("max".equalsIgnoreCase(config.getPlatformType())) {
                        String appKey = config.getAppKey();
                        PrefsHelper.putString(PrefKeys.maxAppKey, appKey);
                    } else if ("zeusRTB".equalsIgnoreCase(config.getPlatformType())) {
                    }
                }
            }
            List<AdLocation> adLocationList = cfgObj.getSlotFrequency();
            // Message.obtain reuses pooled messages; the list travels in obj and is cast back in
            // the handler.
            messageHandler.sendMessage(Message.obtain(messageHandler, 256, adLocationList));
        } catch (Throwable t) {
            LogHelper.logEvent(EventKeys.error, "initLocalBaseInfo-->" + result, t.getMessage());
        }
    }

    /**
     * Static bridge used by the anonymous callbacks in fetchBaseInfo.
     */
    public static void loadBaseInfoOn(AdManager manager, String result) {
        manager.loadBaseInfo(result);
    }
    /**
     * Returns at once when the flag is set. Otherwise it logs the request, builds the SDK through
     * createSdk and starts initialization. The flag is set only in the callback, so calls made
     * before initialization completes also pass the guard.
     */
    public void initAdSdk() {
        if (sdkInitialized.get()) {
            return;
        }
        LogHelper.logEvent(EventKeys.sdkInit, "adsdkinit_req", "");
        LogUtils.d("Init SDK start ");
        createSdk();
        AppLovinSdk.initializeSdk(AppContextHolder.getContext(), new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration config) {
                // Once ready, the four slots load in order: rewarded, interstitial, open, native.
                // Each loader skips a code that has no placement info.
                sdkInitialized.set(true);

                LogHelper.logEvent(EventKeys.sdkInit, "adsdkinit_success", "");
                loadRewardedAd(SourceTypes.rewarded);
                loadInterstitial(SourceTypes.interstitial);
                loadRewardVideo(SourceTypes.openAd);
                loadNativeAd(SourceTypes.nativeAd);

                LogUtils.i("init AdSdk successful ");
            }
        });
    }

    /**
     * For each location code, requests bidding data. On success the converted response is saved
     * under the code and then parsed. On a request error, or when saving or parsing throws, the
     * last saved response for the code is parsed instead. The flag argument differs per path: 2 on
     * success, 3 after a request error, 1 after an exception.
     */
    public void requestSourceInfos(List<AdLocation> adLocationList) {
        if (adLocationList == null || adLocationList.isEmpty()) {
            // Fall back to every ad type when no locations are configured
            adLocationList = new ArrayList<>();
            for (String typeName : allTypes) {
                AdLocation location = new AdLocation();
                location.setAdLocationCode(typeName);
                adLocationList.add(location);
            }
        }
        for (AdLocation adLocation : adLocationList) {
            String locationId = adLocation.getAdLocationCode();
            // Locations without a code are skipped, and no request is made for them.
            if (StringUtils.isEmpty(locationId)) {
                continue;
            }
            AdTracker.getInstance().requestBidding(locationId, new JsonPostClient.ResultCallback() {
                @Override
                public void onError(String error) {
                    LogUtils.d(error);
                    try {
                        String localSourceInfo = PrefsHelper.getString(locationId, "");
                        handleSourceResponse(locationId, localSourceInfo, 3);
                    } catch (Throwable t) {
                    }
                }

                @Override
                public void onSuccess(String data) {
                    try {
                        String rstData = AppConstants.convertResponse(data);
                        // Saving before parsing lets the fallback paths reread the same data.
                        // loadSourceConfigs also reads this key when the code equals the
                        // interstitial or rewarded type.
                        PrefsHelper.putString(locationId, rstData);
                        handleSourceResponse(locationId, rstData, 2);
                    } catch (Exception e) {
                        LogUtils.d(e.getMessage());
                        try {
                            String localSourceInfo = PrefsHelper.getString(locationId, "");
                            handleSourceResponse(locationId, localSourceInfo, 1);
                        } catch (Throwable t) {
                        }
                    }
                }
            });
        }
    }

    // 256 carries the ad location list; 257-260 reload a single ad slot
    public Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // Runs on the main looper, so every reload and source request started here
                // executes on the UI thread, one message at a time.
                switch (msg.what) {
                    case 256: {
                        try {
                            // Unchecked cast; an obj of another type throws here and is swallowed
                            // by the inner catch.
                            List<AdLocation> adLocationList = (List<AdLocation>) msg.obj;
                            requestSourceInfos(adLocationList);
                        } catch (Throwable t) {
                        }
                        break;
                    }
                    case 257: {
                        // Reload messages with a missing or non-String obj are ignored.
                        if (msg.obj != null && msg.obj instanceof String) {
                            String locationCode = (String) msg.obj;
                            loadRewardedAd(locationCode);
                        }
                        break;
                    }
                    case 258: {
                        if (msg.obj != null && msg.obj instanceof String) {
                            String locationCode = (String) msg.obj;
                            loadInterstitial(locationCode);
                        }
                        break;
                    }
                    case 259: {
                        if (msg.obj != null && msg.obj instanceof String) {
                            String locationCode = (String) msg.obj;
                            loadRewardVideo(locationCode);
                        }
                        break;
                    }
                    case 260: {
                        if (msg.obj != null && msg.obj instanceof String) {
                            String locationCode = (String) msg.obj;
                            loadNativeAd(locationCode);
                        }
                        break;
                    }

                    default:
                        break;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    };

    /**
     * Shows the ad cached for the given location code.
     * @return true if the ad was shown
     */
    public final boolean showAdOfType(String type, AdRevenueListener callback) {
        // Uses view index 0, so native and open ads always target the first view slot through this
        // entry point.
        return showAd(type, callback, 0);
    }

    /**
     * Routes by tag. Tags found in interstitialTypes by exact match go to the interstitial or
     * native show method. Any other non-empty tag is compared ignoring case against the rewarded
     * and open types. Empty, null and unmatched tags return false. A tag that differs in case from
     * the interstitial or native constant falls into the second branch, matches neither type
     * there, and also returns false.
     */
    public final boolean showAd(String tag, AdRevenueListener callback, int viewId) {
        if (!StringUtils.isEmpty(tag)) {
            if (Arrays.asList(interstitialTypes).contains(tag)) {
                if (SourceTypes.interstitial.equalsIgnoreCase(tag)) {
                    return showCachedInterstitial(tag, callback);
                } else if (SourceTypes.nativeAd.equalsIgnoreCase(tag)) {
                    return showNativeAd(tag, callback, viewId);
                }
            } else {
                if (SourceTypes.rewarded.equalsIgnoreCase(tag)) {
                    return showReward(tag, callback);
                } else if (SourceTypes.openAd.equalsIgnoreCase(tag)) {
                    return showOpenAd(tag, callback, viewId);
                }
            }
        }
        return false;
    }

    /**
     * Shows the cached ad with the highest eCPM, or the interstitial slot when none was found.
     */
    public void loadBestAd(int sceneId) {
        // Revenue callbacks are forwarded to AppBootstrap: an earned amount is logged with its
        // eCPM, a cleared revenue is logged as 0.0, a settled amount triggers fetchRewards, and
        // updates are ignored.
        AdRevenueListener callback = new AdRevenueListener() {
            @Override
            public void onRevenueEarned(double ecpm) {
                AppBootstrap.logEvent(true, ecpm, true);
            }

            @Override
            public void onRevenueUpdated(double ecpm) {
                // Do nothing
            }

            @Override
            public void onRevenueCleared() {
                AppBootstrap.logEvent(true, 0.0, true);
            }

            @Override
            public void onRevenueSettled(double ecpm) {
                AppBootstrap.fetchRewards(ecpm);
            }
        };

        // Ranking all four types also posts reload messages for slots with no ready ad, and resets
        // unselected open and native ads.
        BestAdResult bestInter = selectBestAd(allTypes);
        boolean showSuccess = false;
        if (!StringUtils.isEmpty(bestInter.location)) {
            showSuccess = showAdOfType(bestInter.location, callback);
        } else {
            // When no slot qualifies, the interstitial is tried anyway; its show path logs a
            // failure report when no ad is ready.
            String locationCode = SourceTypes.interstitial;
            showSuccess = showAdOfType(locationCode, callback);
        }

        // A failed show is logged with 0.0, the same call made when revenue is cleared.
        if (!showSuccess) {
            AppBootstrap.logEvent(true, 0.0, true);
        }
    }

}

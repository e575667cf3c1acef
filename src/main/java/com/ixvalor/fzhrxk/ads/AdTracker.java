/*
 * Builds typed request payloads for a backend, serializes them with RequestBuilder and posts them
 * through JsonPostClient, handing results to the caller's ResultCallback. Most request methods
 * share one pattern: build a payload, attach the shared fields from AppConfig.buildRequest(), set
 * a message kind, serialize, then post. When building, serializing or starting the post throws,
 * the method calls onError("") on a non-null callback and logs the exception message. The
 * exceptions are requestInfo and register, which fill their fields from AppConfig directly and use
 * dedicated serializers, and requestRtb, which only fires a URL and logs the outcome. Callers
 * reach the instance methods through the lazily created shared instance.
 */
package com.ixvalor.fzhrxk.ads;

import com.adjust.sdk.AdjustAttribution;

import com.blankj.utilcode.util.LogUtils;

import com.app.core.strings.ApiConstants;
import com.app.core.strings.GameStringsAlt;

import com.ixvalor.fzhrxk.util.JsonUtils;

import com.ixvalor.fzhrxk.resolver.ChourProvider;
import com.ixvalor.fzhrxk.app.resolver.RequestBuilder;

import com.ixvalor.fzhrxk.net.HttpCallback;
import com.ixvalor.fzhrxk.net.HttpClient;

import evleren.borshts.forcite.EcpmInfo;

import com.ixvalor.fzhrxk.logging.LogHelper;

import okhttp3.Call;

import torvebex.spillers.AdEvent;
import torvebex.spillers.AdLocationParams;
import torvebex.spillers.BaseRequest;
import torvebex.spillers.BizGroup;
import torvebex.spillers.DeviceInfo;
import torvebex.spillers.MoneyRequest;
import torvebex.spillers.RequestInfo;
import torvebex.spillers.SourceRecord;
import torvebex.spillers.TypedContent;

public class AdTracker {
    /**
     * Volatile lets the unlocked null check in getInstance see a fully constructed object once
     * another thread has published it.
     */
    public static volatile AdTracker instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static AdTracker getInstance() {
        if (instance == null) {
            synchronized (AdTracker.class) {
                if (instance == null) {
                    instance = new AdTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Sends the "v2_pass" business request with the ecpm info as its group; requestNovice uses the
     * same message kind and differs only by bizType and by sending no group.
     */
    public void requestPass(EcpmInfo ecpm, JsonPostClient.ResultCallback callback) {
        try {
            BizGroup bizGroup = BizGroup.builder().build();
            bizGroup.setCommonInfo(AppConfig.buildRequest());
            bizGroup.setMessage(ApiConstants.messageTypeBiz);
            bizGroup.setBizType("v2_pass");
            bizGroup.setGroup(ecpm);
            JsonPostClient.post(RequestBuilder.toJson(bizGroup), callback);
        } catch (Exception ex) {
            // Catches synchronous failures only, so the callback may still get an empty error
            // string even though a request body was never sent.
            if (callback != null)
                callback.onError("");
            LogUtils.d(ex.getMessage());
        }
    }

    /**
     * Unlike most other methods, this one logs the serialized body, tagged with the source id,
     * before posting.
     */
    public void requestRtbBySource(String sourceId, JsonPostClient.ResultCallback callback) {
        try {
            BaseRequest record = SourceRecord.builder().sourceId(sourceId).build();
            record.setCommonInfo(AppConfig.buildRequest());
            record.setMessage(GameStringsAlt.rtbMessage);
            String content = RequestBuilder.toJson(record);
            LogUtils.d("RTB==sourceId=" + sourceId, content);
            JsonPostClient.post(content, callback);
        } catch (Exception ex) {
            if (callback != null)
                callback.onError("");
            LogUtils.d(ex.getMessage());
        }
    }

    public void requestBidding(String code, JsonPostClient.ResultCallback callback) {
        try {
            BaseRequest params = AdLocationParams.builder().adLocationCode(code).build();
            params.setCommonInfo(AppConfig.buildRequest());
            params.setMessage(GameStringsAlt.biddingMessage);
            JsonPostClient.post(RequestBuilder.toJson(params), callback);
        } catch (Exception ex) {
            if (callback != null)
                callback.onError("");
            LogUtils.d(ex.getMessage());
        }
    }

    /**
     * The type and spread arguments go into the payload as its type and content fields.
     */
    public void requestByTypeAndId(int type, String spread, JsonPostClient.ResultCallback callback) {
        try {
            BaseRequest response = TypedContent.builder().type(type).content(spread).build();
            response.setCommonInfo(AppConfig.buildRequest());
            response.setMessage(GameStringsAlt.resourceText07);
            JsonPostClient.post(RequestBuilder.toJson(response), callback);
        } catch (Exception ex) {
            if (callback != null)
                callback.onError("");
            LogUtils.d(ex.getMessage());
        }
    }

    /**
     * Skips AppConfig.buildRequest() and copies each AppConfig value into the field named by its
     * setter, then serializes with toInfoJson instead of toJson.
     */
    public void requestInfo(JsonPostClient.ResultCallback callback) {
        try {
            RequestInfo request = RequestInfo.builder().build();
            request.setCountry(AppConfig.languageCode);
            request.setChour(ChourProvider.get());
            request.setDisplayCountry(AppConfig.languageCode);
            request.setTimeZone(AppConfig.osType);
            request.setAppCode(AppConfig.appName);
            request.setUserId(AppConfig.userId);
            request.setSessionId(AppConfig.countryCode);
            request.setLanguage(AppConfig.language);
            request.setMessage(GameStringsAlt.infoMessage);
            JsonPostClient.post(RequestBuilder.toInfoJson(request), callback);
        } catch (Exception ex) {
            if (callback != null)
                callback.onError("");
            LogUtils.d(ex.getMessage());
            adjustCodeA(316);
            adjustCodeB(725);
        }
    }

    public void requestNovice(JsonPostClient.ResultCallback callback) {
        try {
            BizGroup bizGroup = BizGroup.builder().build();
            bizGroup.setCommonInfo(AppConfig.buildRequest());
            bizGroup.setMessage(ApiConstants.messageTypeBiz);
            bizGroup.setBizType("v2_novice");
            JsonPostClient.post(RequestBuilder.toJson(bizGroup), callback);
        } catch (Exception ex) {
            if (callback != null)
                callback.onError("");
            LogUtils.d(ex.getMessage());
        }
    }

    /**
     * Device details are copied from AppConfig in one builder chain, each value going into the
     * setter it is paired with, then serialized with toRegisterJson.
     */
    public void register(JsonPostClient.ResultCallback callback) {
        try {
            DeviceInfo registerRequest = DeviceInfo.builder().setChannel(AppConfig.languageCode)
                    .setLanguage(AppConfig.languageCode).setDeVersion(AppConfig.language)
                    .setNetwork(AppConfig.versionTag).setDeviationX(AppConfig.appName)
                    .setMac(AppConfig.channel).setDisplayCountry(AppConfig.networkName)
                    .setLv(AppConfig.deviceModel).setBrandName(AppConfig.deviceBrand)
                    .setModel(AppConfig.carrierInfo).setLanList(AppConfig.deviceInfo)
                    .setCountry(AppConfig.screenWidth).setChour(AppConfig.screenHeight)
                    .setDeheight(ChourProvider.get()).setRequestId(AppConfig.osVersion)
                    .setSecret(AppConfig.osType).setTimeZone(AppConfig.userId)
                    .setUa(AppConfig.maxRequestCount).setUserId(AppConfig.screenDensity)
                    .setSmId(AppConfig.hasCharging).setAppCode(AppConfig.userAgent).build();
            // DeviceInfo.setUserId writes the message field m.
            registerRequest.setUserId(GameStringsAlt.registerMessage);
            // Logs the request through its string form before it is posted.
            LogUtils.d("register====" + registerRequest);
            JsonPostClient.post(RequestBuilder.toRegisterJson(registerRequest), callback);
        } catch (Exception ex) {
            if (callback != null)
                callback.onError("");
            LogUtils.d(ex.getMessage());
        }
    }


    /**
     * Reports Adjust attribution data with no caller callback; a null attribution returns at once
     * without sending anything.
     */
    public void reportAttribution(AdjustAttribution attribution) {
        if (attribution == null)
            return;

        try {
            // A missing (null: Adjust sends no cost data unless asked) or NaN cost amount is reported as zero
            double costAmount = attribution.costAmount == null || Double.isNaN(attribution.costAmount) ? 0 : attribution.costAmount;

            // The event name is fixed to "app_home", and the deep link and click time fields are
            // always sent as empty strings.
            AdEvent event = AdEvent.builder().adgroup(attribution.adgroup).adid(attribution.adid)
                    .campaign(attribution.campaign).clickLabel(attribution.clickLabel)
                    .costAmount(costAmount).costCurrency(attribution.costCurrency)
                    .costType(attribution.costType).creative(attribution.creative)
                    .event("app_home").network(attribution.network)
                    .trackerName(attribution.trackerName).trackerToken(attribution.trackerToken)
                    .deepLinkUrl("").ggClickTime("").fbInstallReferrer(attribution.fbInstallReferrer)
                    .build();
            event.setCommonInfo(AppConfig.buildRequest());
            event.setMessage(GameStringsAlt.attributionMessage);
            // The success handler serializes the event again with JsonUtils to log the request
            // beside the response; the error handler logs an empty request.
            JsonPostClient.post(RequestBuilder.toJson(event), new JsonPostClient.ResultCallback() {
                @Override
                public void onSuccess(String result) {
                    String request = JsonUtils.toJson(event);
                    LogHelper.logEvent(ApiConstants.eventTag, request, result);
                }

                @Override
                public void onError(String error) {
                    LogHelper.logEvent(ApiConstants.eventTag, "", error);
                }
            });
        } catch (Exception ex) {
            // With no caller callback, a failure here is only logged.
            LogUtils.d(ex.getMessage());
        }
    }

    /**
     * The money string is sent as the message itself rather than a constant message kind, with
     * type "money".
     */
    public void requestMoney(String money, JsonPostClient.ResultCallback callback) {
        try {
            MoneyRequest user = new MoneyRequest();
            user.setCommonInfo(AppConfig.buildRequest());
            user.setMessage(money);
            user.setType("money");
            JsonPostClient.post(RequestBuilder.toJson(user), callback);
        } catch (Exception ex) {
            if (callback != null)
                callback.onError("");
            LogUtils.d(ex.getMessage());
        }
    }


    // Fires the RTB url; the outcome is only logged
    public static void requestRtb(String trackingEvent, final String url) {
        // Exceptions thrown while starting the call are dropped without logging.
        try {
            HttpClient.execute(url, new HttpCallback.Callback<String>() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.d("requestRtb==Success===" + url, result);
                }

                @Override
                public void onFailure(Call call, Exception exception) {
                    LogUtils.d("requestRtb====Failure===" + url, exception.getMessage());
                }
            });
        } catch (Exception ex) {}
    }

    /**
     * Pure offset with no state; for example adjustCodeA(316) returns 316 + 53348 = 53664.
     */
    public int adjustCodeA(int i) {
        return i + 53348;
    }

    /**
     * Pure offset with no state; for example adjustCodeB(725) returns 725 + 65185 = 65910.
     */
    public int adjustCodeB(int i) {
        return i + 65185;
    }
}

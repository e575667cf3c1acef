/*
 * Builds analytics requests, serializes them to JSON and posts them through JsonPostClient. Most
 * paths stamp the same fields first: AB tags, a millisecond-precision log time and the country
 * code. They then attach common info from AppConfig.buildRequest and a message tag. uploadEvent
 * and uploadEventWithCallback enrich the caller's request in place, while uploadWithConfig wraps
 * bare params in a new ExtendedRequest. reportCategorizedEvent instead builds a plain map and
 * drops categories on a fixed ignore list. Exceptions are logged at debug level and swallowed, so
 * callers never learn that a send failed.
 */
package com.ixvalor.fzhrxk.ads;

import com.app.core.strings.ApiConstants;
import com.app.core.strings.GameStringsAlt;
import com.ixvalor.fzhrxk.app.resolver.RequestBuilder;
import com.ixvalor.fzhrxk.app.resolver.StringUtils;
import com.ixvalor.fzhrxk.util.DateFormatter;

import evleren.borshts.forcite.LocationRule;
import evleren.borshts.forcite.ExtendParam;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torvebex.spillers.BaseRequest;
import torvebex.spillers.ExtendParams;
import torvebex.spillers.ExtendedRequest;

// 上传事件在线基础配置
public abstract class EventReporter {

    //统一发在线接口
    public static void uploadEvent(ExtendedRequest baseEvent) {
        // A null request is dropped silently.
        if (baseEvent == null)
            return;
        try {
            // A request without extend params is still sent, just without the tags, time and
            // region.
            if (baseEvent.getExtendParam() != null) {
                baseEvent.getExtendParam().setAbTags(AppConfig.abTags);
                baseEvent.getExtendParam().setLogTime(DateFormatter.formatNow(DateFormatter.createFormat("yyyy-MM-dd HH:mm:ss.SSS")));
                baseEvent.getExtendParam().setMobileRegion(AppConfig.getCountryCode());
            }
            // Overwrites any common info the caller had set.
            baseEvent.setCommonInfo(AppConfig.buildRequest());
            baseEvent.setMessage(GameStringsAlt.eventMessage);

            String content = RequestBuilder.toJson(baseEvent);
            // A null callback makes this a fire-and-forget post.
            JsonPostClient.post(content, null);
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.d(e.getMessage());
        }
    }

    public static void reportHealthApp() {
        try {
            // Nothing is sent until a user id exists.
            if (!StringUtils.isEmpty(AppConfig.userId)) {
                ExtendParam params = ExtendParam.builder().build();
                params.setEventCategory("health_app");
                // Sent with no target.
                uploadWithConfig(params, null);
            }
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.d(e.getMessage());
        }
    }

    public static void reportGameApp() {
        try {
            if (!StringUtils.isEmpty(AppConfig.userId)) {
                ExtendParam params = ExtendParam.builder().build();
                // Same as reportHealthApp, except the category comes from GameStringsAlt.
                params.setEventCategory(GameStringsAlt.gameAppCategory);
                uploadWithConfig(params, null);
            }
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.d(e.getMessage());
        }
    }

    public static void reportCategorizedEvent(String categoryOne, String categoryTwo, String logMessage) {
        try {
            // Only categoryOne is checked, so an ignored name passed as categoryTwo is still sent;
            // a null categoryOne is not in the list and goes through.
            List<String> ignoredCategories = Arrays.asList("debug_reward_get", "preload_ban", "debug_reward_ad_show", "level_time", "debug_game_start", "debug_reward_click", "debug_reward_show");
            if (ignoredCategories.contains(categoryOne)) return;
            // The keys are written as-is as field names in the JSON body.
            Map<String, Object> extendParams = new HashMap<>();
            extendParams.put("Network", AppConfig.networkName);
            extendParams.put("OpenTimes", AppConfig.openTimes);
            extendParams.put("CategoryOne", categoryOne);
            extendParams.put("CategoryTwo", categoryTwo);
            extendParams.put("LogMessage", logMessage);
            extendParams.put("ab_tags", AppConfig.abTags);
            extendParams.put("adChannel", AppConfig.advertisingIdValue);
            extendParams.put("advertiserId", AppConfig.adTokenValue);
            extendParams.put("adGroupId", AppConfig.sessionIdValue);
            extendParams.put("adPlanId", AppConfig.hasAdFlag);
            extendParams.put("logTime", DateFormatter.formatNow(DateFormatter.createFormat("yyyy-MM-dd HH:mm:ss.SSS")));
            extendParams.put("mobile_region", AppConfig.getCountryCode());

            // Uses the map-based ExtendParams builder and the ApiConstants message tag, unlike the
            // other paths, which use GameStringsAlt.eventMessage.
            BaseRequest request = ExtendParams.builder().extendParam(extendParams).build();
            request.setCommonInfo(AppConfig.buildRequest());
            request.setMessage(ApiConstants.eventMessageTag);

            String content = RequestBuilder.toJson(request);
            JsonPostClient.post(content, null);
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.d(e.getMessage());
        }
    }

    //带回调的上报
    public static void uploadEventWithCallback(ExtendedRequest baseEvent, JsonPostClient.ResultCallback callback) {
        // When the request is null the callback is never invoked, so callers waiting on it get no
        // signal.
        if (baseEvent == null)
            return;
        try {
            if (baseEvent.getExtendParam() != null) {
                baseEvent.getExtendParam().setAbTags(AppConfig.abTags);
                baseEvent.getExtendParam().setLogTime(DateFormatter.formatNow(DateFormatter.createFormat("yyyy-MM-dd HH:mm:ss.SSS")));
                baseEvent.getExtendParam().setMobileRegion(AppConfig.getCountryCode());
            }
            baseEvent.setCommonInfo(AppConfig.buildRequest());
            baseEvent.setMessage(GameStringsAlt.eventMessage);

            String content = RequestBuilder.toJson(baseEvent);
            // The callback is handed to the client; if serialization throws first, it is never
            // called.
            JsonPostClient.post(content, callback);
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.d(e.getMessage());
        }
    }

    public static void uploadWithConfig(ExtendParam params, LocationRule target) {
        // This stamping runs before the try, so an exception from it reaches the caller; the
        // report methods above catch it.
        if (params != null) {
            params.setAbTags(AppConfig.abTags);
            params.setLogTime(DateFormatter.formatNow(DateFormatter.createFormat("yyyy-MM-dd HH:mm:ss.SSS")));
            params.setMobileRegion(AppConfig.getCountryCode());
        }
        try {
            // Null params are allowed and produce a request with no extend param.
            BaseRequest baseEvent = ExtendedRequest.builder().extendParam(params).target(target).build();
            baseEvent.setCommonInfo(AppConfig.buildRequest());
            baseEvent.setMessage(GameStringsAlt.eventMessage);

            String content = RequestBuilder.toJson(baseEvent);
            JsonPostClient.post(content, null);
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.d(e.getMessage());
        }
    }
}

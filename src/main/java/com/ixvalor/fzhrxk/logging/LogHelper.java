/*
 * Sends filtered analytics events to a remote endpoint and keeps the level threshold that decides
 * which events are sent. report turns an event into a map of event fields plus app-wide config
 * values, wraps it with common request info and posts it as JSON; a successful reply's count
 * becomes the new stored maximum level. filterEvent runs first on every reported event, assigning
 * a level from configured event groups and dropping any blocked event or one above that stored
 * maximum. A random per-install id is created lazily and attached to each report.
 */
package com.ixvalor.fzhrxk.logging;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.app.core.strings.ApiConstants;
import com.app.core.strings.GameStrings;
import com.ixvalor.fzhrxk.ads.AppConfig;
import com.ixvalor.fzhrxk.ads.JsonPostClient;
import com.ixvalor.fzhrxk.app.resolver.RequestBuilder;
import com.quanenix.core.prefs.PrefKeys;
import com.ixvalor.fzhrxk.util.DateFormatter;
import com.ixvalor.fzhrxk.util.JsonUtils;
import com.ixvalor.fzhrxk.helper.PrefsHelper;

import briralor.regill.uniters.unpent.playsome.CountWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import torvebex.spillers.ExtendParams;

public abstract class LogHelper {
    // Per-install id, generated once and kept in preferences.
    public static String getClueId() {
        String key = GameStrings.clueIdKey;
        String value = PrefsHelper.getString(key, "");
        if (TextUtils.isEmpty(value)) {
            value = UUID.randomUUID().toString();
            PrefsHelper.putString(key, value);
        }
        return value;
    }

    // Assigns a log level from the event's group; drops blocked events and
    // those above the stored level threshold.
    public static LogEvent filterEvent(LogEvent event) {
        if (event == null || TextUtils.isEmpty(event.getEvent())) {
            return null;
        }
        // Groups are tested in order, so an event listed in several groups gets the first match's
        // level, and a blocked listing wins over all of them; unlisted events fall back to level
        // 6.
        if (PrefKeys.blockedEvents.contains(event.getEvent())) {
            return null;
        } else if (PrefKeys.level0Events.contains(event.getEvent())) {
            event.setLogLevel(0);
        } else if (PrefKeys.level1Events.contains(event.getEvent())) {
            event.setLogLevel(1);
        } else if (PrefKeys.level2Events.contains(event.getEvent())) {
            event.setLogLevel(2);
        } else if (PrefKeys.level3Events.contains(event.getEvent())) {
            event.setLogLevel(3);
        } else if (PrefKeys.level4Events.contains(event.getEvent())) {
            event.setLogLevel(4);
        } else if (PrefKeys.level5Events.contains(event.getEvent())) {
            event.setLogLevel(5);
        } else if (PrefKeys.level6Events.contains(event.getEvent())) {
            event.setLogLevel(6);
        } else {
            event.setLogLevel(6);
        }
        // The threshold defaults to 0 when nothing is stored, so until a server reply sets it only
        // level-0 events pass; with a stored 2, an event in level3Events gets level 3 and is
        // dropped.
        if (event.getLogLevel() > getMaxLogLevel()) {
            return null;
        }
        LogUtils.d("filterLogMobileAction", event.getEvent());

        return event;
    }

    public static void report(LogEvent.Builder builder) {
        if (builder == null) {
            return;
        }
        report(builder.build());
    }

    public static void report(LogEvent event) {
        try {
            event = filterEvent(event);
            // filterEvent returns null for rejected events, so nothing is sent for them.
            if (event == null || TextUtils.isEmpty(event.getEvent())) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("Network", AppConfig.networkName);
            map.put("OpenTimes", AppConfig.openTimes);
            map.put("event", event.getEvent());
            map.put("intvalue", event.getIntValue());
            map.put("strvalue", event.getStrValue());
            map.put("dublevalue", event.getDoubleValue());
            map.put("logmsg", event.getLogMsg());
            // Time is sent twice, as a formatted local timestamp and as epoch milliseconds; the
            // event's own timestamp field is not used.
            map.put("logdate", DateFormatter.format(DateFormatter.getFormatter("yyyy-MM-dd HH:mm:ss.SSS")));
            map.put("logtime", System.currentTimeMillis());
            map.put("loglevel", event.getLogLevel());
            map.put("clueid", getClueId());
            map.put("ab_tags", AppConfig.abTags);

            map.put("adChannel", AppConfig.advertisingIdValue);
            map.put("advertiserId", AppConfig.adTokenValue);
            map.put("adGroupId", AppConfig.sessionIdValue);
            map.put("adPlanId", AppConfig.hasAdFlag);
            map.put("mobile_region", AppConfig.getCountryCode());
            ExtendParams request = ExtendParams.builder()
                    .extendParam(map)
                    .build();
            request.setCommonInfo(AppConfig.buildRequest());
            request.setMessage(ApiConstants.ipKey);
            JsonPostClient.post(RequestBuilder.build(request), new JsonPostClient.ResultCallback() {
                @Override
                public void onSuccess(String data) {
                    try {
                        LogUtils.d("CARESSER=data==="+data);
                        CountWrapper reply = JsonUtils.fromJson(data, CountWrapper.class);
                        // The reply's count replaces the stored maximum level, so the server
                        // controls which later events are sent; a parse failure leaves the
                        // threshold unchanged.
                        setMaxLogLevel(reply.getCount());
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onError(String msg) {
                    LogUtils.d(msg);
                }
            });
        } catch (Exception e) {
            // Exceptions while building or posting are only logged here, so they do not reach the
            // caller.
            LogUtils.d(e.getMessage());
        }
    }

    public static void logEvent(String key, String adType, String message) {
        // Example: adType "banner" and message "ok" give "Two=banner, logMsg=ok"; with an empty
        // adType the text starts with ", logMsg=".
        String msg = "";
        if (!TextUtils.isEmpty(adType)) {
            msg = "Two=" + adType;
        }
        if (!TextUtils.isEmpty(message)) {
            msg += ", logMsg=" + message;
        }
        LogHelper.report(LogEvent.createWithKey(key).setLogMsg(msg));
    }

    public static int getMaxLogLevel() {
        return PrefsHelper.getInt(GameStrings.logLevelKey, 0);
    }

    public static void setMaxLogLevel(int level) {
        PrefsHelper.putInt(GameStrings.logLevelKey, level);
    }
}

/*
 * Static entry points that answer game-side queries with values held in AppConfig, open the
 * withdraw and web pages, request ads, trigger sound with vibration, and log events. Many methods
 * first check AppConfig.isDebugMode() and then either return a fixed value or return without doing
 * anything. State passes through static fields: AppConfig holds the user, ad and reward values,
 * and WithdrawActivity's tag and score are set just before the withdraw page opens.
 */
package com.ixvalor.fzhrxk.ads;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.bubble.crush.artonal.game.R;
import com.blankj.utilcode.util.VibrateUtils;
import com.ixvalor.fzhrxk.resolver.SoundPlayer;
import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.ixvalor.fzhrxk.web.Links;
import com.ixvalor.fzhrxk.withdraw.WithdrawActivity;

import game.artonal.bubble.com.TouchTrackingView;
import game.artonal.bubble.com.TouchTrackingWithdrawActivity;

import com.ixvalor.fzhrxk.logging.LogHelper;

import org.json.JSONObject;

public abstract class GameUtils {

    public static void logEveryAmount() {
        System.out.println("getEveryAmount");
    }

    public static String getWithdrawStatus(){
        // In debug mode this is always "0". Otherwise it is "1" only when WithdrawStatus reports
        // enabled.
        return AppConfig.isDebugMode() ? "0" : (WithdrawStatus.getInstance().isEnabled() ? "1" : "0");
    }

    public static void showSplashAd(){
        // In debug mode AppBootstrap.initConfig is skipped entirely.
        if (AppConfig.isDebugMode()){
            return;
        }
        AppBootstrap.initConfig();
    }

    public static void openWithdrawPage(int tag, int score) {
        // In debug mode no page opens and no event is logged.
        if (!AppConfig.isDebugMode()) {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), TouchTrackingWithdrawActivity.class);
            // Tag and score go through static fields rather than intent extras, so they must be
            // set before the start call. A later call overwrites them.
            WithdrawActivity.tag = tag;
            WithdrawActivity.score = score;
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
            LogHelper.logEvent("page", "page_withdraw", "");
        }
    }

    /**
     * 埋点上传
     */
    public static void trackPageEvent(String eventId) {
        if (AppConfig.isDebugMode()) {
            return;
        }
        LogHelper.logEvent(eventId, "cocos", "");
    }

    // 触发广告获取奖励
    public static boolean showRewardedAd(int tag, String eventType) {
        String adCode = eventType;
        // Success path: request the ad, show a toast, update the launch count, return true.
        // Failure path: show a different toast and return false.
        if (AppConfig.shouldShowAd()) {
            AdTracker.getInstance().requestByTypeAndId(tag, adCode, null);
            ToastUtils.showShort(ResourceUtils.getString(R.string.dd84qQV6FJ3O));
            // The launch count changes only on the branch where an ad is requested.
            AppConfig.updateLaunchCount();
            return true;
        } else {
            ToastUtils.showShort(ResourceUtils.getString(R.string.sfZDZtcdgCpkBRg_O6X3yj));
            return false;
        }
    }

    /**
     * 生成用户信息 JSON
     */
    public static String buildUserInfoJson() {
        JSONObject userInfo = new JSONObject();
        // If a put throws, the error is only logged, and the JSON built so far is still returned,
        // possibly missing later keys.
        try {
            userInfo.put("language", AppConfig.language);
            userInfo.put("country", AppConfig.languageCode);
            userInfo.put("userId", AppConfig.userId);
            userInfo.put("numberOfIntervals", AppConfig.adLimit);
            // numberGK is a fixed 3, not read from config.
            userInfo.put("numberGK", 3);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return userInfo.toString();
    }

    public static long getAdDelay() {
        // Debug mode returns a fixed 2000 instead of the configured value.
        if(AppConfig.isDebugMode()){
            return 2000;
        }
        return AppConfig.lastCoinTime;
    }

    /**
     * 渠道信息
     */
    public static String getChannelName() {
        return AppConfig.channel;
    }

    // The user id the server issued, as every request sends it.
    public static String getUserId() {
        return AppConfig.userId;
    }

    // The device's Android id.
    public static String getDeviceId() {
        return AppConfig.deviceInfo;
    }

    public static String getPlatformType() {
        // "2" in debug mode, "1" otherwise.
        return AppConfig.isDebugMode() ? "2" : "1";
    }

    public static String getLaunchCountText() {
        return "" + AppConfig.getLaunchCount();
    }

    public static void openWebPage() {
        // Unlike most methods here, this has no debug check. The URL sits under "WebUrl" inside a
        // bundle stored as the "WebBundle" extra, so both keys must match on the receiving side.
        Intent intent = new Intent(ActivityUtils.getTopActivity(),
                TouchTrackingView.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("WebUrl", Links.webPageUrl);
        intent.putExtra("WebBundle", bundle);
        ActivityUtils.startActivity(intent);
    }

    public static void openUserAgreement() {
        Intent intent = new Intent(ActivityUtils.getTopActivity(),
                TouchTrackingView.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("WebUrl", Links.userAgreementUrl);
        intent.putExtra("WebBundle", bundle);
        ActivityUtils.startActivity(intent);
    }

    public static void vibrateByLevel(String level) {
        // parseInt throws on null or non-numeric text. The rate is 1 + level × 0.1, so "3" gives
        // 1.3 and "0" gives 1.0.
        float lv = Integer.parseInt(level);
        lv = (float) (1 + (lv * 0.1));
        SoundPlayer.getInstance().play(lv);
        long[] vibratePattern = {40, 10, 10, 60};
        VibrateUtils.vibrate(120L);
        // The pattern alternates wait and vibrate times in milliseconds, starting with a wait. A
        // repeat index of -1 plays it once.
        VibrateUtils.vibrate(vibratePattern, -1);
    }

    public static void showVideoAd(int adType) {
        if (AppConfig.isDebugMode()) {
            JsBridge.callbackSuccess(0);
            return;
        }
        // In debug mode or under audit, the callback gets 0 at once and no video is shown.
        if (AppConfig.auditMode) {
            JsBridge.callbackSuccess(0);
            return;
        }
        LogUtils.d("showVideo " + adType);
        // Reached only when neither debug nor audit mode is on.
        AppBootstrap.showStatusToast(adType);
    }

    public static String getTotalReward() {
        if (AppConfig.isDebugMode()) {
            return "0";
        }
        LogUtils.d("getTotalReward");
        return AppConfig.getBalanceText();
    }

    public static String getWithdrawLevelList() {
        // Returned exactly as AppConfig stores it, only logged on the way.
        String list = AppConfig.getRecordValue();
        LogUtils.d("getWithdrawLevelList", list);
        return list;
    }

    public static void collectPendingReward() {
        float price = AppConfig.cachedRate;
        // Zero or negative amounts are ignored. For example, 0.5 is sent once and then reset to 0,
        // so a repeat call sends nothing until the rate is set again.
        if (price > 0.0F) {
            JsBridge.callbackObject(price);
            AppConfig.cachedRate = 0.0F;
        }
    }

}

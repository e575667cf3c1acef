/*
 * Loads account, level, reward and amount data from the server through AdTracker callbacks, parses
 * each JSON reply into a response object, and writes balance, level, reward and currency values
 * into AppConfig, sometimes notifying the JS side through JsBridge. It also picks between loading
 * an ad, showing a toast, or requesting a pass without an ad, formats numbers with English
 * grouping, and configures the Facebook SDK. Network work is asynchronous, and each callback logs
 * a null or unparseable reply and stops instead of throwing. fetchAccountBalance falls back to
 * loadAccountInfo when no account is returned. Only fetchAccountBalance, fetchAmounts and
 * addOffset need the singleton instance.
 */
package com.ixvalor.fzhrxk.ads;

import android.text.TextUtils;
import android.view.Gravity;

import dorvolix.dismount.LevelInfo;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bubble.crush.artonal.game.R;
import com.ixvalor.fzhrxk.app.resolver.AppConstants;
import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.app.core.strings.ApiConstants;
import com.ixvalor.fzhrxk.constants.FallbackStrings;
import com.app.core.strings.GameStrings;
import com.ixvalor.fzhrxk.util.JsonUtils;
import com.ixvalor.fzhrxk.util.ListUtils;
import com.ixvalor.fzhrxk.helper.PrefsHelper;
import com.ixvalor.fzhrxk.withdraw.ShowOnceGuard;
import com.facebook.FacebookSdk;

import evleren.borshts.forcite.EcpmInfo;
import evleren.borshts.forcite.ExtendParam;

import briralor.regill.uniters.unpent.playsome.AccountBundle;
import briralor.regill.uniters.unpent.playsome.AdPolicy;

import com.ixvalor.fzhrxk.logging.LogHelper;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 应用全局配置管理类，单例模式
 */
public class AppBootstrap {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object; the field is public, so other code can also read or replace it directly.
     */
    public volatile static AppBootstrap instance;

    /**
     * The first null check skips locking once the instance exists; the second check inside the
     * lock stops two threads that both saw null from each creating an instance.
     */
    public static AppBootstrap getInstance() {
        if (instance == null) {
            synchronized (AppBootstrap.class) {
                if (instance == null) {
                    instance = new AppBootstrap();
                }
            }
        }
        return instance;
    }

    /**
     * 构建上报配置并上报事件
     */
    public static void initConfig() {
        // The event config carries only its category, and the upload gets a null second argument;
        // JsBridge.callbackFailure is then called unconditionally, straight after the upload call.
        ExtendParam built = ExtendParam.builder().build();
        built.setEventCategory(FallbackStrings.initEvent);
        EventReporter.uploadWithConfig(built, null);
        JsBridge.callbackFailure();
    }

    public void fetchAccountBalance() {
        // The reply arrives in the callback below, so nothing is stored when this method returns.
        AdTracker.getInstance().requestMoney(ApiConstants.balanceUrl, new JsonPostClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    AccountBundle response = JsonUtils.fromJson(result, AccountBundle.class);

                    if (response != null) {
                        // Only the first account's balance is stored, with the response total as
                        // the version code, and only this branch calls JsBridge.callNoArgHandler;
                        // a missing or empty list hands over to loadAccountInfo, which fills the
                        // balance from its own request.
                        if (response.getAccounts() != null && response.getAccounts().size() > 0) {
                            AppConfig.setBalanceValue(String.valueOf(response.getAccounts().get(0).getBalance()));
                            AppConfig.setVersionCode(response.getTotal());
                            JsBridge.callNoArgHandler();
                        } else {
                            loadAccountInfo();
                        }
                    } else {
                        LogUtils.d("response is null");
                    }
                } catch (Exception e) {
                    LogUtils.d(e.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.d(error);
            }
        });
    }

    /**
     * 空实现
     */
    public static void logEvent(boolean flag, double value, boolean isFirstLogin) {

    }

    /**
     * 根据状态值加载广告、显示提示或请求数据
     *
     * @param level 状态值
     */
    public static void showStatusToast(int level) {
        // A level of 0 loads an ad only, 2 loads an ad and also shows a long, centred toast, and
        // every other value, including 1 and negatives, requests a pass without any ad.
        if (level == 0) {
            AdManager.getInstance().loadBestAd(level);
        } else if (level == 2) {
            AdManager.getInstance().loadBestAd(level);
            ToastUtils toastUtils = new ToastUtils();
            toastUtils.setGravity(Gravity.CENTER, 0, 0);
            toastUtils.setBgColor(AppContextHolder.getContext().getResources().getColor(R.color.Z5Z45mlTerbJ4O7q9));
            toastUtils.setTextSize(25);
            toastUtils.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.T7fviHjBlpk5));
            toastUtils.setDurationIsLong(true);

            String str = ResourceUtils.getString(R.string.yFuxhmRhVX);

            toastUtils.show(str);
        } else {
            fetchPassWithoutAd();
        }
    }

    public static void fetchPassWithoutAd() {
        // Sends ecpm 1.0 and no net price; on success only the level is stored as the version code
        // before JsBridge.sendEmptyPayload, so the balance is left as it was.
        EcpmInfo Ecpm = EcpmInfo.builder()
                .ecpm(1.0)
                .build();
        AdTracker.getInstance().requestPass(Ecpm, new JsonPostClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    LevelInfo response = JsonUtils.fromJson(result, LevelInfo.class);

                    if (response != null) {

                        AppConfig.setVersionCode(response.getLevel());

                        JsBridge.sendEmptyPayload();

                    } else {

                        LogUtils.d("response is null");
                    }
                } catch (Exception e) {

                    LogUtils.d(e.getMessage());
                }
            }

            @Override
            public void onError(String error) {

                LogUtils.d(error);
            }
        });

    }

    /**
     * 加载账户信息数据
     */
    public static void loadAccountInfo() {
        AdTracker.getInstance().requestNovice(new JsonPostClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    LevelInfo response = JsonUtils.fromJson(result, LevelInfo.class);

                    if (response != null) {
                        // Both amounts start at zero, so a reply with missing or empty lists
                        // stores a balance of "0.0" and a reward of 0.
                        float balanceAmount = 0, rewardAmount = 0;

                        if (response.getAcInfoList() != null && !response.getAcInfoList().isEmpty()) {
                            LevelInfo.AcInfoDTO acInfoDTO = response.getAcInfoList().get(0);
                            balanceAmount = acInfoDTO.getAmount();
                        }

                        if (response.getRewardList() != null && !response.getRewardList().isEmpty()) {
                            LevelInfo.RewardDTO rewardDTO = response.getRewardList().get(0);
                            rewardAmount = rewardDTO.getAmount();
                        }
                        // The cast truncates toward zero: an account amount of 12.75 passes 12 to
                        // the rate limit while the stored balance string is "12.75".
                        ShowOnceGuard.enforceRateLimit((long) balanceAmount);
                        AppConfig.setBalanceValue(String.valueOf(balanceAmount));
                        AppConfig.setVersionCode(response.getLevel());
                        // Unlike fetchRewards, this stores the reward amount instead of passing it
                        // to JsBridge.callbackObject.
                        AppConfig.cachedRate = rewardAmount;
                    } else {
                        LogUtils.d("response is null");
                    }
                } catch (Exception e) {
                    LogUtils.d(e.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.d(error);
            }
        });
    }


    /**
     * 获取奖励信息
     *
     * @param money 作为 netPrice 提交的金额
     */
    public static void fetchRewards(double money) {
        // Sends the money as netPrice with ecpm 0.0, while fetchPassWithoutAd sends ecpm 1.0 with no
        // netPrice.
        EcpmInfo Ecpm = EcpmInfo.builder()
                .netPrice(money)
                .ecpm(0.0)
                .build();
        AdTracker.getInstance().requestPass(Ecpm, new JsonPostClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Parsed the same way as in loadAccountInfo, taking only the first account
                    // entry and the first reward entry.
                    LevelInfo response = JsonUtils.fromJson(result, LevelInfo.class);

                    if (response != null) {
                        float balanceAmount = 0, rewardAmount = 0;

                        if (response.getAcInfoList() != null && !response.getAcInfoList().isEmpty()) {
                            LevelInfo.AcInfoDTO acInfoDTO = response.getAcInfoList().get(0);
                            balanceAmount = acInfoDTO.getAmount();
                        }

                        if (response.getRewardList() != null && !response.getRewardList().isEmpty()) {
                            LevelInfo.RewardDTO rewardDTO = response.getRewardList().get(0);
                            rewardAmount = rewardDTO.getAmount();
                        }

                        // As in loadAccountInfo, the balance is truncated to a long for the rate
                        // limit but stored unrounded.
                        ShowOnceGuard.enforceRateLimit((long) balanceAmount);
                        AppConfig.setBalanceValue(String.valueOf(balanceAmount));
                        AppConfig.setVersionCode(response.getLevel());
                        // The reward amount is handed to JsBridge.callbackObject only after balance
                        // and level are stored.
                        JsBridge.callbackObject(rewardAmount);
                    } else {
                        LogUtils.d("response is null");
                    }
                } catch (Exception e) {
                    LogUtils.d(e.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.d(error);
            }
        });
    }


    /**
     * 格式化数值为字符串
     *
     * @param lastLevel 类型标识，为 "id"（忽略大小写）时按千位分隔格式化
     * @param level     要格式化的数值
     * @return 格式化后的字符串，数值为负或不适用时返回 String.valueOf(level)
     */
    public static String formatValue(String lastLevel, double level) {
        // The fallback is the plain double text, for example "5.0" for any type other than "id".
        String result = String.valueOf(level);

        // Written as a negated comparison so NaN is caught as well as negatives, returning "NaN"
        // or "-3.0" unchanged.
        if (!(level >= 0)) {
            return result;
        }

        // lastLevel must be non-null, since a null throws a NullPointerException here. For "ID"
        // and 1234567.89 the int cast gives 1234567 and the result is "1,234,567"; values above
        // Integer.MAX_VALUE clamp to 2,147,483,647.
        if (lastLevel.equalsIgnoreCase("id")) {
            return formatWithPattern("#,###", (int) level);
        }

        return result;
    }

    /**
     * 使用指定的格式模式格式化数字
     *
     * @param pattern 格式模式
     * @param level   要格式化的数字
     * @return 格式化后的字符串
     */
    public static String formatWithPattern(String pattern, double level) {
        // RoundingMode.DOWN truncates toward zero, so 1234.99 with "#,###" gives "1,234" rather
        // than "1,235".
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        // 设置千位分隔符为逗号
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale("en"));
        decimalFormat.setDecimalFormatSymbols(symbols);
        decimalFormat.applyPattern(pattern);
        return decimalFormat.format(level);
    }


    public void fetchAmounts() {
        // Unlike fetchAccountBalance, an empty amount list here does not trigger any fallback
        // request.
        AdTracker.getInstance().requestMoney(ApiConstants.amountsUrl, new JsonPostClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    AdPolicy response = JsonUtils.fromJson(result, AdPolicy.class);

                    if (response != null) {
                        // The ad flag is parsed from the raw reply text, not the parsed object,
                        // and the balance value is taken from the policy's interval; both are
                        // written before the amount list is checked.
                        PrefsHelper.putString(GameStrings.adFlagKey, AppConstants.parseAdFlag(result));
                        AppConfig.setBalanceValue(String.valueOf(response.getInterval()));
                        List<AdPolicy.Amount> amounts = response.getAmounts();
                        // The first amount's label becomes the currency unit, both in preferences
                        // and in AppConfig.
                        if (!ListUtils.isEmpty(amounts)) {
                            PrefsHelper.putString(GameStrings.currencyUnitKey, amounts.get(0).getLabel());
                            AppConfig.currencyUnit = amounts.get(0).getLabel();
                            List<Long> values = new ArrayList<>();
                            List<String> names = new ArrayList<>();
                            for (AdPolicy.Amount value : amounts) {
                                // Entries whose count is 2 and whose rule group type is 2 are
                                // skipped. The rest are added in order, so values and names stay
                                // index-aligned for saveCoinAndCashLists. A null rule group throws
                                // and ends the loop before the lists are saved.
                                if (value.getCount() == 2 && value.getRuleGroup().getGroupType() == 2) {
                                    continue;
                                }
                                values.add(value.getValue());
                                names.add(value.getExtra());
                            }
                            AppConfig.saveCoinAndCashLists(values, names);
                        }
                    } else {
                        LogUtils.d("response is null");
                    }
                } catch (Exception e) {
                    // Values written before the failure, such as the ad flag and currency unit,
                    // stay stored, but the coin and cash lists are not saved.
                    LogUtils.d(e.getMessage());
                    addOffset(4803);
                }
            }

            @Override
            public void onError(String error) {

                LogUtils.d(error);
            }
        });
    }


    /**
     * 禁用 Facebook SDK 自动初始化
     */
    public static void disableFacebookAutoInit() {
        // 禁用自动初始化
        FacebookSdk.setAutoInitEnabled(false);

        // 禁用调试
        FacebookSdk.setIsDebugEnabled(false);

        // 禁用应用事件自动记录
        FacebookSdk.setAutoLogAppEventsEnabled(false);

        // 禁用广告ID收集
        FacebookSdk.setAdvertiserIDCollectionEnabled(false);
    }

    /**
     * 初始化 Facebook SDK
     */
    public static void initFacebookSdk() {
        try {
            // The app ID is read from getAccountToken and the client token from getAccountId.
            String Facebook_APP_ID = AppConfig.getAccountToken();
            String Facebook_CLIENT_TOKEN = AppConfig.getAccountId();
            // If either value is null or empty the SDK is left untouched, keeping any settings
            // made earlier by disableFacebookAutoInit.
            if (TextUtils.isEmpty(Facebook_APP_ID) || TextUtils.isEmpty(Facebook_CLIENT_TOKEN))
                return;

            // 设置应用ID
            FacebookSdk.setApplicationId(Facebook_APP_ID);

            // 设置客户端令牌
            FacebookSdk.setClientToken(Facebook_CLIENT_TOKEN);

            // 初始化SDK
            FacebookSdk.sdkInitialize(AppContextHolder.getContext(), new com.facebook.FacebookSdk.InitializeCallback() {
                @Override
                public void onInitialized() {
                    // Logs a success event once the SDK reports that it is initialized.
                    LogHelper.logEvent("facebook_sdk_init", "success", "");
                }
            });

            // 启用自动初始化
            FacebookSdk.setAutoInitEnabled(true);

            // 启用广告ID收集
            FacebookSdk.setAdvertiserIDCollectionEnabled(true);

            // 关闭调试模式
            FacebookSdk.setIsDebugEnabled(false);

            // 启用应用事件自动记录
            FacebookSdk.setAutoLogAppEventsEnabled(true);

            // Request and app-event logging behaviours are added even though debug mode was just
            // turned off.
            FacebookSdk.addLoggingBehavior(com.facebook.LoggingBehavior.REQUESTS);
            FacebookSdk.addLoggingBehavior(com.facebook.LoggingBehavior.APP_EVENTS);

            // Called last so that the enabled auto-init, advertiser ID and event-logging flags set
            // above are already in force.
            FacebookSdk.fullyInitialize();
        } catch (Throwable e) {
            // Any Throwable, including SDK errors, is logged as a failed init event and printed,
            // and never reaches the caller.
            LogHelper.logEvent("facebook_sdk_init", "failed", e.getMessage());
            e.printStackTrace();
        }
    }

    public long addOffset(long base) {
        // Adds a fixed 42390 to the base, so 4803 returns 47193.
        return base + 42390L;
    }

}

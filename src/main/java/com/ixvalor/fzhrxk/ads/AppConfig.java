/*
 * Keeps the app's ad, account and device settings as static fields, loading them from stored
 * preferences and device state and writing changes back to preferences. Loading the class fills
 * the fields in source order, counts one more open, and then runs init(true), which reads the
 * stored user id, advertising id, balance and rule values and gathers country, time zone, carrier
 * and network flags from the device. The setters persist a value and usually update its field too.
 * buildRequest then packs the current fields into the common request parameters, so it reflects
 * whatever init and the setters last stored.
 */
package com.ixvalor.fzhrxk.ads;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import dorvolix.dismount.AppCredentials;

import com.blankj.utilcode.util.NetworkUtils;
import com.bubble.crush.artonal.game.R;
import com.ixvalor.fzhrxk.events.AdEventNames.Defaults;
import com.app.core.strings.GameStrings;
import com.ixvalor.fzhrxk.util.DateFormatter;
import com.ixvalor.fzhrxk.util.ListUtils;
import com.ixvalor.fzhrxk.helper.PrefsHelper;
import com.quanenix.core.prefs.PrefKeys;
import com.ixvalor.fzhrxk.util.DeviceInfo;
import com.ixvalor.fzhrxk.util.GameStringHolder;
import com.ixvalor.fzhrxk.app.resolver.NotificationHelper;
import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.ixvalor.fzhrxk.app.resolver.StringUtils;
import com.ixvalor.fzhrxk.app.resolver.UuidUtil;

import evleren.borshts.forcite.CommonParams;

import briralor.regill.uniters.unpent.playsome.KeyValue;
import briralor.regill.uniters.unpent.playsome.ResponseWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.ixvalor.fzhrxk.logging.LogHelper;
import com.ixvalor.fzhrxk.logging.LogEvent;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AppConfig {

    /**
     * Loaded from preferences by init on every call, not only on the initialising one.
     */
    public static float ipuRate;
    public static float cpmMinRate;
    public static List cachedList;

    /**
     * These preference key names come from string resources once, when the class loads, and every
     * getter and setter below uses them.
     */
    public static final String tokenKey = ResourceUtils.getString(R.string.CMH0AiXKUqqzGrxuKA);
    public static final String accountTokenKey = ResourceUtils.getString(R.string.us03vqEoh9pAUd);
    public static final String userAgentKey = ResourceUtils.getString(R.string.M_88kDovwXPPM);
    public static final String deviceIdKey = ResourceUtils.getString(R.string.xPlXzHL_tJN);
    public static final String versionKey = ResourceUtils.getString(R.string.lfywsshOFdVoPkuh);
    public static final String adSlotTypeKey = ResourceUtils.getString(R.string.boTFGIqSvl_);
    public static final String sessionCountKey = ResourceUtils.getString(R.string.PGyu1MmldrAQGsto);
    public static final String dayCountKey = ResourceUtils.getString(R.string.ONJRLbaP8Pv2u1IVGBk);
    public static final String dailyCountKey = ResourceUtils.getString(R.string.Ic1vYKA1nUnvDl3S);
    public static final String requestKey = ResourceUtils.getString(R.string.sRX4tKD6tuMQt357HXRKN_xVX);
    public static final String firstSeenKey = ResourceUtils.getString(R.string.okhVr6R4Argk0e);
    public static final String launchCountKey = ResourceUtils.getString(R.string.CTKWPMXPBRa60x7);
    public static final String recordKey = ResourceUtils.getString(R.string.agECrNO77SrwoX);
    public static final String lastCoinKey = ResourceUtils.getString(R.string.WcCpnGgwGrtk);
    public static final String ipKey = ResourceUtils.getString(R.string.zO6oyntjzYYphXGd);
    public static final String timeKey = ResourceUtils.getString(R.string.mstNR1krx2a0eD8jT6uAN);
    public static final String stateKey = ResourceUtils.getString(R.string.NJHmkGT7Rdz_fs8IKC);

    public static String balanceKey = ResourceUtils.getString(R.string.TxvQC5WhZckH);

    public static String userId = "";

    public static String secret = "";

    public static String appName = "bubblecrush";

    public static String appKey = Defaults.defaultAppKey;

    public static int maxRequestCount = 100;

    public static String sdkVersion = "1.0.0";

    public static String versionTag = "V0";

    public static int maxRetryCount = 3;

    public static String languageCode = "";

    public static String language = "";

    public static String osType = "";

    public static List pendingRecords = new ArrayList<>();
    /**
     * Runs during field initialisation, before the static block, so the WebView in loadUserAgent
     * is built on whichever thread first touches AppConfig.
     */
    public static String userAgent = loadUserAgent();
    public static String networkName = "";
    public static String deviceInfo = DeviceInfo.getAndroidId(AppContextHolder.getApplication());
    public static String deviceModel = Build.MODEL;
    public static String deviceBrand = Build.BRAND;
    public static String osVersion = "";
    public static String carrierInfo = "";
    public static boolean debugEnabled = false;
    public static String referrer = "";
    public static boolean hasSimCard = false;
    public static boolean proxyEnabled = false;
    public static String macAddress = "";
    public static boolean vpnConnected = false;
    public static String adSlotId = "";

    /**
     * The screen values are read only here, at class load; init does not refresh them.
     */
    public static int screenWidth = DeviceInfo.getIntField(AppContextHolder.getApplication(), 1);
    public static int screenHeight = DeviceInfo.getIntField(AppContextHolder.getApplication(), 2);
    public static String screenDensity = DeviceInfo.getDensity(AppContextHolder.getApplication());
    public static boolean needAdjust = false;
    public static boolean adbEnabled = false;

    public static String lastEcpmText = "0.0";
    public static String cpmMinText = "0.0";
    public static String ipuKey = "0.0";
    public static String abTags = "";
    public static String wifiInfo = "";
    public static String countryCode = "";
    public static String advertisingIdValue = "";
    public static String adTokenValue = "";
    public static String sessionIdValue = "";
    public static String hasAdFlag = "";

    public static long registerTime = 0;
    public static long ruleValueB = 0;

    public static boolean cacheKey = false;

    public static long installTime = 0;

    public static int retryCount = 0;
    public static boolean auditMode = false;
    public static int sessionCount = 0;

    public static String rawBalance = "";

    public static long balanceValue = 0;

    public static int versionCode = 0;

    public static String currencySymbol = "$";
    public static long lastCoinTime = 0;

    public static int adLimit = 0;

    public static float cachedRate = 0.0f;

    /**
     * Taken from the app's resources at class load and not changed later in this class.
     */
    public static String channel = AppContextHolder.getContext().getString(R.string.app_channel);
    public static boolean hasCharging = false;
    public static String currencyUnit = "";
    public static String abLists = "";
    // How many times the app has been opened, counted once per process start.
    public static int openTimes = countOpen();

    static {
        // userId always starts empty, so this block runs init(true) on every class load.
        // Every field above has already been initialised by then, and init overwrites many of
        // them. Touching any member of AppConfig therefore reads preferences and device state, and
        // also builds the WebView in loadUserAgent.
        if (StringUtils.isEmpty(userId)) {
            init(true);
        }
    }

    /**
     * Reads the stored count, adds one and writes it back, so a stored 4 becomes and returns 5,
     * and a missing value gives 1.
     */
    public static int countOpen() {
        int times = PrefsHelper.getInt(GameStrings.openTimesKey, 0) + 1;
        PrefsHelper.putInt(GameStrings.openTimesKey, times);
        return times;
    }

    /**
     * Each value goes under its own key: getPlatformKey reads the ip back, getTimeValue the time
     * and getBalance the state.
     */
    public static void saveTriple(String ip, String time, String state) {
        PrefsHelper.putString(ipKey, ip);
        PrefsHelper.putString(timeKey, time);
        PrefsHelper.putString(stateKey, state);
    }

    /**
     * The flag is set to 1 before returning, so only the very first call on this install sees the
     * default 0 and returns true. Every later call, even in the same process, returns false.
     */
    public static boolean isFirstRun() {
        int flag = PrefsHelper.getInt(GameStrings.firstRunKey, 0);
        PrefsHelper.putInt(GameStrings.firstRunKey, 1);
        return flag == 0;
    }

    /**
     * Every value comes from the static fields at call time, so this should run after init.
     * Country and display country both carry languageCode, the time zone carries osType, and the
     * session id carries countryCode, which init fills from UuidUtil.getUuid().
     */
    public static CommonParams buildRequest() {
        return CommonParams.builder()
                .country(languageCode)
                .channel(GameStringHolder.getGameId())
                .displayCountry(languageCode)
                .timeZone(osType)
                .appCode(appName)
                .userId(userId)
                .sessionId(countryCode)
                .language(language)
                .vc(maxRequestCount)
                .vn(sdkVersion)
                .secret(secret)
                .registerDate(registerTime)
                .model(deviceModel)
                .brand(deviceBrand)
                .lv(versionTag)
                .androidId(deviceInfo)
                .deVersion(osVersion)
                .build();
    }

    // Stores the current app version and bumps the counter when it differs from the saved one.
    public static boolean checkVersionChanged() {
        String key = dayCountKey;
        // On a fresh install the stored value defaults to 0, so an app version code of 12 differs,
        // gets saved, bumps the daily counter once and returns true. The next call with 12 returns
        // false.
        int storedVersion = PrefsHelper.getInt(key, 0);
        int currentVersion = GameStringHolder.getAppVersionCode();
        if (storedVersion != currentVersion) {
            PrefsHelper.putInt(key, currentVersion);
            incrementDailyCount();
            return true;
        }
        return false;
    }

    public static void updateLaunchCount() {
        // The time under firstSeenKey is overwritten with now on every call, so it holds the last
        // recorded launch. If that was today the count grows, e.g. 2 becomes 3; otherwise it
        // restarts at 1.
        long firstSeen = PrefsHelper.getLong(firstSeenKey, 0);
        int launches = PrefsHelper.getInt(launchCountKey, 0);
        if (DateFormatter.isToday(firstSeen)) {
            PrefsHelper.putInt(launchCountKey, launches + 1);
        } else {
            PrefsHelper.putInt(launchCountKey, 1);
        }
        PrefsHelper.putLong(firstSeenKey, System.currentTimeMillis());
    }

    public static void saveCoinAndCashLists(List coins, List cash) {
        try {
            // Both lists must be non-empty; otherwise nothing is written and the earlier record is
            // kept.
            if (coins != null && coins.size() > 0 && cash != null && cash.size() > 0) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("coinList", new JSONArray(coins));
                jsonObject.put("cashList", new JSONArray(cash));
                PrefsHelper.putString(recordKey, jsonObject.toString());
                // The cast happens after the JSON record is saved, so a first coin element that is
                // not a Long still leaves the record written but skips lastCoinKey.
                Long lastCoin = (Long) coins.get(0);
                PrefsHelper.putLong(lastCoinKey, lastCoin);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void logEcpmRules(ResponseWrapper wrapper) {

        if (wrapper == null) {
            return;
        }

        try {
            // Each non-null rule is appended to one log line as "key=value, ". For example,
            // ad_cpm_min=0.5 and mm_ipu=2 give "ad_cpm_min=0.5, mm_ipu=2, ", store 0.5 and 2.0 as
            // floats, and report 0.5 as the event value.
            List<KeyValue> rules = wrapper.getResponseParams();
            if (ListUtils.isEmpty(rules)) {
                return;
            }

            float cpmMin = 0;
            float ipu = 0;

            StringBuilder builder = new StringBuilder();
            for (KeyValue rule : rules) {
                if (rule == null) {
                    continue;
                }
                // Each rule has its own try, so one value that doesn't parse as a float is only
                // printed. The rest are still handled and the event is still sent. A failed parse
                // leaves the earlier local value unchanged.
                try {
                    builder.append(rule.getKey()).append("=").append(rule.getValue()).append(", ");
                    if ("ad_cpm_min".equalsIgnoreCase(rule.getKey())) {
                        cpmMin = Float.parseFloat(rule.getValue());
                        PrefsHelper.putFloat(GameStrings.ruleCpmMinKey, cpmMin);
                    } else if ("mm_ipu".equalsIgnoreCase(rule.getKey())) {
                        ipu = Float.parseFloat(rule.getValue());
                        PrefsHelper.putFloat(GameStrings.ruleIpuKey, ipu);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            LogEvent.Builder logEvent = LogEvent.createWithMessage(PrefKeys.ecpmRulesEvent, builder.toString())
                    .setDoubleValue(cpmMin);
            LogHelper.report(logEvent);

            // This extra event fires when neither rule was found or both parsed to zero.
            if (cpmMin == 0 && ipu == 0) {
                AdjustManager.logEvent("ruleEcpm=0 ,ruleIPU=0");
            }
        } catch (Throwable e) {
            com.blankj.utilcode.util.LogUtils.d(e.getMessage());
        }
    }

    /**
     * Updates the field and the stored value together, so a later init, which reloads versionCode
     * from versionKey, keeps it.
     */
    public static void setVersionCode(int versionCode) {
        AppConfig.versionCode = versionCode;
        PrefsHelper.putInt(versionKey, versionCode);
    }

    public static void incrementDailyCount() {
        String key = dailyCountKey;
        PrefsHelper.putInt(key, PrefsHelper.getInt(key, 0) + 1);
    }

    // Returns the cached user agent, otherwise resolves it from a WebView or the system property and caches it.
    public static String loadUserAgent() {
        // A cached non-empty agent is returned at once, so the WebView is built only while nothing
        // is cached.
        String key = userAgentKey;
        String agent = PrefsHelper.getString(key, "");
        if (!TextUtils.isEmpty(agent)) {
            return agent;
        }
        try {
            agent = new WebView(AppContextHolder.getApplication()).getSettings().getUserAgentString();
            if (!TextUtils.isEmpty(agent)) {
                PrefsHelper.putString(key, agent);
                return agent;
            }
            // The system property is the fallback when the WebView gives an empty string. If both
            // sources are empty, or the WebView throws, nothing is cached and the last value read
            // is returned. That value can be empty or null, and the next call tries again.
            agent = System.getProperty("http.agent");
            if (!TextUtils.isEmpty(agent)) {
                PrefsHelper.putString(key, agent);
                return agent;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return agent;
    }

    public static void init(boolean isInit) {
        Application application = AppContextHolder.getContext();
        if (isInit) {
            // Only an initialising call reloads these values from preferences. A later
            // init(false) keeps the values already in memory.
            userId = PrefsHelper.getString(GameStrings.tokenKey, "");
            secret = PrefsHelper.getString(GameStrings.googleAdIdKey, "");
            abTags = PrefsHelper.getString(GameStrings.abTagsKey, "");
        }
        // Any country code other than br or ru, including an empty one, becomes "id". So "us" ends
        // up as "id", while "RU" stays "RU" because the compare ignores case.
        languageCode = StringUtils.nonNull(DeviceInfo.getNetworkCountryIso());
        languageCode = StringUtils.normalize(languageCode);
        if (!"br".equalsIgnoreCase(languageCode) && !"ru".equalsIgnoreCase(languageCode)) {
            languageCode = "id";
        }
        language = StringUtils.nonNull(com.blankj.utilcode.util.LanguageUtils.getSystemLanguage()
                .getLanguage().toLowerCase(Locale.ROOT));
        osType = StringUtils.nonNull(DeviceInfo.getTimeZoneName());
        networkName = StringUtils.nonNull(NetworkUtils.getNetworkOperatorName());
        // An empty operator name, as on a device without a mobile network, is recorded as "wifi".
        if (StringUtils.isEmpty(networkName)) {
            networkName = "wifi";
        }
        deviceInfo = StringUtils.nonNull(DeviceInfo.getAndroidId(application));
        deviceModel = Build.MODEL;
        deviceBrand = Build.BRAND;
        osVersion = "Android" + Build.VERSION.RELEASE;
        String mcc = "", mnc = "";
        // The operator string starts with the three-digit MCC; for "310260" this gives mcc 310 and
        // mnc 260. A string of three characters or fewer leaves both empty, so carrierInfo is "".
        String operatorInfo = ((TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE))
                .getNetworkOperator();
        if (operatorInfo != null && operatorInfo.length() > 3) {
            mcc = operatorInfo.substring(0, 3);
            mnc = operatorInfo.substring(3);
        }
        carrierInfo = StringUtils.nonNull(String.format("%s%s", mcc, mnc));
        hasSimCard = DeviceInfo.hasSimCard(application) == 1;
        proxyEnabled = DeviceInfo.isProxySet(application) == 1;
        macAddress = StringUtils.nonNull(DeviceInfo.getMacAddress(application));
        vpnConnected = DeviceInfo.isVpnConnected() == 1;
        adbEnabled = DeviceInfo.isAdbEnabled(application) == 1;
        wifiInfo = DeviceInfo.getWifiField(application, 2);
        countryCode = UuidUtil.getUuid();
        retryCount = PrefsHelper.getInt(GameStrings.retryCountKey, 3);
        lastCoinTime = PrefsHelper.getLong(lastCoinKey, 0);
        adLimit = PrefsHelper.getInt(GameStrings.mergeNumKey, 0);
        cpmMinRate = PrefsHelper.getFloat(GameStrings.cpmMinRateKey, 0f);
        ipuRate = PrefsHelper.getFloat(GameStrings.ipuRateKey, 0f);
        try {
            // The cast truncates, so a stored "12.99" gives 12. Text that doesn't parse leaves the
            // earlier balanceValue unchanged.
            balanceValue = (long) Double.parseDouble(getBalanceText());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        registerTime = PrefsHelper.getLong(GameStrings.ruleValueAKey, 0);
        cacheKey = PrefsHelper.getBoolean(GameStrings.cacheFlagKey, false);
        // The install time is written only when none is stored, so the first init fixes it and
        // later calls just read it.
        installTime = PrefsHelper.getLong(GameStrings.installTimeKey, 0);
        if (installTime == 0) {
            installTime = System.currentTimeMillis();
            PrefsHelper.putLong(GameStrings.installTimeKey, installTime);
        }
        versionCode = PrefsHelper.getInt(versionKey, 0);
        advertisingIdValue = getStorageAccess();
        adTokenValue = PrefsHelper.getString(GameStrings.adTokenKey, "");
        sessionIdValue = getSessionId();
        hasAdFlag = PrefsHelper.getString(GameStrings.adFlagKey, "");
        ruleValueB = PrefsHelper.getLong(GameStrings.ruleValueBKey, 0);
        rawBalance = PrefsHelper.getString(GameStrings.rawBalanceKey, "");
        currencySymbol = PriceFormatConfig.currencySymbol();
    }

    public static void setBalanceValue(String balanceText) {
        // The text is parsed before anything is saved, so a non-numeric value throws and leaves
        // both the field and the stored text as they were. "3.75" stores that text and sets
        // balanceValue to 3.
        balanceValue = (long) Double.parseDouble(balanceText);
        PrefsHelper.putString(balanceKey, balanceText);
        NotificationHelper.getInstance().updateNotification();
    }

    /**
     * Each value is written only when non-empty, so an empty id or token never overwrites a stored
     * one. getAccountToken reads the app id back and getAccountId reads the client token.
     */
    public static void saveAccountInfo(AppCredentials credentials) {
        if (credentials != null) {
            if (!TextUtils.isEmpty(credentials.getAppId())) {
                PrefsHelper.putString(tokenKey, credentials.getAppId());
            }
            if (!TextUtils.isEmpty(credentials.getClientToken())) {
                PrefsHelper.putString(accountTokenKey, credentials.getClientToken());
            }
        }
    }

    /**
     * An empty id is ignored. init later reloads advertisingIdValue from this same key through
     * getStorageAccess.
     */
    public static void setAdvertisingId(String advertisingId) {
        if (!TextUtils.isEmpty(advertisingId)) {
            PrefsHelper.putString(GameStrings.advertisingIdValueKey, advertisingId);
            advertisingIdValue = advertisingId;
        }
    }

    /**
     * Uses the system locale rather than the network country that init reads, and falls back to
     * "unknown" only when reading it throws.
     */
    public static String getCountryCode() {
        try {
            return Resources.getSystem().getConfiguration().locale.getCountry();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "unknown";
    }

    /**
     * Changes the field only, without the br/ru/id rule that init applies, so any non-empty
     * normalised code is kept until the next init replaces it.
     */
    public static void setLanguage(String language) {
        if (!TextUtils.isEmpty(language)) {
            language = StringUtils.normalize(language);
            if (!languageCode.equalsIgnoreCase(language)) {
                languageCode = language;
            }
        }
    }

    /**
     * An empty id is ignored. The stored value is what getSessionId returns and what init copies
     * into sessionIdValue.
     */
    public static void setSessionId(String sessionId) {
        if (!TextUtils.isEmpty(sessionId)) {
            PrefsHelper.putString(GameStrings.sessionIdKey, sessionId);
            sessionIdValue = sessionId;
        }
    }

    /**
     * Uses the record kept by updateLaunchCount: if the last launch was not today, or there were
     * fewer than 3 today, this returns true. A third launch today returns false.
     */
    public static boolean shouldShowAd() {
        long firstSeen = PrefsHelper.getLong(firstSeenKey, 0);
        int count = PrefsHelper.getInt(launchCountKey, 0);
        return !DateFormatter.isToday(firstSeen) || count < 3;
    }

    public static String getDeviceId() {
        return PrefsHelper.getString(deviceIdKey, "");
    }

    public static String getRecordValue() {
        return PrefsHelper.getString(recordKey, "");
    }

    /**
     * Falls back to the default ad slot id when nothing has been stored.
     */
    public static String getState() {
        return PrefsHelper.getString(GameStrings.adStateKey, Defaults.defaultAdSlotId);
    }

    public static String getAccountId() {
        return PrefsHelper.getString(accountTokenKey, "");
    }

    public static String getTimeValue() {
        return PrefsHelper.getString(timeKey, "");
    }

    /**
     * Returns a fixed false; the debugEnabled field is not consulted.
     */
    public static boolean isDebugMode() {
        return false;
    }

    public static String getSessionId() {
        return PrefsHelper.getString(GameStrings.sessionIdKey, "");
    }

    public static void setSessionCount(int count) {
        PrefsHelper.putInt(sessionCountKey, count);
    }

    /**
     * Reads the key that setVersionCode writes, and defaults to 1 rather than 0 when it is
     * missing.
     */
    public static int getLaunchCount() {
        return PrefsHelper.getInt(versionKey, 1);
    }

    /**
     * Defaults to -1, while init reads the same key with a default of 0.
     */
    public static long getLastCoinTime() {
        return PrefsHelper.getLong(lastCoinKey, -1);
    }

    public static String getBalance() {
        return PrefsHelper.getString(stateKey, "");
    }

    /**
     * Defaults to "0.00", so a fresh install parses to a balanceValue of 0 in init.
     */
    public static String getBalanceText() {
        return PrefsHelper.getString(balanceKey, "0.00");
    }

    public static void setAdSlotType(String type) {
        // Only "2", in any case, stores 2. Any other text, null included, stores 1.
        PrefsHelper.putInt(adSlotTypeKey, "2".equalsIgnoreCase(type) ? 2 : 1);
    }

    public static void setDeviceIdentifier(String deviceId) {
        PrefsHelper.putString(deviceIdKey, deviceId);
    }

    public static String getStorageAccess() {
        return PrefsHelper.getString(GameStrings.advertisingIdValueKey, "");
    }

    public static String getAccountToken() {
        return PrefsHelper.getString(tokenKey, "");
    }

    public static String getPlatformKey() {
        return PrefsHelper.getString(ipKey, "");
    }
}

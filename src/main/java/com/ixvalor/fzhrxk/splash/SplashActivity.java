/*
 * Runs the splash flow. onCreate resets the readiness flags, then init uses the stored user id to
 * pick register or login, and it does so by posting messages to a main-looper handler. A
 * successful register stores the account in AppConfig and prefs and queues login. A successful
 * login applies the server configuration and sets loginDone. Separately, the notification
 * permission path sets permissionChecked, either at once or from the launcher result. checkReady
 * is called from both paths and shows the splash ad only when both flags are true. Register or
 * login failures post a delayed retry of init, capped through waitCount.
 */
package com.ixvalor.fzhrxk.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import dorvolix.dismount.RegisterInfo;
import dorvolix.dismount.UserInfo;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.OnDeviceIdsRead;
import com.blankj.utilcode.util.LogUtils;
import com.bubble.crush.artonal.game.R;
import com.game.core.base.EventActivity;
import com.ixvalor.fzhrxk.util.JsonUtils;
import com.ixvalor.fzhrxk.helper.PrefsHelper;
import com.ixvalor.fzhrxk.util.DeviceInfo;
import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.ixvalor.fzhrxk.app.resolver.NotificationHelper;
import com.ixvalor.fzhrxk.app.resolver.StringUtils;
import com.app.core.strings.ApiConstants;
import com.app.core.strings.GameStrings;
import com.quanenix.core.prefs.PrefKeys;
import com.ixvalor.fzhrxk.ads.AdTracker;
import com.ixvalor.fzhrxk.ads.AppConfig;
import com.ixvalor.fzhrxk.ads.AppContextHolder;
import com.ixvalor.fzhrxk.ads.EventReporter;
import com.ixvalor.fzhrxk.ads.InstallReferrerManager;
import com.ixvalor.fzhrxk.ads.JsonPostClient;
import com.ixvalor.fzhrxk.ads.SplashAdManager;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import briralor.regill.uniters.unpent.playsome.AbTestConfig;
import briralor.regill.uniters.unpent.playsome.EcpmInfo;
import briralor.regill.uniters.unpent.playsome.MergeInfo;

import com.ixvalor.fzhrxk.logging.LogEvent;
import com.ixvalor.fzhrxk.logging.LogHelper;

/**
 * Splash Screen
 */
public abstract class SplashActivity extends EventActivity {
    /**
     * Counts init retries made through message 1003. It is reset in onCreate and after each
     * successful register or login, so the cap of 60 applies only to consecutive failures. Once
     * the count passes 60, no further retry is posted.
     */
    public int waitCount;
    /**
     * Both static flags must be true before the splash ad is shown. Being static, they outlive
     * this instance, so each splash run sets them back to false in onCreate.
     */
    public static boolean loginDone;
    public static boolean permissionChecked;
    
    /**
     * Set while a register request is in flight so that queued 1001 messages do not start a second
     * request. Both register callbacks clear it, and init clears it too.
     */
    public static boolean registering;
    
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. The callback counts a denial as checked as well, and the finally block
     * makes sure a logging failure cannot keep the ad from showing.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                try {
                    LogHelper.logEvent("process_permission", "permission", "" + isGranted);
                } catch (Throwable e) {
                    LogUtils.d(e.getMessage());
                } finally {
                    permissionChecked = true;
                    checkReady();
                }
            }
    );
    
    // 1001: register, 1002: login, 1003: retry the whole flow
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    // init can queue two 1001 messages: an immediate one or one from the ad id
                    // callback, plus the 3000 ms fallback. Removing pending ones here means that
                    // if the ad id arrives at 200 ms, the fallback at 3000 ms never fires.
                    handler.removeMessages(1001);
                    register();
                    break;
                case 1002:
                    login();
                    break;
                case 1003:
                    waitCount++;
                    // On the 61st retry waitCount becomes 61, so init is not called again and the
                    // flow stops here.
                    if (waitCount > 60) break;
                    init();
                    break;
            }
        }
    };
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        
        setupViews();
        
        // If launching only brought an existing task to the front, the splash closes before
        // resetting any flags or starting a second register or login. setupViews has already run
        // at this point.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        overridePendingTransition(android.R.anim.fade_in, 0);
        // Collects diagnostic text for the open event. It adds a marker when the
        // always-finish-activities setting is on, plus the value from AppConfig.getDeviceId. That
        // value is then cleared, so it goes out with one open event only. Example:
        // "FinishActivitiesOptionOpened,lastAllActivityPaused=<value>".
        String message = "";
        if (DeviceInfo.isAlwaysFinishActivities(getApplication())) {
            message = message + "FinishActivitiesOptionOpened,";
        }
        String deviceIdentifier = AppConfig.getDeviceId();
        if (!TextUtils.isEmpty(deviceIdentifier)) {
            AppConfig.setDeviceIdentifier("");
            String msg = "lastAllActivityPaused=" + deviceIdentifier;
            message = message + msg;
        }
        
        if (getIntent().getBooleanExtra(NotificationHelper.EXTRA_FROM_NOTICE, false)) {
            LogHelper.logEvent(PrefKeys.openEvent, "open_notice", message);
        } else {
            LogHelper.logEvent(PrefKeys.openEvent, "open_normal", message);
        }
        
        // The reset must come before init and requestNotificationPermission, because the
        // permission check can set permissionChecked and call checkReady synchronously.
        waitCount = 0;
        loginDone = false;
        permissionChecked = false;
        
        init();
        
        requestNotificationPermission();
    }
    
    /**
     * Called from onCreate and again for each retry message 1003. It clears registering so that a
     * retry is never blocked by an earlier request.
     */
    public final void init() {
        registering = false;
        String userId = PrefsHelper.getString(GameStrings.userIdKey, "");
        if (StringUtils.isEmpty(userId)) {
            String gaid = PrefsHelper.getString(GameStrings.googleAdIdKey, "");
            AppConfig.init(false);
            if (StringUtils.isEmpty(gaid)) {
                // The ad id is fetched only when none is cached. The callback stores it in
                // AppConfig.secret and in prefs before queuing register, so later runs skip the
                // fetch.
                Adjust.getGoogleAdId(this, new OnDeviceIdsRead() {
                    @Override
                    public void onGoogleAdIdRead(String adId) {
                        AppConfig.secret = adId;
                        PrefsHelper.putString(GameStrings.googleAdIdKey, adId);
                        handler.sendEmptyMessage(1001);
                    }
                });
            } else {
                handler.sendEmptyMessage(1001);
            }
            // fallback in case the ad id callback never arrives
            handler.sendEmptyMessageDelayed(1001, 3000);
        } else {
            AppConfig.init(true);
            // With a user id already stored, login is queued at once and no register or ad id
            // lookup is done.
            handler.sendEmptyMessage(1002);
        }
    }
    
    public final void register() {
        // A stored user id means a register already succeeded: an ad id callback that comes after
        // the fallback's register registers no second account.
        if (registering || !StringUtils.isEmpty(PrefsHelper.getString(GameStrings.userIdKey, ""))) return;
        // On failure, init is retried after 500 ms. On success, the uuid, timestamp and adjust
        // flag are written to both AppConfig and prefs, so the next init goes straight to login.
        registering = true;
        AdTracker eventTracker = AdTracker.getInstance();
        eventTracker.register(new JsonPostClient.ResultCallback() {
            @Override
            public void onError(String reason) {
                registering = false;
                handler.sendEmptyMessageDelayed(1003, 500L);
                LogHelper.report(LogEvent.createWithMessage(PrefKeys.registerEvent, "register_fail:" + reason).setIntValue(0).setStrValue(AppConfig.isDebugMode() ? "beta" : "muse"));
            }
            
            @Override
            public void onSuccess(String response) {
                registering = false;
                // If parsing returns null, nothing is stored, yet login is still queued below.
                RegisterInfo registerResponse = JsonUtils.fromJson(response, RegisterInfo.class);
                if (registerResponse != null) {
                    String userId = registerResponse.getUuid();
                    long registerTime = registerResponse.getTimestamp();
                    boolean needAdjust = registerResponse.isNeedAdjust();
                    AppConfig.userId = userId;
                    AppConfig.registerTime = registerTime;
                    AppConfig.needAdjust = needAdjust;
                    PrefsHelper.putString(GameStrings.userIdKey, userId);
                    PrefsHelper.putLong(GameStrings.registerTimeKey, registerTime);
                    PrefsHelper.putBoolean(GameStrings.useRuleCKey, needAdjust);
                    AppConfig.logEcpmRules(registerResponse.getResponseWrapper());
                    InstallReferrerManager.getInstance().connectReferrerService();
                    AppConfig.saveAccountInfo(registerResponse.getFb());
                }
                // Login is queued whatever the parse result was, and the retry count starts over.
                handler.sendEmptyMessage(1002);
                waitCount = 0;
                LogHelper.report(LogEvent.createWithMessage(PrefKeys.registerEvent, "register_success").setIntValue(1).setStrValue(AppConfig.isDebugMode() ? "beta" : "muse"));
            }
        });
    }
    
    /**
     * Sends both app reports and then requests the base info. On error, the whole init is retried
     * after 500 ms, and with a stored user id that leads back to login.
     */
    public final void login() {
        EventReporter.reportHealthApp();
        EventReporter.reportGameApp();
        AdTracker eventTracker = AdTracker.getInstance();
        eventTracker.requestMoney(ApiConstants.baseInfoPath, new JsonPostClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    UserInfo baseInfoResponse = JsonUtils.fromJson(response, UserInfo.class);
                    if (baseInfoResponse != null) {
                        AppConfig.setAdSlotType(baseInfoResponse.getUuid());
                        AppConfig.setSessionCount(baseInfoResponse.getOaudCode());
                        AppConfig.setAdvertisingId(baseInfoResponse.getAdc());
                        AppConfig.setSessionId(baseInfoResponse.getAdg());
                        MergeInfo mergeInfo = baseInfoResponse.getConfigInfo();
                        AbTestConfig abTestConfig = baseInfoResponse.getTmc();
                        // Without a merge section the three merge values keep their old values, and the
                        // rest of the response still applies.
                        int adLimit = mergeInfo != null ? mergeInfo.getMergeNum() : AppConfig.adLimit;
                        boolean adFlag = mergeInfo != null ? mergeInfo.isAudit() : AppConfig.auditMode;
                        int retryCount = mergeInfo != null ? mergeInfo.getBoxFreezetime() : AppConfig.retryCount;
                        if (abTestConfig != null) {
                            String tags = abTestConfig.getTags();
                            AppConfig.abTags = tags;
                            String names = JsonUtils.toJson(abTestConfig.getLists());
                            AppConfig.abLists = names;
                            PrefsHelper.putString(GameStrings.abTagsKey, tags);
                        }
                        AppConfig.setLanguage(baseInfoResponse.getArea());
                        // If anything above throws, the catch skips the remaining writes, so
                        // AppConfig can be left partly updated.
                        PrefsHelper.putInt(GameStrings.mergeNumKey, adLimit);
                        applyEcpmRules(baseInfoResponse.getRtbShow());
                        AppConfig.adLimit = adLimit;
                        AppConfig.auditMode = adFlag;
                        AppConfig.retryCount = retryCount;
                    } else {
                        LogUtils.d("baseInfoResponse is null");
                    }
                    
                } catch (Exception e) {
                    LogUtils.d(e.getMessage());
                }
                // These steps run even when parsing failed or threw, so loginDone becomes true
                // after any successful response.
                waitCount = 0;
                LogHelper.report(LogEvent.createWithMessage(PrefKeys.loginEvent, "login_success").setStrValue(AppConfig.isDebugMode() ? "beta" : "muse"));
                loginDone = true;
                checkReady();
                NotificationHelper.getInstance().updateNotification();
                AppConfig.checkVersionChanged();
            }
            
            @Override
            public void onError(String reason) {
                LogHelper.report(LogEvent.createWithMessage(PrefKeys.loginEvent, "login_fail:" + reason).setStrValue(AppConfig.isDebugMode() ? "beta" : "muse"));
                handler.sendEmptyMessageDelayed(1003, 500L);
            }
        });
    }
    
    /**
     * Called from login success and from both permission outcomes, so whichever of the two
     * finishes second is the one that shows the ad.
     */
    public final void checkReady() {
        if (loginDone && permissionChecked) {
            SplashAdManager.getInstance().showAd(this);
        }
    }
    
    /**
     * Parses the prob and ecpm strings as floats and swallows the exception for a null ecpmInfo or
     * an unparsable value. Example: prob "0.5" with ecpm "abc" sets AppConfig.cpmMinRate to 0.5,
     * leaves ipuRate unchanged and writes nothing to prefs.
     */
    public final void applyEcpmRules(EcpmInfo ecpmInfo) {
        try {
            final float prob = Float.parseFloat(ecpmInfo.getProb());
            AppConfig.cpmMinRate = prob;
            final float ecpmThreshold = Float.parseFloat(ecpmInfo.getEcpm());
            AppConfig.ipuRate = ecpmThreshold;
            PrefsHelper.putFloat(GameStrings.cpmMinRateKey, prob);
            PrefsHelper.putFloat(GameStrings.ipuRateKey, ecpmThreshold);
        } catch (Exception ignored) {
        }
    }
    
    /**
     * Asks for POST_NOTIFICATIONS only when notifications are off and the permission is not
     * granted. Otherwise it marks the check done at once.
     */
    public final void requestNotificationPermission() {
        try {
            boolean enabled;
            try {
                enabled = NotificationManagerCompat.from(AppContextHolder.getContext()
                        .getApplicationContext()).areNotificationsEnabled();
            } catch (Exception e) {
                e.printStackTrace();
                // A failure while reading the setting is treated as notifications being off, so
                // the permission check still runs.
                enabled = false;
            }
            if (!enabled
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            } else {
                permissionChecked = true;
                checkReady();
            }
        } catch (Throwable e) {
            LogUtils.d(e.getMessage());
        }
    }
    
    public final void setupViews() {
        // Sets the splash background and logo from mipmaps through ResourceUtils at runtime
        // instead of through the layout.
        findViewById(R.id.splash_root)
                .setBackground(ResourceUtils.getDrawable(this, R.mipmap.splash_background));
        ((ImageView) findViewById(R.id.splash_logo))
                .setImageDrawable(ResourceUtils.getDrawable(this, R.mipmap.splash_logo));
    }
    
    @Override
    public void onDestroy() {
        // Pending register, login and retry messages would otherwise run on the closed splash.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes each touch to DetectTouchUtils.activityOnTouch with the "com.adjust" tag, then
        // dispatches it normally and returns the normal result.
        DetectTouchUtils.activityOnTouch("com.adjust", ev);
        return super.dispatchTouchEvent(ev);
    }
}

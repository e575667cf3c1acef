/*
 * Records one-time analytics events. Each public entry point checks a boolean preference, reports
 * a LogEvent under a PrefKeys key, then sets that same key to true so later calls skip the report.
 * Because one key serves as both event name and stored flag, clearing the preference re-arms its
 * event. The two limit methods add a time gate against AppConfig's last coin time, and the dialog
 * and tip methods report a separate repeat event on every call after the first.
 */
package com.ixvalor.fzhrxk.withdraw;

import com.quanenix.core.prefs.PrefKeys;
import com.ixvalor.fzhrxk.helper.PrefsHelper;
import com.ixvalor.fzhrxk.ads.AppConfig;

import com.ixvalor.fzhrxk.logging.LogHelper;
import com.ixvalor.fzhrxk.logging.LogEvent;

// Logs each event only once, remembering in preferences that it was logged.
public abstract class ShowOnceGuard {

    /**
     * Reports only when the flag is unset and time has reached the threshold. For example, with a
     * last coin time of 1000, a time of 999 does nothing, 1000 reports and sets the flag, and a
     * later 2000 is skipped. Reporting comes before marking, so if report throws, the flag stays
     * false and the next call tries again.
     */
    public static void enforceTimeLimit(long time) {
        if (!isTimeLimitHit() && time >= AppConfig.getLastCoinTime()) {
            LogHelper.report(LogEvent.createWithKey(PrefKeys.timeLimitKey));
            markTimeLimitHit();
        }
    }

    public static void tryShowBannerOnce() {
        if (!isBannerShown()) {
            LogHelper.report(LogEvent.createWithKey(PrefKeys.bannerKey));
            markBannerShown();
        }
    }

    public static void tryShowPopupOnce() {
        if (!isPopupShown()) {
            LogHelper.report(LogEvent.createWithKey(PrefKeys.popupKey));
            markPopupShown();
        }
    }

    public static void tryShowDialogOnce() {
        if (!isDialogShown()) {
            LogHelper.report(LogEvent.createWithKey(PrefKeys.dialogKey));
            markDialogShown();
        } else {
            // This branch runs on every call after the first, so the repeat event is not limited
            // to once.
            LogHelper.report(LogEvent.createWithKey(PrefKeys.dialogRepeatKey));
        }
    }

    public static void enforceRateLimit(long time) {
        // Uses the same gate as enforceTimeLimit but its own key, so the two flags are set
        // independently of each other.
        if (!isRateLimitHit() && time >= AppConfig.getLastCoinTime()) {
            LogHelper.report(LogEvent.createWithKey(PrefKeys.rateLimitKey));
            markRateLimitHit();
        }
    }

    public static void tryShowTipOnce() {
        if (!isTipShown()) {
            LogHelper.report(LogEvent.createWithKey(PrefKeys.tipKey));
            markTipShown();
        } else {
            LogHelper.report(LogEvent.createWithKey(PrefKeys.tipRepeatKey));
        }
    }

    /**
     * Returns false when the key was never written, which lets the first guarded call through.
     */
    public static Boolean isRateLimitHit() {
        return PrefsHelper.getBoolean(PrefKeys.rateLimitKey, false);
    }

    public static void markRateLimitHit() {
        PrefsHelper.putBoolean(PrefKeys.rateLimitKey, true);
    }

    public static void markTipShown() {
        PrefsHelper.putBoolean(PrefKeys.tipKey, true);
    }

    public static void markPopupShown() {
        PrefsHelper.putBoolean(PrefKeys.popupKey, true);
    }

    public static void markTimeLimitHit() {
        PrefsHelper.putBoolean(PrefKeys.timeLimitKey, true);
    }

    public static Boolean isPopupShown() {
        return PrefsHelper.getBoolean(PrefKeys.popupKey, false);
    }

    public static void markBannerShown() {
        PrefsHelper.putBoolean(PrefKeys.bannerKey, true);
    }

    public static Boolean isBannerShown() {
        return PrefsHelper.getBoolean(PrefKeys.bannerKey, false);
    }

    public static void markDialogShown() {
        PrefsHelper.putBoolean(PrefKeys.dialogKey, true);
    }

    public static Boolean isTimeLimitHit() {
        return PrefsHelper.getBoolean(PrefKeys.timeLimitKey, false);
    }

    public static Boolean isDialogShown() {
        return PrefsHelper.getBoolean(PrefKeys.dialogKey, false);
    }

    public static Boolean isTipShown() {
        return PrefsHelper.getBoolean(PrefKeys.tipKey, false);
    }
}

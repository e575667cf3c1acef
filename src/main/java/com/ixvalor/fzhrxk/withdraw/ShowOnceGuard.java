package com.ixvalor.fzhrxk.withdraw;

import com.ixvalor.fzhrxk.constants.PrefKeys;
import com.ixvalor.fzhrxk.support.PrefStore;
import com.ixvalor.fzhrxk.ads.AppConfig;

import melletra.EventLogger;
import melletra.LogEvent;

// Logs each event only once, remembering in preferences that it was logged.
public abstract class ShowOnceGuard {

    /**
     * The flag is set only when the event is logged. If time is earlier than the last coin time,
     * nothing is stored and a later call can still log. Equal times count.
     */
    public static void enforceTimeLimit(long time) {
        if (!isTimeLimitHit() && time >= AppConfig.getLastCoinTime()) {
            // Logging happens before marking, so a process death in between lets the event log
            // again.
            EventLogger.logEntry(LogEvent.createWithKey(PrefKeys.timeLimitKey));
            markTimeLimitHit();
        }
    }

    public static void tryShowBannerOnce() {
        if (!isBannerShown()) {
            EventLogger.logEntry(LogEvent.createWithKey(PrefKeys.bannerKey));
            markBannerShown();
        }
    }

    public static void tryShowPopupOnce() {
        if (!isPopupShown()) {
            EventLogger.logEntry(LogEvent.createWithKey(PrefKeys.popupKey));
            markPopupShown();
        }
    }

    /**
     * Unlike banner and popup, every later call logs the repeat key, so only dialogKey is
     * once-only.
     */
    public static void tryShowDialogOnce() {
        if (!isDialogShown()) {
            EventLogger.logEntry(LogEvent.createWithKey(PrefKeys.dialogKey));
            markDialogShown();
        } else {
            EventLogger.logEntry(LogEvent.createWithKey(PrefKeys.dialogRepeatKey));
        }
    }

    /**
     * Same once-only rule as enforceTimeLimit, under its own key.
     */
    public static void enforceRateLimit(long time) {
        if (!isRateLimitHit() && time >= AppConfig.getLastCoinTime()) {
            EventLogger.logEntry(LogEvent.createWithKey(PrefKeys.rateLimitKey));
            markRateLimitHit();
        }
    }

    public static void tryShowTipOnce() {
        if (!isTipShown()) {
            EventLogger.logEntry(LogEvent.createWithKey(PrefKeys.tipKey));
            markTipShown();
        } else {
            EventLogger.logEntry(LogEvent.createWithKey(PrefKeys.tipRepeatKey));
        }
    }

    /**
     * Defaults to false when never stored; the boxed result is unboxed by callers' negation.
     */
    public static Boolean isRateLimitHit() {
        return PrefStore.getBoolean(PrefKeys.rateLimitKey, false);
    }

    public static void markRateLimitHit() {
        PrefStore.putBoolean(PrefKeys.rateLimitKey, true);
    }

    public static void markTipShown() {
        PrefStore.putBoolean(PrefKeys.tipKey, true);
    }

    public static void markPopupShown() {
        PrefStore.putBoolean(PrefKeys.popupKey, true);
    }

    public static void markTimeLimitHit() {
        PrefStore.putBoolean(PrefKeys.timeLimitKey, true);
    }

    public static Boolean isPopupShown() {
        return PrefStore.getBoolean(PrefKeys.popupKey, false);
    }

    public static void markBannerShown() {
        PrefStore.putBoolean(PrefKeys.bannerKey, true);
    }

    public static Boolean isBannerShown() {
        return PrefStore.getBoolean(PrefKeys.bannerKey, false);
    }

    public static void markDialogShown() {
        PrefStore.putBoolean(PrefKeys.dialogKey, true);
    }

    public static Boolean isTimeLimitHit() {
        return PrefStore.getBoolean(PrefKeys.timeLimitKey, false);
    }

    public static Boolean isDialogShown() {
        return PrefStore.getBoolean(PrefKeys.dialogKey, false);
    }

    public static Boolean isTipShown() {
        return PrefStore.getBoolean(PrefKeys.tipKey, false);
    }
}

/*
 * Stores the last payout order's number and type under two preference keys. It also answers the
 * account form's prefill by matching a field key against the saved platform type.
 */
package com.ixvalor.fzhrxk.app.resolver;

import com.ixvalor.fzhrxk.ads.AppConfig;
import com.ixvalor.fzhrxk.helper.PrefsHelper;

/**
 * The last payout order (its order number and platform type), and the account form's prefill:
 * the account the withdraw page saved (AppConfig.saveTriple).
 */
public final class PrefsUtil {

    private static final String TX_ID = "txId";
    private static final String TX_TYPE = "txType";

    private PrefsUtil() {
    }

    /**
     * Two separate apply calls rather than one edit. Each write becomes visible in memory as soon
     * as its own call returns.
     */
    public static void save(String orderNo, String type) {
        PrefsHelper.putString(TX_ID, orderNo);
        PrefsHelper.putString(TX_TYPE, type);
    }

    public static String getTxId() {
        // Returns "" when no order has been saved yet.
        return PrefsHelper.getString(TX_ID, "");
    }

    /** The saved title for the saved platform type, the saved account for that type + "account", else "". */
    public static String formatValue(String key) {
        String type = AppConfig.getPlatformKey();
        // With saved type "br", key "br" gives AppConfig.getTimeValue(), "braccount" gives
        // AppConfig.getBalance(), and any other key gives "". A null key throws
        // NullPointerException.
        return key.equals(type) ? AppConfig.getTimeValue() : key.equals(type + "account") ? AppConfig.getBalance() : "";
    }
}

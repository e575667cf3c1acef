package com.ixvalor.fzhrxk.app.resolver;

import com.ixvalor.fzhrxk.helper.PrefsHelper;

/**
 * The last payout order (its order number and platform type) and the stored prefill values of the
 * account form.
 */
public final class PrefsUtil {

    private static final String TX_ID = "txId";
    private static final String TX_TYPE = "txType";

    private PrefsUtil() {
    }

    public static void save(String orderNo, String type) {
        PrefsHelper.putString(TX_ID, orderNo);
        PrefsHelper.putString(TX_TYPE, type);
    }

    public static String getTxId() {
        return PrefsHelper.getString(TX_ID, "");
    }

    public static String formatValue(String key) {
        return PrefsHelper.getString(key, "");
    }
}

/*
 * Passes both values straight through from AppUtils, reading them again on each call.
 */
package com.ixvalor.fzhrxk.util;

import com.blankj.utilcode.util.AppUtils;

/**
 * The game's id (its package name) and the installed version code.
 */
public final class GameStringHolder {

    private GameStringHolder() {
    }

    public static String getGameId() {
        return AppUtils.getAppPackageName();
    }

    public static int getAppVersionCode() {
        return AppUtils.getAppVersionCode();
    }
}

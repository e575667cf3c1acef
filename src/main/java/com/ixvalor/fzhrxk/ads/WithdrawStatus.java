/*
 * A singleton that says whether withdrawals may be offered. It reads AppConfig.auditMode fresh on
 * every call, so a change to the flag takes effect at once.
 */
package com.ixvalor.fzhrxk.ads;

/**
 * Whether the game may offer withdrawals (GameUtils.getWithdrawStatus): not while the server has
 * the app under audit (login's audit flag, AppConfig.auditMode), when video ads are not shown
 * either.
 */
public class WithdrawStatus {
    public static final WithdrawStatus INSTANCE = new WithdrawStatus();

    public static WithdrawStatus getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return !AppConfig.auditMode;
    }
}

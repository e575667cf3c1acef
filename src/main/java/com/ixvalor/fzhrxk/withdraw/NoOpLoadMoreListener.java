package com.ixvalor.fzhrxk.withdraw;

/**
 * Overrides nothing, so every WithdrawController.Listener method keeps the interface's default
 * body.
 */
public final class NoOpLoadMoreListener implements WithdrawController.Listener {
}

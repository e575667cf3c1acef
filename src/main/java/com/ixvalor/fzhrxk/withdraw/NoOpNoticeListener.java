package com.ixvalor.fzhrxk.withdraw;

/**
 * Overrides nothing, so every NoticeDialog.NoticeListener method keeps the interface's default
 * body.
 */
public final class NoOpNoticeListener implements NoticeDialog.NoticeListener {
}

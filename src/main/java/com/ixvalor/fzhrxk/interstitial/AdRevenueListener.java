/*
 * Declares four callbacks, three carrying a revenue amount and one signalling clearing.
 */
package com.ixvalor.fzhrxk.interstitial;

/**
 * 广告收益回调接口
 */
public interface AdRevenueListener {
    void onRevenueEarned(double revenue);
    void onRevenueSettled(double revenue);
    void onRevenueUpdated(double revenue);
    void onRevenueCleared();
}

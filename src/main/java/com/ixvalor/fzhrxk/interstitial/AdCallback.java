/*
 * One method per playback event, and every method receives the AdMedia being played, so an
 * implementer can tell which ad the event belongs to.
 */
package com.ixvalor.fzhrxk.interstitial;

import briralor.regill.uniters.unpent.playsome.AdMedia;

/**
 * What the RTB video screen (RtbVideoActivity) reports about the ad it plays: start, impression,
 * click, close, player error and completion. The RTB slots (rtb.OpenAdManager, rtb.NativeAdManager)
 * implement it.
 */
public interface AdCallback {
    void onAdStart(AdMedia ad);

    void onAdShow(AdMedia ad);

    void onAdClicked(AdMedia ad);

    void onAdClosed(AdMedia ad);

    void onAdFailed(AdMedia ad);

    void onAdComplete(AdMedia ad);
}

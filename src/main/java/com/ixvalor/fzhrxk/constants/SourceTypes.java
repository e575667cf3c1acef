/*
 * Slot type strings, used as map keys: AdManager.openAdCache, for example, is looked up by openAd.
 * The values must stay distinct.
 */
package com.ixvalor.fzhrxk.constants;

/** The four ad slot types. The values are their own names. */
public abstract class SourceTypes {

    public static final String interstitial = "interstitial";
    public static final String nativeAd = "nativeAd";
    public static final String rewarded = "rewarded";
    public static final String openAd = "openAd";
}

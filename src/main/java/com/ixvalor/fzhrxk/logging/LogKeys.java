/*
 * Six log key strings for interstitial loading. AD_CLICK, AD_LOADED, AD_SHOW and AD_LOAD_FAILED
 * have the same text as the EventNames constants.
 */
package com.ixvalor.fzhrxk.logging;

/** Log keys of the interstitial loaders. The values are their own names. */
public abstract class LogKeys {

    public static final String AD_CLICK = "AD_CLICK";
    public static final String AD_LOADED = "AD_LOADED";
    public static final String AD_SHOW = "AD_SHOW";
    public static final String AD_ERROR = "AD_ERROR";
    public static final String AD_NOT_READY = "AD_NOT_READY";
    public static final String AD_LOAD_FAILED = "AD_LOAD_FAILED";
}

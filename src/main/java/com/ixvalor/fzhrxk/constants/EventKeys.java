/*
 * String keys for ad events and referrer logging. Upper-case and camel-case constants sit side by
 * side, and each value is spelled exactly as its constant.
 */
package com.ixvalor.fzhrxk.constants;

/** Event and log keys of the ad and referrer code. The values are their own names. */
public abstract class EventKeys {

    public static final String LOAD = "LOAD";
    public static final String SHOW = "SHOW";
    public static final String CLICK = "CLICK";
    public static final String SHOW_FAILED = "SHOW_FAILED";
    public static final String error = "error";
    public static final String adLoad = "adLoad";
    public static final String pkWin = "pkWin";
    /**
     * Holds the same text as AdEventNames.EventTexts.adShow, so the two compare equal.
     */
    public static final String adShow = "adShow";
    public static final String sdkInit = "sdkInit";
    public static final String installReferrerKey = "installReferrerKey";
}

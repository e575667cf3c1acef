/*
 * Four event-name strings. AD_CLICK, AD_LOADED, AD_SHOW and AD_LOAD_FAILED have the same text as
 * the LogKeys constants of the same names.
 */
package com.ixvalor.fzhrxk.constants;

/** Ad event names of the RTB loader. The values are their own names. */
public abstract class EventNames {

    public static final String AD_CLICK = "AD_CLICK";
    public static final String AD_LOADED = "AD_LOADED";
    public static final String AD_SHOW = "AD_SHOW";
    public static final String AD_LOAD_FAILED = "AD_LOAD_FAILED";
}

/*
 * A single log tag, used when a rewarded load finds an ad already ready.
 */
package com.ixvalor.fzhrxk.events;

/** Log tags of the ad loaders. The values are their own names. */
public abstract class AdLogTags {

    public static final String adReadyCheck = "adReadyCheck";
}

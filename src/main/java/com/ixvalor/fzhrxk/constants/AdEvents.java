/*
 * Two string keys for ad event messages, each spelled exactly as its field name.
 */
package com.ixvalor.fzhrxk.constants;

/** The ad event message route and the user-show category. The values are their own names. */
public abstract class AdEvents {

    public static final String eventMessage = "eventMessage";
    public static final String showCategory = "showCategory";
}

/*
 * Ad event strings at the top level and in two nested holders, EventTexts for event texts and
 * Defaults for fallback keys. Every value is spelled as its field name.
 */
package com.ixvalor.fzhrxk.events;

/**
 * Ad event names, the install referrer message and the default keys. The values are their own
 * names.
 */
public abstract class AdEventNames {

    public static final String loadText = "loadText";
    public static final String showText = "showText";
    public static final String errorText = "errorText";
    public static final String clickText = "clickText";
    public static final String referrerMessage = "referrerMessage";

    /**
     * Abstract nested holders cannot be instantiated, so their fields are reached as
     * AdEventNames.EventTexts.loadSuccess and so on.
     */
    public abstract static class EventTexts {
        public static final String loadSuccess = "loadSuccess";
        public static final String adShow = "adShow";
        public static final String adClick = "adClick";
        public static final String adFailed = "adFailed";
    }

    public abstract static class Defaults {
        public static final String defaultAppKey = "defaultAppKey";
        public static final String defaultAdSlotId = "defaultAdSlotId";
    }
}

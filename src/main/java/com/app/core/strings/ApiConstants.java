/*
 * String keys shared by request routing and logging, each equal to its own constant name except
 * TYPE_MONEY, which points at amountsUrl's value.
 */
package com.app.core.strings;

/**
 * Message routes sent to the server and the log keys that go with them. The values are their own
 * names.
 */
public abstract class ApiConstants {

    /**
     * Values may be compared by content elsewhere, so changing one string changes every match
     * against text built from the old one.
     */
    public static final String baseInfoPath = "baseInfoPath";
    public static final String balanceUrl = "balanceUrl";
    public static final String amountsUrl = "amountsUrl";
    public static final String TX_STATE_PATH = "TX_STATE_PATH";
    public static final String WITHDRAW_LIST_TYPE = "WITHDRAW_LIST_TYPE";
    public static final String TYPE_WITHDRAW = "TYPE_WITHDRAW";
    // The withdraw page asks for the same amounts reply as AdTracker.requestMoney(amountsUrl).
    public static final String TYPE_MONEY = amountsUrl;
    public static final String messageTypeBiz = "messageTypeBiz";
    public static final String eventMessageTag = "eventMessageTag";
    public static final String ipKey = "ipKey";
    public static final String eventTag = "eventTag";
    public static final String logCategory = "logCategory";
    public static final String showOpen = "showOpen";
}

/*
 * Holds one loggable event as plain values, each field tagged with a short serialized key, and is
 * filled through its nested Builder. The static factories return a Builder already given an event
 * key, so callers can chain setters and then call build, which copies every builder field into a
 * new event. Builder and event share the same defaults, so unset fields keep the event "default",
 * empty strings, zero numbers and level 6. The log level has no builder setter; it is assigned on
 * the built event through setLogLevel.
 */
package com.ixvalor.fzhrxk.logging;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

public class LogEvent implements Serializable {
    @SerializedKey("ipddo")
    String event = "default";
    @SerializedKey("mkrscr")
    int intValue = 0;
    @SerializedKey("kbgfz")
    String strValue = "";
    @SerializedKey("hr")
    double doubleValue = 0;
    @SerializedKey("jimb")
    String logMsg = "";
    @SerializedKey("crwkq")
    int logLevel = 6;
    @SerializedKey("csoj")
    long timestamp = 0;

    /**
     * Copies every builder field, including timestamp, which no builder setter covers and so stays
     * 0 unless the public builder field is set directly.
     */
    public LogEvent(Builder builder) {
        this.event = builder.event;

        this.intValue = builder.intValue;

        this.strValue = builder.strValue;

        this.doubleValue = builder.doubleValue;

        this.logMsg = builder.logMsg;

        this.logLevel = builder.logLevel;

        this.timestamp = builder.timestamp;
    }

    public LogEvent() {

    }

    /**
     * Returns an unbuilt Builder, so callers still chain setters and call build() or hand it to a
     * method that builds it.
     */
    public static Builder createWithMessage(String key, String message) {
        return Builder.withEvent(new Builder(), key).setLogMsg(message);
    }

    public static Builder createWithKey(String key) {
        Builder builder = new Builder();
        return Builder.withEvent(builder, key);
    }

    public void setLogLevel(int level) {
        logLevel = level;
    }

    public double getDoubleValue() {
        return doubleValue;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public String getLogMsg() {
        return logMsg;
    }

    public String getStrValue() {
        return strValue;
    }

    public String getEvent() {
        return event;
    }

    public int getIntValue() {
        return intValue;
    }

    public static class Builder {
        public String event = "default";
        public int intValue = 0;
        public String strValue = "";
        public double doubleValue = 0;
        public String logMsg = "";
        public int logLevel = 6;
        public long timestamp = 0;

        public static Builder withEvent(Builder builder, String event) {
            return builder.setEvent(event);
        }

        public final Builder setEvent(String event) {
            this.event = event;
            return this;
        }

        public Builder setIntValue(int intValue) {
            this.intValue = intValue;
            return this;
        }

        public Builder setStrValue(String strValue) {
            this.strValue = strValue;
            return this;
        }

        public Builder setDoubleValue(double doubleValue) {
            this.doubleValue = doubleValue;
            return this;
        }

        public Builder setLogMsg(String logMsg) {
            this.logMsg = logMsg;
            return this;
        }

        public LogEvent build() {
            return new LogEvent(this);
        }
    }
}

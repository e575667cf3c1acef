// Stand-in for an AppLovin MAX error (com.applovin.mediation.MaxError). No network is mediated,
// so there is no mediated error and no waterfall.
package com.applovin.mediation;

public class MaxError {
    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getMediatedNetworkErrorCode() {
        return 0;
    }

    public String getMediatedNetworkErrorMessage() {
        return "";
    }

    public MaxAdWaterfallInfo getWaterfall() {
        return null;
    }
}

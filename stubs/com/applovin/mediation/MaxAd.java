// Stand-in for a loaded AppLovin MAX ad (com.applovin.mediation.MaxAd). Its revenue (USD per
// impression) is not measured: the stand-in's ads take it from a setting (see ads.FullscreenAd).
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;
    private final double revenue;

    public MaxAd(String adUnitId, double revenue) {
        this.adUnitId = adUnitId;
        this.revenue = revenue;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public double getRevenue() {
        return revenue;
    }

    /** The revenue is set by the stand-in's setting, not measured. */
    public String getRevenuePrecision() {
        return "publisher_defined";
    }

    /** No network is mediated: the stand-in fills the ad itself. */
    public String getNetworkName() {
        return "stand-in";
    }

    /**
     * Gives the ad unit id; MAX gives the mediated network's own placement id here.
     */
    public String getNetworkPlacement() {
        return adUnitId;
    }
}

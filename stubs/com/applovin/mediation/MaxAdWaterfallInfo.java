// Stand-in for the AppLovin MAX waterfall report (com.applovin.mediation.MaxAdWaterfallInfo). The
// stand-in mediates no networks and never hands one out (MaxError.getWaterfall is null).
package com.applovin.mediation;

import java.util.List;

public interface MaxAdWaterfallInfo {
    String getName();

    String getTestName();

    long getLatencyMillis();

    List<MaxNetworkResponseInfo> getNetworkResponses();
}

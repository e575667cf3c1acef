// Stand-in for one network's entry in an AppLovin MAX waterfall
// (com.applovin.mediation.MaxNetworkResponseInfo); see MaxAdWaterfallInfo.
package com.applovin.mediation;

import android.os.Bundle;

public interface MaxNetworkResponseInfo {
    String getMediatedNetwork();

    long getLatencyMillis();

    Bundle getCredentials();

    MaxError getError();
}

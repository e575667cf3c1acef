// Stand-in for the Adjust device-id callback, v4 API (com.adjust.sdk.OnDeviceIdsRead).
package com.adjust.sdk;

public interface OnDeviceIdsRead {
    void onGoogleAdIdRead(String googleAdId);
}

/*
 * Wraps Android's LocationRequest.Builder constructor, returning a new builder preset with the
 * update interval in milliseconds.
 */
package com.ixvalor.fzhrxk.location;

import android.location.LocationRequest;

public abstract class LocationRequests {

    public static LocationRequest.Builder create(long intervalMillis) {
        return new LocationRequest.Builder(intervalMillis);
    }
}

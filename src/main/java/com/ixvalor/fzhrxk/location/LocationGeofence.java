/*
 * Memberless abstract class defining no region data and no containment checks.
 */
package com.ixvalor.fzhrxk.location;

public abstract class LocationGeofence {

}

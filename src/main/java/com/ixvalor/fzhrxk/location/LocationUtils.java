/*
 * Holds a static reset() whose body is empty, so calling it changes nothing.
 */
package com.ixvalor.fzhrxk.location;

public abstract class LocationUtils {

    public static void reset() {
    }
}

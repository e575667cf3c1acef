/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package com.ixvalor.fzhrxk.legacy.markers;

public abstract class LegacyMarkerD { }

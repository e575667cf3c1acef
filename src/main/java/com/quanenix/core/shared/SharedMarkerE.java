/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package com.quanenix.core.shared;

public abstract class SharedMarkerE { }

/*
 * Declares an empty abstract type; it has no fields, methods or constructors.
 */
package com.ixvalor.fzhrxk.marker;

public abstract class Marker {}

/*
 * Declares an empty abstract class with no fields, methods or state.
 */
package com.ixvalor.fzhrxk.shim;

@SuppressWarnings({"unused"})
public abstract class ShimBeta {
}

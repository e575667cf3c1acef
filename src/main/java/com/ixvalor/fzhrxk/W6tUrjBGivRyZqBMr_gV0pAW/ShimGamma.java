package com.ixvalor.fzhrxk.W6tUrjBGivRyZqBMr_gV0pAW;

/**
 * Abstract with no members: it cannot be instantiated and gives subclasses nothing.
 */
@SuppressWarnings({"unused"})
public abstract class ShimGamma {
}

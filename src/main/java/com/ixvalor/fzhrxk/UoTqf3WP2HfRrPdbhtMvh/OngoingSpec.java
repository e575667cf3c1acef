/*
 * Abstract and memberless, so it holds no state and performs no work.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

public abstract class OngoingSpec {}

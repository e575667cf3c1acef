/*
 * Abstract type without members; instances come only from concrete subclasses.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

public abstract class FlagSpec {}

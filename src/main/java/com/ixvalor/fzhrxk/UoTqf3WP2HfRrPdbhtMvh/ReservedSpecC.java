/*
 * Declares no members; being abstract, it cannot be constructed directly.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

public abstract class ReservedSpecC {}

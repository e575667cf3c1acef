/*
 * Memberless abstract class; subclasses inherit nothing beyond the Object methods.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

public abstract class CallStyleSpec {}

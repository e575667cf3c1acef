/*
 * Memberless abstract class, usable only as a supertype or reference type.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

public abstract class ExtenderSpec {}

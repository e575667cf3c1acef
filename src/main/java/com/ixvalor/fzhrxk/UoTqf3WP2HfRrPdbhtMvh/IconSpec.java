/*
 * Abstract with no members, so direct instantiation is a compile error.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

public abstract class IconSpec {}

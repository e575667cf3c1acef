/*
 * Abstract type without members; instances exist only through concrete subclasses.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

public abstract class BigTextSpec {}

/*
 * Declares nothing; as an abstract class it serves only as a supertype.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

public abstract class SubTextSpec {}

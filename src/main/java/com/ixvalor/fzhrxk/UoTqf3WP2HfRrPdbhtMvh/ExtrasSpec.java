/*
 * Empty abstract class; it declares no fields, methods or constructors.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

public abstract class ExtrasSpec {}

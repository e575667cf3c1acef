/*
 * Empty abstract class with no fields, methods or constructors declared.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

public abstract class UsageSpec {}

/*
 * Empty abstract class; it carries no state and defines no behavior.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

public abstract class BigPictureSpec {}

/*
 * Empty abstract type providing no fields or methods to subclasses.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

public abstract class LightSpec {}

/*
 * Declares no members; as an abstract class it can only be extended.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

public abstract class MediaStyleSpec {}

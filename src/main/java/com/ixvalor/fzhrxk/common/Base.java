/*
 * Declares an empty abstract base type with no members of its own.
 */
package com.ixvalor.fzhrxk.common;

public abstract class Base {}

/*
 * Abstract class with no members, so it cannot be instantiated.
 */
package com.ixvalor.fzhrxk.holders;

public abstract class HolderBase {
}

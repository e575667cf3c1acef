package com.ixvalor.fzhrxk.ui2;

/**
 * Empty abstract class with nothing to inherit or call.
 */
public abstract class ViewHelper {
}

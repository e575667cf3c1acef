package com.ixvalor.fzhrxk.ui2;

/**
 * Abstract and has no members, so it holds no state.
 */
public abstract class LayoutUtils {
}

package com.ixvalor.fzhrxk.ui2;

/**
 * No members and abstract, so it cannot be instantiated.
 */
public abstract class ContextBase {
}

/*
 * Abstract class with no members, so it cannot be instantiated.
 */
package com.ixvalor.fzhrxk.state;

public abstract class StateHolder {
}

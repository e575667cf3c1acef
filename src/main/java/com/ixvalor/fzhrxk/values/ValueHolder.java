/*
 * Abstract class with no members, so it cannot be instantiated.
 */
package com.ixvalor.fzhrxk.values;

public abstract class ValueHolder {
}

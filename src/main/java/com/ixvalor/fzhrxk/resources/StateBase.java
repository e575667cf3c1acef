/*
 * Abstract class with no members, so it cannot be instantiated.
 */
package com.ixvalor.fzhrxk.resources;

public abstract class StateBase {
}

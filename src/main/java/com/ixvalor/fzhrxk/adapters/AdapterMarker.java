/*
 * Abstract class with no members, so it cannot be instantiated.
 */
package com.ixvalor.fzhrxk.adapters;

public abstract class AdapterMarker {

}

/*
 * Empty abstract class with no members; nothing in it is used.
 */
package com.ixvalor.fzhrxk.marker;

public abstract class DataMarker {
}

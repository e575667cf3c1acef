/*
 * Abstract class with no members; it supplies only a type name.
 */
package com.ixvalor.fzhrxk.view;

public abstract class LayoutUtils {
}

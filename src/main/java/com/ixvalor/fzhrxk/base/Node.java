/*
 * Abstract base class with no members; it adds no state or behavior.
 */
package com.ixvalor.fzhrxk.base;

public abstract class Node {
}

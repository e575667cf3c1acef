/*
 * Memberless abstract class that subclasses extend; it adds no state or methods.
 */
package com.ixvalor.fzhrxk.clock;

public abstract class Renderer {
}

/*
 * Holds a single string constant used as an event name.
 */
package com.ixvalor.fzhrxk.constants;

/** Name of the init event. The value is its own name. */
public abstract class FallbackStrings {

    public static final String initEvent = "initEvent";
}

/*
 * An abstract class that declares no fields or methods, so a subclass inherits only its type.
 */
package com.ixvalor.fzhrxk.insets;

@SuppressWarnings({"unused"})
public abstract class ScreenRegion {
}

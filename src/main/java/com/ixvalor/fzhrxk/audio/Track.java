/*
 * Abstract type with no fields or methods, usable only as a superclass.
 */
package com.ixvalor.fzhrxk.audio;

public abstract class Track {
}

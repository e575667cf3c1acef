/*
 * Empty abstract base class that declares nothing for subclasses.
 */
package com.ixvalor.fzhrxk.ui;

public abstract class ResourceBase {
}

/*
 * Empty abstract base class with no members for subclasses.
 */
package com.ixvalor.fzhrxk.common;

public abstract class ConfigBase {
}

/*
 * Abstract class with no members, usable only as a base type.
 */
package com.ixvalor.fzhrxk.core;

public abstract class Registry {

}

/*
 * Declares an empty abstract type that holds no state and no methods.
 */
package com.ixvalor.fzhrxk.inputmethod;

public abstract class ContentStub {}

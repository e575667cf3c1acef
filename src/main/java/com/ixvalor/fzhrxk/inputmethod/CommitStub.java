/*
 * Declares an empty abstract type; it has no fields, methods or constructors.
 */
package com.ixvalor.fzhrxk.inputmethod;

public abstract class CommitStub {}

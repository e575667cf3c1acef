/*
 * Declares an empty abstract type with no members or behavior of its own.
 */
package com.ixvalor.fzhrxk.inputmethod;

public abstract class EditorStub {}

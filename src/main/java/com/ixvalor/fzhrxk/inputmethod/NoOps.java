package com.ixvalor.fzhrxk.inputmethod;

/** Holds a method that does nothing. */
public abstract class NoOps {

  /** Does nothing. */
  public static void noOp() {}
}

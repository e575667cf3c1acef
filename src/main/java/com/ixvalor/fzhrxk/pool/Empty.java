package com.ixvalor.fzhrxk.pool;

/** Holder for a single value. */
public final class Empty {

  /**
   * May be null; toString then prints "Empty[null]".
   */
  public final Object value;

  public Empty(Object value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return "Empty[" + value + "]";
  }
}

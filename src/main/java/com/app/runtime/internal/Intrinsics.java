/*
 * Runtime null guards that throw NullPointerException with a message naming the failed expression
 * or parameter. A non-null value returns normally.
 */
package com.app.runtime.internal;

/** The null checks that the protobuf builder wrappers (gateway.v1, unnamed) run on their values. */
public final class Intrinsics {
  private Intrinsics() {
  }

  /**
   * The expression text is only spliced into the message, so any string is accepted.
   */
  public static void checkNotNullExpressionValue(Object value, String expression) {
    if (value == null) {
      throw new NullPointerException(expression + " must not be null");
    }
  }

  public static void checkNotNullParameter(Object value, String paramName) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
    }
  }
}

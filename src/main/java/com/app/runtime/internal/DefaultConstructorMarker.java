/*
 * An uninstantiable type: with the constructor private, null is the only value a caller can pass
 * for it.
 */
package com.app.runtime.internal;

/** Parameter type that tells a wrapper's second constructor apart; callers always pass null. */
public final class DefaultConstructorMarker {
  private DefaultConstructorMarker() {
  }
}

/*
 * Abstract holder whose static create method does nothing and returns no value.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

public abstract class NotificationClear {

  public static void create() { /* no-op */ }
}

/*
 * Static create has an empty body, so calling it changes no state.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

public abstract class NotificationReset {
  public static void create() {}
}

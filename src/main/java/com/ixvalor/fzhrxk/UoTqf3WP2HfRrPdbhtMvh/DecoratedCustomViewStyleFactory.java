/*
 * Each create call returns a new, separate DecoratedCustomViewStyle; the class itself keeps no
 * state.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

/** DecoratedCustomViewStyle factory. */
public abstract class DecoratedCustomViewStyleFactory {
    public static android.app.Notification.DecoratedCustomViewStyle create() {
        return new android.app.Notification.DecoratedCustomViewStyle();
    }
}

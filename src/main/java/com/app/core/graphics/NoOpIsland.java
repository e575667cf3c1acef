/*
 * Holds a single static stub method that returns without doing anything.
 */
package com.app.core.graphics;

public abstract class NoOpIsland {
    public static void stub() {
    }
}

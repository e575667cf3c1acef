/*
 * Declares one static method, stub, whose empty body does nothing.
 */
package com.app.core.graphics;

public abstract class NoOpHarbor {
    public static void stub() {
    }
}

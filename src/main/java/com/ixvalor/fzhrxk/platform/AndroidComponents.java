/*
 * Holds one process-wide pairing of a logger and a handler factory, built once in the static
 * initializer through AndroidComponentsLoader. It is built only when a main looper is reachable;
 * otherwise the shared instance stays null. Callers should check isAvailable before using
 * getInstance.
 */
package com.ixvalor.fzhrxk.platform;

import com.ixvalor.fzhrxk.queue.HandlerFactory;
import com.ixvalor.fzhrxk.queue.Logger;

/**
 * Provides access to OS specific functionality. The instance is only created when the Android
 * main looper is available.
 */
public abstract class AndroidComponents {
    public static final AndroidComponents androidComponents;
    public final Logger logger;
    public final HandlerFactory handlerFactory;

    static {
        if (AndroidComponentsLoader.isMainLooperAvailable()) {
            // This can still be null when the loader's construction fails, even though a main
            // looper exists.
            androidComponents = AndroidComponentsLoader.createAndroidComponents();
        } else {
            androidComponents = null;
        }
    }

    public AndroidComponents(Logger logger, HandlerFactory handlerFactory) {
        this.logger = logger;
        this.handlerFactory = handlerFactory;
    }

    public static AndroidComponents getInstance() {
        return androidComponents;
    }

    public static boolean isAvailable() {
        return androidComponents != null;
    }
}

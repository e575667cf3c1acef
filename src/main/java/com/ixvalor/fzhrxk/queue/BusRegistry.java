/*
 * Routes every post through one shared bus instance. With a MessageHandler present and the caller
 * off the main thread, the event is queued; otherwise EventBus delivers it at once on the calling
 * thread.
 */
package com.ixvalor.fzhrxk.queue;

import com.ixvalor.fzhrxk.platform.AndroidComponents;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus (greenrobot EventBus), under both names its callers use. Subscribers
 * are marked with {@link org.greenrobot.eventbus.Subscribe}. On Android an event posted off the
 * main thread is handed to the main looper first, so that subscribers run there.
 */
public class BusRegistry extends EventBus {
    private static final BusRegistry instance = new BusRegistry();

    /**
     * Null when AndroidComponents is unavailable, which makes post() always deliver directly.
     */
    private final MessageHandler mainHandler = AndroidComponents.isAvailable()
            ? AndroidComponents.getInstance().handlerFactory.createHandler(this) : null;

    public static BusRegistry getInstance() {
        return instance;
    }

    /**
     * Hides the static EventBus.getDefault(), so code naming this class gets the same instance as
     * getInstance().
     */
    public static BusRegistry getDefault() {
        return instance;
    }

    @Override
    public void post(Object event) {
        if (mainHandler != null && !AndroidComponents.getInstance().handlerFactory.isMainThread()) {
            mainHandler.enqueue(event);
        } else {
            super.post(event);
        }
    }
}

package com.ixvalor.fzhrxk.platform;

import android.os.Looper;

import com.ixvalor.fzhrxk.queue.AndroidHandler;
import com.ixvalor.fzhrxk.queue.BusRegistry;
import com.ixvalor.fzhrxk.queue.HandlerFactory;
import com.ixvalor.fzhrxk.queue.MessageHandler;

/**
 * AndroidHandlerFactory
 * <p>This {@link HandlerFactory} implementation creates a {@link AndroidHandler}
 * and also checks to see if current thread is on {@link android.os.Looper#getMainLooper()}
 */
public class AndroidHandlerFactory implements HandlerFactory {
    @Override
    public boolean isMainThread() {
        // myLooper is null on a thread without a looper, so that case yields false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public MessageHandler createHandler(BusRegistry registry) {
        // The handler always runs on the main looper, whatever thread calls this.
        return new AndroidHandler(
                registry,
                Looper.getMainLooper(),
                10);
    }
}

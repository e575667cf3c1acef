/*
 * Hands AndroidComponents its concrete logger and handler factory through a no-argument
 * constructor, so the loader can create it with no setup.
 */
package org.greenrobot.eventbus.android;

import com.ixvalor.fzhrxk.platform.AndroidComponents;
import com.ixvalor.fzhrxk.platform.AndroidHandlerFactory;
import com.ixvalor.fzhrxk.platform.AndroidLogger;

/**
 * The Android components that {@link com.ixvalor.fzhrxk.platform.AndroidComponentsLoader} creates
 * once the main looper is there: the android.util.Log logger and the main-looper handler factory.
 */
public class AndroidComponentsImpl extends AndroidComponents {
    // Read by the loader only to load this class; not a constant, so the read is not inlined.
    public static int loadProbe;

    public AndroidComponentsImpl() {
        // Every message from this logger carries the tag EventBus.
        super(new AndroidLogger("EventBus"), new AndroidHandlerFactory());
    }
}

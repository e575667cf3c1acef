/*
 * Checks that a TypeMessage posted from a background thread through BusRegistry reaches
 * subscribers registered through getInstance and through getDefault. It also checks that delivery
 * runs on the main thread. Robolectric's main looper does not run by itself, so nothing is
 * delivered until idle() is called.
 */
package com.ixvalor.fzhrxk.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import com.ixvalor.fzhrxk.events.TypeMessage;

@RunWith(RobolectricTestRunner.class)
public class BusRegistryTest {
    /**
     * Records each flag it receives and the thread it ran on. ThreadMode.MAIN has EventBus deliver
     * onEvent on the main thread.
     */
    public static class Subscriber {
        final List<Integer> flags = new ArrayList<>();
        Thread thread;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(TypeMessage msg) {
            flags.add(msg.getTypeFlag());
            thread = Thread.currentThread();
        }
    }

    @Test
    public void aMessagePostedOffTheMainThreadReachesEverySubscriberOnTheMainLooper() throws Exception {
        Subscriber viaInstance = new Subscriber();
        Subscriber viaDefault = new Subscriber();
        BusRegistry.getInstance().register(viaInstance);
        BusRegistry.getDefault().register(viaDefault);
        try {
            Thread poster = new Thread(() -> BusRegistry.getInstance().post(new TypeMessage(1)));
            poster.start();
            // join ensures post has returned before the empty check, so an empty list means
            // delivery is queued for the main looper, not lost.
            poster.join();
            assertTrue(viaInstance.flags.isEmpty());

            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(List.of(1), viaInstance.flags);
            assertEquals(List.of(1), viaDefault.flags);
            assertSame(Looper.getMainLooper().getThread(), viaDefault.thread);
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving subscribers in the
            // bus for later tests.
            BusRegistry.getInstance().unregister(viaInstance);
            BusRegistry.getInstance().unregister(viaDefault);
        }
    }
}

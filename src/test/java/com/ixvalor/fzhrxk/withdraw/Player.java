/*
 * Helper for the withdraw tests. start() registers a new user on TestHost's server, optionally
 * raises its coins, binds the poll service and opens the game screen. started(), tap() and
 * shownText() then drive screens the way the system and a user would. Each screen and service
 * started is pushed on the shared stack, and end() must run after every test so none of them
 * outlives the test that started it.
 */
package com.ixvalor.fzhrxk.withdraw;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvalor.fzhrxk.ads.AdTracker;
import com.ixvalor.fzhrxk.ads.AppConfig;
import com.ixvalor.fzhrxk.app.resolver.ClickGuard;
import com.ixvalor.fzhrxk.util.JsonUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

import dorvolix.dismount.RegisterInfo;
import evleren.borshts.forcite.EcpmInfo;
import game.artonal.bubble.com.TouchTrackingLayout;
import gameserver.TestHost;

/** The withdraw tests' player: a user the server issued, the game screen, its taps. */
final class Player {
    /** What the test started: the sandbox keeps the bus and its subscribers from test to test. */
    private static final Deque<Object> started = new ArrayDeque<>();

    private Player() {
    }

    /** Closes the screens and the service the test started, newest first. */
    static void end() {
        while (!started.isEmpty()) {
            Object next = started.pop();
            // Only activity and service controllers are ever pushed, so anything that is not an
            // ActivityController is taken to be a ServiceController.
            if (next instanceof ActivityController) {
                ((ActivityController<?>) next).pause().stop().destroy();
            } else {
                ((ServiceController<?>) next).destroy();
            }
        }
    }

    /** Closed by end(). */
    static <T extends Activity> ActivityController<T> keep(ActivityController<T> screen) {
        // For screens a test builds itself with a partial lifecycle, so end() still tears them
        // down.
        started.push(screen);
        return screen;
    }

    /** A new user in the country, raised to the coins by rewarded passes; the game screen runs. */
    static TouchTrackingLayout start(String country, long coins) throws ReflectiveOperationException {
        TestHost.server();
        // A new run of the app: the click guard forgets the last click, which the sandbox keeps
        // from test to test while each test's clock starts again.
        Field lastClick = ClickGuard.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        // Places the last click one full interval before clock time 0, so a test clock starting
        // again does not see a recent click.
        lastClick.setLong(null, -ClickGuard.INTERVAL_MS);
        // AppConfig is static and read by every later request, so the country and user id are set
        // before anything else is sent.
        AppConfig.languageCode = country;
        // Registers through TestHost.post, which hands back the reply body, and keeps the uuid
        // from it as the user id.
        AppConfig.userId = JsonUtils.fromJson(TestHost.post(AdTracker.getInstance()::register), RegisterInfo.class).getUuid();
        if (coins > 0) {
            // One pass at netPrice coins/10 raises the server's balance to coins; for 600 coins
            // that is netPrice 60.0, and the page then shows 600.
            TestHost.post(callback -> AdTracker.getInstance().requestPass(
                    EcpmInfo.builder().netPrice(coins / 10.0).build(), callback));
        }
        // Pushed before the game screen, so end() destroys the screen first and the service last.
        started.push(TestHost.bindPollService());
        ActivityController<TouchTrackingLayout> game = Robolectric.buildActivity(TouchTrackingLayout.class).setup();
        started.push(game);
        // Lets the game screen's start-up requests and posted work finish before the test acts.
        TestHost.settle();
        return game.get();
    }

    /** Starts the screen the app asked for last, as the system does. */
    static <T extends Activity> T started(Class<T> type) {
        // Reading the application's next started intent also takes it off Robolectric's queue, so
        // each call sees the following request.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        ActivityController<T> activity = Robolectric.buildActivity(type, intent).setup();
        started.push(activity);
        TestHost.settle();
        return activity.get();
    }

    /** A tap, later than the click guard's interval after the last one. */
    static void tap(View view) {
        // 600 ms of clock passes first, taken here to be longer than the click guard's interval
        // since the previous tap.
        TestHost.idleFor(600);
        view.performClick();
        TestHost.settle();
    }

    /** The text of the shown view with this id in any window the phone shows (activities, dialogs, popups). */
    static String shownText(int id) {
        return ((TextView) TestHost.shown(id)).getText().toString();
    }
}

/*
 * Not a check but a runner: one Robolectric test that plays the app from a script and prints what
 * happens. screens is a stack of activity controllers with the front screen on top. settle()
 * pushes each app screen the app starts, prints any request aimed outside the app, and pops
 * finished screens. The seen* counters let print() show only the toasts, requests and scripts that
 * are new since the last print. The server and the poll service binding must exist before the
 * splash is set up, because the splash's flow starts as soon as it is built.
 */
package game.artonal.bubble.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import com.game.core.base.SdkCocosActivity;
import com.ixvalor.fzhrxk.ads.AppConfig;

import eldenex.TouchTrackingActivity;
import gameserver.TestHost;

/**
 * The start command (README): the app started in Robolectric, its host, as a phone starts it, with
 * the game server stand-in on loopback and the phone's network country from -Dstart.country
 * (none by default); then the game's and the player's part played from a script
 * (-Dstart.script, default src/test/resources/start.txt), one step a line:
 * {@code cmd <bridge command JSON>}, {@code click <view id name>}, {@code type <view id name> <text>},
 * {@code back}, {@code wait <ms>}. Taps, typing and the Back key reach the windows the phone shows,
 * front first (popups, dialogs, the top screen). After each step it prints those windows' texts,
 * the toasts shown, what the app asked of the system outside its screens, what the server received
 * and the scripts handed to the engine stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * These count the requests, engine scripts and toasts already printed.
     */
    int seenRequests, seenScripts, seenToasts;

    @Test
    public void start() throws Exception {
        TestHost.server();
        TestHost.bindPollService();
        String country = System.getProperty("start.country");
        // The network country is set only when the property is given, and before the splash reads
        // it.
        if (country != null) {
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setNetworkCountryIso(country);
        }
        screens.push(Robolectric.buildActivity(TouchTrackingActivity.class).setup());
        print("start");
        settle("start: the splash's flow");
        String script = System.getProperty("start.script", "src/test/resources/start.txt");
        // Lines are trimmed, and blank lines and lines starting with # are skipped. Every step is
        // followed by a settle, which also prints.
        for (String line : Files.readAllLines(Paths.get(script))) {
            if (line.isBlank() || line.startsWith("#")) continue;
            System.out.println("== " + line.trim());
            step(line.trim());
            settle(null);
        }
    }

    void step(String line) {
        // The limit of 3 keeps spaces in typed text: "type name hello world" splits into type,
        // name and "hello world".
        String[] part = line.split(" ", 3);
        switch (part[0]) {
            case "cmd":
                // The substring drops the leading "cmd ", and the rest goes to the bridge as raw
                // JSON.
                System.out.println("  returned: \"" + CommandBridgeActivity.handleCommand(line.substring(4)) + "\"");
                break;
            case "click":
                // A person's taps are spaced; the app drops taps within its debounce interval.
                TestHost.idleFor(600);
                View view = view(part[1]);
                // A view that isn't shown is only reported. The script goes on.
                if (view != null) view.performClick();
                break;
            case "type":
                EditText field = (EditText) view(part[1]);
                // A type step without text empties the field.
                if (field != null) field.setText(part.length > 2 ? part[2] : "");
                break;
            case "back":
                View front = TestHost.windows().get(0);
                long now = SystemClock.uptimeMillis();
                // Down and up go to the front window with the same timestamps, like one short
                // press.
                front.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
                front.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
                break;
            case "wait":
                TestHost.pass(Long.parseLong(part[1]));
                break;
            default:
                // An unknown step stops the whole run, with the offending line in the message.
                throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    /** The shown view with this id in the front-most window that has one; null when none shows it. */
    static View view(String idName) {
        // The name is resolved in the app's own package. An unknown name resolves to 0.
        View view = TestHost.shown(RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName()));
        if (view == null) System.out.println("no view " + idName + " on screen");
        return view;
    }

    /** Runs the app until the network is quiet, follows the screens it opens and closes, prints. */
    void settle(String step) {
        Intent next;
        // Each pass settles the network and takes one started intent. Starting a screen may start
        // another, so the loop runs until none is left.
        do {
            TestHost.settle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent with no component, or one naming another package, is only printed, since
            // nothing in the app would handle it.
            if (next != null && (next.getComponent() == null
                    || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()))) {
                // Not one of the app's screens: the system or another app answers it.
                String[] permissions = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                System.out.println("app asked the system for: " + next.getAction() + " "
                        + (permissions != null ? Arrays.toString(permissions) : next.getDataString()));
            } else if (next != null) {
                try {
                    // The class must be an Activity subclass, or asSubclass throws
                    // ClassCastException.
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    screens.push(Robolectric.buildActivity(type, next).setup());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        } while (next != null);
        // Only the top is checked, and the bottom screen is always kept so peek() never fails. A
        // finished screen under a live one stays on the stack.
        while (screens.size() > 1 && screens.peek().get().isFinishing()) {
            screens.pop().pause().stop().destroy();
        }
        print(step);
    }

    void print(String step) {
        Activity top = screens.peek().get();
        if (step != null) System.out.println("== " + step);
        System.out.println("screen: " + top.getClass().getSimpleName()
                + (top instanceof SdkCocosActivity ? " (balance " + AppConfig.getBalanceText() + ")" : ""));
        for (View window : TestHost.windows()) {
            List<String> texts = new ArrayList<>();
            texts(window, texts);
            System.out.println("texts: " + texts);
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (Toast toast : toasts.subList(seenToasts, toasts.size())) {
            System.out.println("toast: " + TestHost.text(toast));
        }
        seenToasts = toasts.size();
        for (String request : TestHost.receivedSince(seenRequests)) {
            // Requests are cut to their first 300 characters. The counter moves one by one, so it
            // matches what was printed.
            System.out.println("server got: " + (request.length() > 300 ? request.substring(0, 300) + "..." : request));
            seenRequests++;
        }
        List<String> scripts = Cocos2dxJavascriptJavaBridge.getScripts();
        for (String js : scripts.subList(seenScripts, scripts.size())) {
            System.out.println("engine got: " + js);
        }
        seenScripts = scripts.size();
    }

    static void texts(View view, List<String> out) {
        // Hidden views and everything under them are skipped. Texts are collected depth-first, in
        // child order.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}

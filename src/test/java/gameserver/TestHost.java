/*
 * Static helpers shared by every test class: one lazily started game server per JVM, waits, and
 * views. waitFor runs the main looper in real time while other threads deliver replies. idleFor
 * moves Robolectric's looper clock instead. play and pass interleave both for work that needs
 * clock time and other threads together. settle builds on waitFor and watches the server's request
 * count. windows and shown walk the window manager's root views front to back. reply and post run
 * one app request through JsonPostClient's callback and wait for its answer.
 */
package gameserver;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import briralor.regill.uniters.unpent.playsome.AccountBundle;

import com.app.core.strings.ApiConstants;
import com.bubble.crush.artonal.game.R;
import com.ixvalor.fzhrxk.ads.AdTracker;
import com.ixvalor.fzhrxk.ads.JsonPostClient;
import com.ixvalor.fzhrxk.util.JsonUtils;
import com.ixvalor.fzhrxk.util.ResourceUtils;

import game.artonal.bubble.com.CommandBridgeActivity;
import game.artonal.bubble.com.StubActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * What the tests share: one game server stand-in per test JVM, at the port of the app's setting
 * (Endpoints.BASE_URL is read once per Robolectric sandbox, so every test class must reach the
 * same server), a wait that runs the main looper while replies arrive on OkHttp's threads, and
 * app requests run to their answer.
 */
public final class TestHost {
    /**
     * This is kept in a static, so all test classes in the JVM reach the same server.
     */
    private static GameServer server;

    public static synchronized GameServer server() {
        // If starting fails, the exception is wrapped. The field stays null, so the next call
        // tries again.
        if (server == null) {
            try {
                server = new GameServer().start(GameServer.setting());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** What the server received after the first {@code from} requests. */
    public static List<String> receivedSince(int from) {
        List<String> all = server().received();
        // from is clamped to the size, so a mark past the end gives an empty list, not an
        // exception.
        return all.subList(Math.min(from, all.size()), all.size());
    }

    /** The requests after the first {@code from} that contain the text. */
    public static List<String> posts(int from, String text) {
        return receivedSince(from).stream().filter(r -> r.contains(text)).collect(Collectors.toList());
    }

    /** Runs the main looper until the condition holds; false when it doesn't within 10 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, not looper time. The 10 ms sleeps give OkHttp's threads
        // time to post their replies to the main looper.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait gives up, returning false.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // The condition is checked once more after the deadline, so a result that lands in the
        // last pause still counts.
        return condition.getAsBoolean();
    }

    /** Moves the main looper's clock on, running what falls due. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Moves the clock on in small steps while other threads (ExoPlayer's, OkHttp's) work, until the condition holds. */
    public static boolean play(BooleanSupplier condition) {
        // At most 1000 steps of 20 ms each, which is 20 s of looper time, with 5 ms of real sleep
        // per step so other threads can run.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idleFor(20);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    /** Time passes as on a phone: the clock moves on in small steps while the other threads work. */
    public static void pass(long millis) {
        // play stops after 20 s of clock time, so a longer wait needs several calls. For example,
        // 60000 ms takes three.
        long end = SystemClock.uptimeMillis() + millis;
        while (SystemClock.uptimeMillis() < end) play(() -> SystemClock.uptimeMillis() >= end);
    }

    /** Runs the app until the server has heard nothing new for a while, then lets the views lay out what arrived. */
    public static void settle() {
        // last[0] is the previous request count and last[1] the number of polls in a row it stayed
        // the same. Starting at -1 means the first poll never counts as quiet. Thirty unchanged
        // polls, each at least 10 ms apart, mean roughly 300 ms of silence. If the server never
        // goes quiet, waitFor gives up after 10 s and settle carries on.
        int[] last = {-1, 0};
        waitFor(() -> {
            int now = server().received().size();
            last[1] = now == last[0] ? last[1] + 1 : 0;
            last[0] = now;
            return last[1] >= 30;
        });
        // The 100 ms of looper time lets views post and lay out what the last replies changed.
        idleFor(100);
    }

    /** The game's command, as the engine hands it to the bridge; the bridge's answer. */
    public static String command(String method, String... params) {
        try {
            JSONObject command = new JSONObject().put("fp1yqF_O2UZT0", method);
            // Parameters go under numbered keys after the method's key: params[0] becomes
            // "fp1yqF_O2UZT1", params[1] becomes "fp1yqF_O2UZT2", and so on.
            for (int i = 0; i < params.length; i++) command.put("fp1yqF_O2UZT" + (i + 1), params[i]);
            return CommandBridgeActivity.handleCommand(command.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The script that hands the game a reward (JsBridge.callbackObject). */
    public static String rewardScript(float reward) {
        try {
            // The data is a one-key JSON object, keyed by a string resource, holding the reward.
            // It is wrapped as a call to the script name from another resource, with the JSON as a
            // quoted argument.
            String data = new JSONObject().put(ResourceUtils.getString(R.string.qGxg4oHafS0uAIoxGCh), reward).toString();
            return ResourceUtils.getString(R.string.ilRJm90UTtGJSqe2) + "('" + data + "')";
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The windows the phone shows, front first: dialogs and popups, down to the top screen's. */
    public static List<View> windows() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        List<View> shown = new ArrayList<>();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            // Inserting at the front reverses the manager's order, so the window added last comes
            // first.
            if (root.isShown()) shown.add(0, root);
        }
        for (int i = 0; i < shown.size(); i++) {
            // The list is cut at the first base application window, which is the top screen's.
            // Screens below it are left out.
            if (((WindowManager.LayoutParams) shown.get(i).getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                return shown.subList(0, i + 1);
            }
        }
        return shown;
    }

    /** The shown view with this id in the front-most window that shows one; null when none does. */
    public static View shown(int id) {
        for (View window : windows()) {
            View view = shown(window, id);
            if (view != null) return view;
        }
        return null;
    }

    private static View shown(View view, int id) {
        // A hidden view hides its whole subtree. The search is depth-first and returns the first
        // match.
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** A toast's text (utilcode shows it in its own view). */
    public static String text(Toast toast) {
        // A null toast gives null. Otherwise the toast's view must hold a TextView with
        // android.R.id.message.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The system's part: binding the game screen's poll service reaches this instance. */
    public static ServiceController<StubActivity> bindPollService() {
        ServiceController<StubActivity> poller = Robolectric.buildService(StubActivity.class).create();
        // Any bindService call whose intent names StubActivity receives the binder of this created
        // instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(RuntimeEnvironment.getApplication(), StubActivity.class),
                new ComponentName(RuntimeEnvironment.getApplication(), StubActivity.class), poller.get().onBind(null));
        return poller;
    }

    /** Runs an app request and the main looper until it answers: {payload, error message}. */
    public static String[] reply(Consumer<JsonPostClient.ResultCallback> call) {
        // Slot 0 takes the payload and slot 1 the error message. If neither arrives within 10 s,
        // both are null.
        String[] reply = new String[2];
        call.accept(new JsonPostClient.ResultCallback() {
            @Override
            public void onSuccess(String json) {
                reply[0] = json;
            }

            @Override
            public void onError(String msg) {
                reply[1] = msg;
            }
        });
        waitFor(() -> reply[0] != null || reply[1] != null);
        return reply;
    }

    /** The payload of an app request that must succeed. */
    public static String post(Consumer<JsonPostClient.ResultCallback> call) {
        String[] reply = reply(call);
        // A failed request fails the test with the server's message, and a timeout shows a null
        // message.
        assertNotNull("server error: " + reply[1], reply[0]);
        return reply[0];
    }

    /** The balance the server holds for the user the app sends. */
    public static long balance() {
        String reply = post(callback -> AdTracker.getInstance().requestMoney(ApiConstants.balanceUrl, callback));
        // Only the first account's balance is read. An empty account list throws.
        return JsonUtils.fromJson(reply, AccountBundle.class).getAccounts().get(0).getBalance();
    }
}

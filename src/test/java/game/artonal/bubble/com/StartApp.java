package game.artonal.bubble.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import com.game.core.base.SdkCocosActivity;
import com.ixvalor.fzhrxk.ads.AppConfig;

import eldenex.TouchTrackingActivity;
import gameserver.TestHost;

/**
 * The start command (README): the app started in Robolectric, its host, as a phone starts it, with
 * the game server stand-in on loopback; then the game's and the player's part played from a script
 * (-Dstart.script, default src/test/resources/start.txt), one step a line:
 * {@code cmd <bridge command JSON>}, {@code click <view id name>}, {@code type <view id name> <text>},
 * {@code back}, {@code wait <ms>}. After each step it prints the screen, its visible texts, what the
 * server received and the scripts handed to the engine stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    int seenRequests, seenScripts;

    @Test
    public void start() throws Exception {
        TestHost.server();
        StubActivity poller = Robolectric.buildService(StubActivity.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(RuntimeEnvironment.getApplication(), StubActivity.class),
                new ComponentName(RuntimeEnvironment.getApplication(), StubActivity.class), poller.onBind(null));
        screens.push(Robolectric.buildActivity(TouchTrackingActivity.class).setup());
        print("start");
        settle("start: the splash's flow");
        String script = System.getProperty("start.script", "src/test/resources/start.txt");
        for (String line : Files.readAllLines(Paths.get(script))) {
            if (line.isBlank() || line.startsWith("#")) continue;
            System.out.println("== " + line.trim());
            step(line.trim());
            settle(null);
        }
    }

    void step(String line) {
        String[] part = line.split(" ", 3);
        Activity top = screens.peek().get();
        switch (part[0]) {
            case "cmd":
                System.out.println("  returned: \"" + CommandBridgeActivity.handleCommand(line.substring(4)) + "\"");
                break;
            case "click":
                // A person's taps are spaced; the app drops taps within its debounce interval.
                TestHost.idleFor(600);
                view(top, part[1]).performClick();
                break;
            case "type":
                ((EditText) view(top, part[1])).setText(part.length > 2 ? part[2] : "");
                break;
            case "back":
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                else top.onBackPressed();
                break;
            case "wait":
                TestHost.idleFor(Long.parseLong(part[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    static View view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return view != null ? view : activity.findViewById(id);
    }

    /** Runs the app until the network is quiet, follows the screens it opens and closes, prints. */
    void settle(String step) {
        Intent next;
        do {
            int[] last = {-1, 0};
            TestHost.waitFor(() -> {
                int now = TestHost.server().received().size();
                last[1] = now == last[0] ? last[1] + 1 : 0;
                last[0] = now;
                return last[1] >= 30;
            });
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    screens.push(Robolectric.buildActivity(type, next).setup());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        } while (next != null);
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
        List<String> texts = new ArrayList<>();
        texts(top.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) texts(dialog.getWindow().getDecorView(), texts);
        System.out.println("texts: " + texts);
        List<String> received = TestHost.server().received();
        for (String request : received.subList(seenRequests, received.size())) {
            System.out.println("server got: " + (request.length() > 300 ? request.substring(0, 300) + "..." : request));
        }
        seenRequests = received.size();
        List<String> scripts = Cocos2dxJavascriptJavaBridge.getScripts();
        for (String js : scripts.subList(seenScripts, scripts.size())) {
            System.out.println("engine got: " + js);
        }
        seenScripts = scripts.size();
    }

    static void texts(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}

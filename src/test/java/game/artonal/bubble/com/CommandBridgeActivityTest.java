/*
 * Tests of CommandBridgeActivity.handleCommand, run against a user registered by the real start
 * flow. Before each test, the splash activity runs until it finishes, and the game screen is set
 * up from the intent it started. After each test, the game screen is torn down and the app
 * settled, so its traffic doesn't spill into the next test. mark holds the server's request count
 * from before the splash. posts(mark, ...) therefore sees only this test's requests, even though
 * the server is shared by the JVM.
 */
package game.artonal.bubble.com;

import static gameserver.TestHost.command;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.core.strings.GameStrings;
import com.bubble.crush.artonal.game.R;
import com.ixvalor.fzhrxk.ads.AppBootstrap;
import com.ixvalor.fzhrxk.ads.AppConfig;
import com.ixvalor.fzhrxk.helper.PrefsHelper;
import com.ixvalor.fzhrxk.web.Links;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import eldenex.TouchTrackingActivity;
import gameserver.TestHost;
import com.ixvalor.fzhrxk.splash.SplashActivity;

/** The game's commands, as the engine on the game screen hands them to CommandBridgeActivity.handleCommand. */
@RunWith(RobolectricTestRunner.class)
public class CommandBridgeActivityTest {
    ActivityController<TouchTrackingLayout> game;
    int mark;

    @After
    public void closeGame() {
        game.pause().stop().destroy();
        TestHost.settle();
    }

    @Before
    public void registeredUser() {
        mark = TestHost.server().received().size();
        AppConfig.cachedRate = 0;
        // TouchTrackingActivity is built but held as a SplashActivity. The test waits up to 10 s
        // for it to finish on its own.
        SplashActivity splash = Robolectric.buildActivity(TouchTrackingActivity.class).setup().get();
        assertTrue(TestHost.waitFor(splash::isFinishing));
        // The game screen, where the engine runs and sends its commands.
        game = Robolectric.buildActivity(TouchTrackingLayout.class, shadowOf(splash).getNextStartedActivity()).setup();
        // Cleared so that getNextStartedActivity in a test sees only what its commands start. The
        // null check in the last test depends on this.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void gettersAnswerWithTheRegisteredUserAndTheServersTiers() throws Exception {
        String userId = PrefsHelper.getString(GameStrings.userIdKey, "");
        // The bridge must answer with the id the app stored under GameStrings.userIdKey during
        // registration.
        assertEquals(userId, command("cmd_get_user_id"));
        assertEquals(userId, new JSONObject(command("cmd_get_user_info")).getString("userId"));
        assertEquals("1", command("cmd_get_platform_type"));
        String channel = RuntimeEnvironment.getApplication().getString(R.string.app_channel);
        assertEquals(channel, command("cmd_get_channel_name"));
        // The first request after mark that carries this text must contain the channel as a quoted
        // value.
        assertTrue(TestHost.posts(mark, "\"zqj\":\"wajRpE3rJzm\"").get(0).contains("\"" + channel + "\""));

        AppBootstrap.getInstance().fetchAmounts();
        // The levels command reads what fetchAmounts stores. Asking before the reply arrives could
        // give empty lists.
        assertTrue(TestHost.waitFor(() -> !AppConfig.getRecordValue().isEmpty()));
        JSONObject levels = new JSONObject(command("cmd_get_withdraw_levels"));
        assertEquals(100, levels.getJSONArray("coinList").getLong(0));
        assertEquals(3, levels.getJSONArray("cashList").length());
    }

    @Test
    public void collectHandsTheGameTheNoviceRewardOnce() throws Exception {
        // A new user's balance reply lists no account: the game screen asks for the novice reward.
        TestHost.settle();
        assertEquals(1, TestHost.posts(mark, "\"v2_novice\"").size());
        // The server's balance: the app's copy races with the withdraw amounts reply, which also carries it.
        assertEquals(50, TestHost.balance());
        List<String> scripts = Cocos2dxJavascriptJavaBridge.getScripts();
        int before = scripts.size();

        // The first collect answers with an empty string. The second must add no script, so the
        // scripts grow by exactly one: the reward script for 50.
        assertEquals("", command("cmd_collect_pending_reward"));
        command("cmd_collect_pending_reward");

        scripts = Cocos2dxJavascriptJavaBridge.getScripts();
        assertEquals(before + 1, scripts.size());
        assertEquals(TestHost.rewardScript(50), scripts.get(before));
    }

    @Test
    public void openWebPageStartsTheWebScreenOnTheGamePage() throws Exception {
        // The web screen is started with the game page's URL inside the "WebBundle" bundle extra.
        assertEquals("", command("cmd_open_web_page"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TouchTrackingView.class.getName(), started.getComponent().getClassName());
        assertEquals(Links.webPageUrl, started.getBundleExtra("WebBundle").getString("WebUrl"));
    }

    @Test
    public void unknownMissingOrMalformedCommandsAnswerEmptyAndLogTheError() throws Exception {
        // This local count shadows the field, so only the error events from the three calls below
        // are counted. waitFor gives false after 10 s if the count never reaches exactly two, and
        // the assertion then fails.
        int mark = TestHost.server().received().size();
        assertEquals("", command("cmd_no_such_command"));
        assertEquals("", CommandBridgeActivity.handleCommand("{}"));
        // A withdraw page command with these parameters must start no screen.
        assertEquals("", command("cmd_open_withdraw_page", "x", "1"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(TestHost.waitFor(() -> TestHost.posts(mark, "\"event\":\"bridge_error_event\"").size() == 2));
    }
}

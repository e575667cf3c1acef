package game.artonal.bubble.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.core.strings.GameStrings;
import com.ixvalor.fzhrxk.ads.AppBootstrap;
import com.ixvalor.fzhrxk.ads.AppConfig;
import com.ixvalor.fzhrxk.helper.PrefsHelper;
import com.ixvalor.fzhrxk.web.Links;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import eldenex.TouchTrackingActivity;
import gameserver.TestHost;
import quamemex.SplashActivity;

/** The game's commands, as the engine on the game screen hands them to CommandBridgeActivity.handleCommand. */
@RunWith(RobolectricTestRunner.class)
public class CommandBridgeActivityTest {
    ActivityController<TouchTrackingLayout> game;

    @After
    public void closeGame() {
        game.pause().stop().destroy();
    }

    @Before
    public void registeredUser() {
        TestHost.server();
        SplashActivity.loginDone = false;
        SplashActivity.permissionChecked = false;
        SplashActivity splash = Robolectric.buildActivity(TouchTrackingActivity.class).setup().get();
        assertTrue(TestHost.waitFor(splash::isFinishing));
        // The game screen, where the engine runs and sends its commands.
        game = Robolectric.buildActivity(TouchTrackingLayout.class, shadowOf(splash).getNextStartedActivity()).setup();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    static String call(String method, String... params) throws Exception {
        JSONObject command = new JSONObject().put("fp1yqF_O2UZT0", method);
        for (int i = 0; i < params.length; i++) command.put("fp1yqF_O2UZT" + (i + 1), params[i]);
        return CommandBridgeActivity.handleCommand(command.toString());
    }

    @Test
    public void gettersAnswerWithTheRegisteredUserAndTheServersTiers() throws Exception {
        String userId = PrefsHelper.getString(GameStrings.userIdKey, "");
        assertEquals(userId, call("cmd_get_user_id"));
        assertEquals(userId, new JSONObject(call("cmd_get_user_info")).getString("userId"));
        assertEquals("1", call("cmd_get_platform_type"));

        AppBootstrap.getInstance().fetchAmounts();
        assertTrue(TestHost.waitFor(() -> !AppConfig.getRecordValue().isEmpty()));
        JSONObject levels = new JSONObject(call("cmd_get_withdraw_levels"));
        assertEquals(100, levels.getJSONArray("coinList").getLong(0));
        assertEquals(3, levels.getJSONArray("cashList").length());
    }

    @Test
    public void openWebPageStartsTheWebScreenOnTheGamePage() throws Exception {
        assertEquals("", call("cmd_open_web_page"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TouchTrackingView.class.getName(), started.getComponent().getClassName());
        assertEquals(Links.webPageUrl, started.getBundleExtra("WebBundle").getString("WebUrl"));
    }

    @Test
    public void unknownMissingOrMalformedCommandsAnswerEmptyAndLogTheError() throws Exception {
        int mark = TestHost.server().received().size();
        assertEquals("", call("cmd_no_such_command"));
        assertEquals("", CommandBridgeActivity.handleCommand("{}"));
        assertEquals("", call("cmd_open_withdraw_page", "x", "1"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(TestHost.waitFor(() -> TestHost.receivedSince(mark).stream()
                .filter(r -> r.contains("\"event\":\"bridge_error_event\"")).count() == 2));
    }
}

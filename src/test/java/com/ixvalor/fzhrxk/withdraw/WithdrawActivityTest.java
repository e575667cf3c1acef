/*
 * Tests the withdraw page against TestHost's server, using Player for the user, the screens and
 * the taps. openPage sends the game's open command and starts the activity it asked for.
 * accountWindow and enterAccount fill the account dialog, tier scrolls a row into view, and reply
 * feeds the page an altered copy of its own data. The tests cover the balance and tier display, a
 * countdown that survives rebinding, the account window waiting for data, each country's account
 * check, an accepted and a refused payout, and polling that stops on an error.
 */
package com.ixvalor.fzhrxk.withdraw;

import static gameserver.TestHost.posts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bubble.crush.artonal.game.R;
import com.ixvalor.fzhrxk.ads.AppConfig;
import com.ixvalor.fzhrxk.ads.JsonPostClient;
import com.ixvalor.fzhrxk.app.resolver.PrefsUtil;
import com.ixvalor.fzhrxk.app.resolver.RequestBuilder;
import com.ixvalor.fzhrxk.queue.BusRegistry;
import com.ixvalor.fzhrxk.util.JsonUtils;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import com.ixvalor.fzhrxk.events.TypeMessage;
import briralor.regill.uniters.unpent.playsome.AdPolicy;
import evleren.borshts.forcite.PayoutRequest;
import game.artonal.bubble.com.TouchTrackingWithdrawActivity;
import gameserver.TestHost;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {
    /**
     * Body fragments that pick payout and poll posts out of what the server received; used as they
     * stand.
     */
    static final String PAYOUT = "\"zqj\":\"TYPE_WITHDRAW\"";
    static final String POLL = "\"zqj\":\"TX_STATE_PATH\"";

    @After
    public void end() {
        // Without this, screens, the poll service and their bus subscribers from one test would
        // still be running in the next.
        Player.end();
    }

    static WithdrawActivity openPage() {
        // The command makes the app ask for the page. Player.started then builds the activity from
        // the intent this leaves queued.
        TestHost.command("cmd_open_withdraw_page", "1", "2");
        return Player.started(TouchTrackingWithdrawActivity.class);
    }

    static WithdrawInfoInputWindow accountWindow(WithdrawActivity page) {
        Player.tap(page.findViewById(R.id.WNhWNOYTcXFf));
        // The tap brings the account window up as a dialog; the newest dialog is taken to be it,
        // and the cast fails if another dialog came up.
        return (WithdrawInfoInputWindow) ShadowDialog.getLatestDialog();
    }

    /** Types the account into the account window (after the br suffix picker's last option). */
    static void enterAccount(WithdrawInfoInputWindow window, int input, String account) {
        if (input == R.id.qM05NN4LmGCwm2Y8p9l2Fpo) {
            // The picker opens as a dialog of its own, so option_6 is looked up in the newest
            // dialog.
            Player.tap(window.findViewById(R.id.PdtZXNQSEEGRxWn));
            Player.tap(ShadowDialog.getLatestDialog().findViewById(R.id.option_6));
        }
        ((EditText) window.findViewById(input)).setText(account);
        // Confirming runs the country's check, which either shows a toast and keeps the window
        // open, or saves the account and closes it.
        Player.tap(window.findViewById(R.id.ujU5rBlOJrYd));
    }

    /** The tier's row, scrolled into view. */
    static RewardListAdapter.ItemViewHolder tier(WithdrawActivity page, int row) {
        // RecyclerView holds views only for rows on screen. Scrolling and 100 ms of layout time
        // let findViewHolderForAdapterPosition return a holder instead of null.
        page.amountList.scrollToPosition(row);
        TestHost.idleFor(100);
        return (RewardListAdapter.ItemViewHolder) page.amountList.findViewHolderForAdapterPosition(row);
    }

    @Test
    public void pageShowsTheServersBalanceAndTiers() throws Exception {
        Player.start("id", 600);
        WithdrawActivity page = openPage();

        // 600 is the balance the server holds after Player.start raised the user to 600 coins.
        assertEquals("600", page.balanceText.getText().toString());
        // Three tiers; at 600 coins row 1 is open and row 2 is locked behind its overlay.
        assertEquals(3, page.amountAdapter.getItemCount());
        RewardListAdapter.ItemViewHolder open = tier(page, 1);
        RewardListAdapter.ItemViewHolder locked = tier(page, 2);
        assertEquals("Rp50000", open.rewardText.getText().toString());
        assertEquals(View.GONE, open.lockedOverlay.getVisibility());
        assertEquals(View.VISIBLE, locked.lockedOverlay.getVisibility());
    }

    /** Hands the page a reply of its own load: the server's last one, changed by the test. */
    static void reply(WithdrawActivity page, JSONObject reply) {
        // The data is parsed as AdPolicy and sent to uiHandler as message 256, so it takes the
        // same path as the page's own load reply.
        page.uiHandler.sendMessage(Message.obtain(page.uiHandler, 256, JsonUtils.fromJson(reply.toString(), AdPolicy.class)));
    }

    @Test
    public void aCountdownTierGoesOnCountingWhenItsRowIsBoundAgain() throws Exception {
        Player.start("id", 0);
        WithdrawActivity page = openPage();
        // Starts from the page's current data, so only the fields changed below differ.
        JSONObject reply = new JSONObject(JsonUtils.toJson(page.withdrawData));
        // Sets gs to 90 and e to 2 in entry 2 of the d array. The next check shows row 2 then
        // counting down from 90 s, 00:01:30.
        reply.getJSONArray("d").getJSONObject(2).put("gs", 90).getJSONObject("tshjq").put("e", 2);
        reply(page, reply);
        assertEquals("00:01:30", tier(page, 2).countdownTimer.getText().toString());
        // After 30 s of clock a rebind must show 90 - 30 = 60 s, 00:01:00, so the countdown goes
        // on rather than restarting from 90.
        TestHost.idleFor(30_000);
        page.refreshView(); // as after an account is picked
        assertEquals("00:01:00", tier(page, 2).countdownTimer.getText().toString());
    }

    @Test
    public void theAccountWindowWaitsForThePagesDataAndOpensWithoutPlatforms() throws Exception {
        Player.start("id", 0);
        TestHost.command("cmd_open_withdraw_page", "1", "2");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Not yet visible, so the page's first load has not answered.
        WithdrawActivity page = Player.keep(Robolectric.buildActivity(TouchTrackingWithdrawActivity.class, intent)
                .create().start().postCreate(null).resume()).get();
        // A plain performClick, not Player.tap, so no clock passes and the load stays unanswered;
        // no account window may open yet.
        page.findViewById(R.id.WNhWNOYTcXFf).performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof WithdrawInfoInputWindow);

        // Lets the load answer, then replays that reply with ofr removed; the window must open all
        // the same.
        TestHost.settle();
        JSONObject reply = new JSONObject(JsonUtils.toJson(page.withdrawData));
        reply.remove("ofr");
        reply(page, reply);
        WithdrawInfoInputWindow window = accountWindow(page);
        assertTrue(window.isShowing());
    }

    @Test
    public void anAccountIsSavedOnlyWhenItPassesItsCountrysCheck() throws Exception {
        // Each row runs as a fresh user in its country. Input ids are kept as text and resolved
        // with getIdentifier, because each country uses a different input field.
        String[][] cases = {
                // country, the input, an entry its check refuses, that check's message, a valid entry
                {"id", "LGqa3say", "12345", "fO8lJ8pzbdr", "0812345678"},
                {"br", "qM05NN4LmGCwm2Y8p9l2Fpo", "player", "RMaMSeHTGXgn_XS", "player@mail.com"},
                {"ru", "i9xyKXq0qDc", "79123456789", "IMU1SiTYiBeQpdiA", "38050123456"},
        };
        for (String[] c : cases) {
            Player.start(c[0], 0);
            WithdrawActivity page = openPage();
            int input = page.getResources().getIdentifier(c[1], "id", page.getPackageName());
            // getBalance is compared with the entered account below, so it holds the saved account
            // here, and a refused entry must leave it unchanged.
            String saved = AppConfig.getBalance();

            WithdrawInfoInputWindow window = accountWindow(page);
            enterAccount(window, input, c[2]);
            // The country c[0] is the failure message, so a failing assertion names the row.
            assertEquals(c[0], c[3], TestHost.text(ShadowToast.getLatestToast()));
            assertTrue(c[0], window.isShowing());
            assertEquals(c[0], saved, AppConfig.getBalance());

            enterAccount(window, input, c[4]);
            assertFalse(c[0], window.isShowing());
            assertEquals(c[0], c[4], AppConfig.getBalance());
            assertEquals(c[0], c[4], page.accountName.getText().toString());
            // the window opened again shows the saved account (the br field is not filled)
            EditText field = accountWindow(page).findViewById(input);
            // For br the reopened field is expected empty; for the other countries it shows the
            // saved account.
            assertEquals(c[0], c[0].equals("br") ? "" : c[4], field.getText().toString());
            // Finishes the page before the next row; Player.start then registers the next user.
            page.finish();
        }
    }

    @Test
    public void acceptedPayoutLowersTheBalanceAndIsPolledUntilTheResultPopup() throws Exception {
        Player.start("id", 600);
        WithdrawActivity page = openPage();
        // An entry the id check accepts, as the previous test shows, so the account is saved and
        // the payout can go ahead.
        enterAccount(accountWindow(page), R.id.LGqa3say, "0812345678");
        int mark = TestHost.server().received().size();
        // The game-side balance before the payout; it must drop by exactly one.
        int gameBalance = WithdrawActivity.balance;

        // Row 1 is the open 50000 tier. Its confirmation dialog shows the amount as Rp50,000, and
        // the second tap confirms it.
        Player.tap(tier(page, 1).actionButton);
        assertEquals("Rp50,000", Player.shownText(R.id.w9CaF1kvK3A858U1w));
        Player.tap(ShadowDialog.getLatestDialog().findViewById(R.id.KzZ1pwe7WWf7));

        // One payout post. Its reply lowers the shown balance from 600 to 100, the tier costing
        // 500 coins.
        assertEquals(1, posts(mark, PAYOUT).size());
        assertEquals("100", page.balanceText.getText().toString());
        assertEquals(gameBalance - 1, WithdrawActivity.balance);
        // The game hears of the payout through the JavaScript bridge, in a script ending in
        // ('-1'), which matches the one-step drop of WithdrawActivity.balance.
        assertTrue(Cocos2dxJavascriptJavaBridge.getScripts().stream().anyMatch(js -> js.endsWith("('-1')")));
        // The game screen heard TypeMessage(1) and bound the poll service, which polls the order.
        List<String> polls = posts(mark, POLL);
        assertFalse(polls.isEmpty());
        // Every poll body's wkra value must begin with order.
        assertTrue(polls.stream().allMatch(poll -> poll.contains("\"wkra\":\"order")));

        // 4 s of clock lets polling reach its result. The result popup then shows, and the saved
        // order id is cleared to the empty string.
        TestHost.idleFor(4000);
        TestHost.settle();
        assertTrue(Player.shownText(R.id.tv_desc).startsWith("Your payout of 50000 Rp to "));
        assertEquals("", PrefsUtil.getTxId());
    }

    @Test
    public void payoutAboveTheBalanceShowsTheServersRefusal() throws Exception {
        Player.start("id", 600);
        WithdrawActivity page = openPage();
        enterAccount(accountWindow(page), R.id.LGqa3say, "0812345678");
        // Another device of the player spends 500 of the 600 coins the open page still shows.
        PayoutRequest other = new PayoutRequest();
        PayoutRequest.CommonInfo item = new PayoutRequest.CommonInfo();
        item.setTitle("id");
        item.setQuantity(50000);
        other.setItem(item);
        other.setMessage("TYPE_WITHDRAW");
        other.setCommonInfo(AppConfig.buildRequest());
        // Sent straight through JsonPostClient with this user's common info, so the server's
        // balance drops to 100 while the open page still shows 600.
        TestHost.post(callback -> JsonPostClient.post(RequestBuilder.wrap(other), callback));
        // The mark is taken after the other device's post, so that post is not counted as this
        // page's payout.
        int mark = TestHost.server().received().size();

        Player.tap(tier(page, 1).actionButton);
        Player.tap(ShadowDialog.getLatestDialog().findViewById(R.id.KzZ1pwe7WWf7));

        assertEquals(1, posts(mark, PAYOUT).size());
        // The refusal text comes from the server's reply and is shown as a toast. No order id is
        // saved and no poll follows.
        assertEquals("Not enough coins: 100 of 500", TestHost.text(ShadowToast.getLatestToast()));
        assertEquals("", PrefsUtil.getTxId());
        assertTrue(posts(mark, POLL).isEmpty());
    }

    @Test
    public void pollErrorStopsPollingAndClearsTheSavedOrder() throws Exception {
        Player.start("id", 0);
        // A saved order the server never made, so the first poll is answered with an error.
        PrefsUtil.save("order-never-made", "x");
        int mark = TestHost.server().received().size();

        // The same TypeMessage(1) a payout posts makes the game screen bind the poll service,
        // which starts polling the saved order.
        BusRegistry.getInstance().post(new TypeMessage(1));
        TestHost.settle();
        int polls = posts(mark, POLL).size();
        // 130 s of clock bring no new polls, showing that polling stopped after the error instead
        // of going on.
        TestHost.idleFor(130_000);
        TestHost.settle();

        assertTrue(polls > 0);
        assertEquals(polls, posts(mark, POLL).size());
        assertEquals("", PrefsUtil.getTxId());
    }
}

/*
 * Robolectric tests of the withdraw records screen. Each test seeds the server with payouts
 * through the app's own request client, then opens the records screen from the withdraw page's
 * button. It checks paging and error handling against the requests the server recorded. A test
 * first sets the page-size property and starts a Player session. Then it posts payouts and builds
 * the screen. The @After undoes both, so the next test starts with default pages and no session.
 */
package com.ixvalor.fzhrxk.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bubble.crush.artonal.game.R;
import com.ixvalor.fzhrxk.ads.AppConfig;
import com.ixvalor.fzhrxk.ads.JsonPostClient;
import com.ixvalor.fzhrxk.app.resolver.RequestBuilder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import briralor.regill.uniters.unpent.playsome.AdUnit;
import evleren.borshts.forcite.PayoutRequest;
import game.artonal.bubble.com.CommandBridgeActivity;
import gameserver.TestHost;

@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordActivityTest {
    /**
     * The text every records request carries. TestHost.posts filters the server's received
     * requests with it to pick out the page requests.
     */
    static final String RECORDS = "\"zqj\":\"WITHDRAW_LIST_TYPE\"";

    @After
    public void end() {
        // System properties outlive the test in the same JVM. Left set, they would keep shrinking
        // pages for later tests.
        System.clearProperty("gameserver.page.size");
        Player.end();
    }

    /** Payouts of the 100-coin tier, as the withdraw page sends them. */
    static void payouts(int count) {
        // TestHost.post asserts each reply succeeds, so a refused payout fails the test at once
        // instead of leaving fewer records. Account numbers end in the loop index: a count of 3
        // gives numbers ending 0, 1 and 2.
        for (int i = 0; i < count; i++) {
            PayoutRequest payout = new PayoutRequest();
            PayoutRequest.CommonInfo item = new PayoutRequest.CommonInfo();
            item.setTitle("id");
            item.setQuantity(10000);
            item.setAccountNumber("08123456" + i);
            payout.setItem(item);
            payout.setMessage("TYPE_WITHDRAW");
            payout.setCommonInfo(AppConfig.buildRequest());
            TestHost.post(callback -> JsonPostClient.post(RequestBuilder.wrap(payout), callback));
        }
    }

    /**
     * Each row's ad unit name loses its first 17 characters, and the remainder is compared with
     * the account numbers. Null rows stay null, so a leftover loading row would show up in the
     * list. A row of any other type than AdUnit throws ClassCastException.
     */
    static List<String> accounts(LoadMoreAdapter adapter) {
        return ((List<?>) adapter.items).stream().map(row -> row == null ? null
                : ((AdUnit) row).getAdUnitName().substring(17)).collect(Collectors.toList());
    }

    /** The records button of the page starts the records screen, created, not yet shown. */
    static ActivityController<CommandBridgeActivity> recordsScreen(WithdrawActivity page) {
        Player.tap(page.findViewById(R.id.TdyNwQjmCYhwo));
        // Robolectric only records the started intent. The screen is built from it with create()
        // alone, so each test decides when it starts and resumes.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommandBridgeActivity.class.getName(), intent.getComponent().getClassName());
        return Player.keep(Robolectric.buildActivity(CommandBridgeActivity.class, intent).create());
    }

    @Test
    public void pagesFollowOneAnotherAndAFailedPageLeavesNoLoadingRow() throws Exception {
        // With pages of two and three payouts, the first page holds two rows and the second page
        // holds one.
        System.setProperty("gameserver.page.size", "2");
        Player.start("id", 300);
        payouts(3);
        ActivityController<CommandBridgeActivity> screen = recordsScreen(WithdrawActivityTest.openPage());
        // Settling here lets the work begun by create() finish under the real user id before that
        // id is swapped out.
        TestHost.settle();
        // The second page is asked for once the first one's last row shows; this time the server
        // refuses it (a user id it never issued).
        String userId = AppConfig.userId;
        AppConfig.userId = "never-issued";
        screen.start().resume().visible();
        TestHost.settle();
        RecyclerView list = screen.get().findViewById(R.id.Ugm6TN5uE6LyTRKLs);
        LoadMoreAdapter adapter = (LoadMoreAdapter) list.getAdapter();

        // Rows come newest first. The refused second page left no null loading row behind, and the
        // loading flag is cleared.
        assertEquals(List.of("081234562", "081234561"), accounts(adapter));
        assertFalse(adapter.loading);

        // Shown again, the last row asks for the same page, and the pages follow one another.
        AppConfig.userId = userId;
        // Rebinding the last row is how the adapter sees it shown again, which makes it ask for
        // the page that failed.
        adapter.notifyItemChanged(1);
        TestHost.settle();
        assertEquals(List.of("081234562", "081234561", "081234560"), accounts(adapter));
        // The regex keeps only the digits after "bdz": in each records request. The server is
        // shared by the whole JVM, so only the last four entries belong to this test: page 1 at
        // create, the refused page 2, page 2 again, then page 3 once the new last row shows.
        List<String> pages = TestHost.posts(0, RECORDS).stream()
                .map(r -> r.replaceAll(".*\"bdz\":(\\d+).*", "$1")).collect(Collectors.toList());
        assertEquals(List.of("1", "2", "2", "3"), pages.subList(pages.size() - 4, pages.size()));
    }

    @Test
    public void firstPageErrorOffersTheLoginRetryAndAnEmptyHistoryShowsNoData() throws Exception {
        Player.start("id", 0);
        WithdrawActivity page = WithdrawActivityTest.openPage();
        // The bad id is set before the screen is even created, so the very first page request is
        // refused.
        AppConfig.userId = "never-issued";
        ActivityController<CommandBridgeActivity> screen = recordsScreen(page).start().resume().visible();
        TestHost.settle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());

        // The first child of the dialog's content view is tapped. That closes the prompt and gives
        // AppConfig a new user id.
        Player.tap(((ViewGroup) prompt.findViewById(android.R.id.content)).getChildAt(0));

        assertFalse(prompt.isShowing());
        assertNotEquals("never-issued", AppConfig.userId);
        // With the retry done and no records for this user, the view R.id.t7PExwtzODy07aKh shows
        // and the list is gone.
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.t7PExwtzODy07aKh).getVisibility());
        assertEquals(View.GONE, screen.get().findViewById(R.id.Ugm6TN5uE6LyTRKLs).getVisibility());
    }
}

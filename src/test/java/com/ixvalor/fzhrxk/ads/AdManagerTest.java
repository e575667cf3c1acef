/*
 * Runs the ad engine end to end under Robolectric against the test server. loadSlots prepares each
 * test: it sets the network revenue property, drops the AdManager singleton, starts the game
 * screen, waits for every type's source info, restarts the SDK and polls until all four slots hold
 * a ready ad. Results are checked on the server's balance and posts and on the scripts the
 * JavaScript bridge recorded.
 */
package com.ixvalor.fzhrxk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static gameserver.TestHost.balance;
import static gameserver.TestHost.post;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import briralor.regill.uniters.unpent.playsome.AccountBundle;
import briralor.regill.uniters.unpent.playsome.AdMedia;

import com.app.core.strings.ApiConstants;
import com.app.core.strings.GameStringsAlt;
import com.bubble.crush.artonal.game.R;
import com.ixvalor.fzhrxk.constants.SourceTypes;
import com.ixvalor.fzhrxk.interstitial.InterstitialAdManager;
import com.ixvalor.fzhrxk.max.RewardedAdManager;
import com.ixvalor.fzhrxk.rtb.NativeAdManager;
import com.ixvalor.fzhrxk.rtb.OpenAdManager;
import com.ixvalor.fzhrxk.util.JsonUtils;
import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.renbetix.core.service.RtbVideoActivity;

import dorvolix.dismount.RegisterInfo;

import game.artonal.bubble.com.TouchTrackingContainer;
import game.artonal.bubble.com.TouchTrackingLayout;

import gameserver.TestHost;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The ad engine against the game server's stand-in (placements, RTB bids, events, rewards) and the
 * AppLovin stand-in, whose ads earn the revenue of its setting "applovin.stub.revenue".
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @BeforeClass
    public static void startServer() {
        TestHost.server();
    }

    @After
    public void dropLoadedSlots() {
        // The engine is a static singleton of the sandbox: later test classes start without ads
        AdManager.instance = null;
    }

    @Test
    public void bestLoadedSlotIsTheOneWithTheHighestEcpm() throws Exception {
        // MAX ads at eCPM 2.0, RTB bids at the server's 2.5
        AdManager adManager = loadSlots("0.002");

        // Searches every type in allTypes order, so a later slot wins only with a strictly higher
        // eCPM.
        AdManager.BestAdResult best = adManager.selectBestAd(AdManager.allTypes);

        // openAd comes after rewarded in the order but bids more; nativeAd bids as much, later
        assertEquals(SourceTypes.openAd, best.location);
        assertEquals(2.5, best.ecpm, 1e-9);
        assertEquals(SourceTypes.openAd, best.bestLocation);
    }

    @Test
    public void showVideoCommandShowsTheBestAdAndTheGameGetsTheServersReward() throws Exception {
        // MAX ads at eCPM 4.0 beat the RTB bids: the rewarded slot comes first of the two
        AdManager adManager = loadSlots("0.004");
        RewardedAdManager rewarded = slot(adManager.rewardedCache, SourceTypes.rewarded);
        long balance = balance();

        TestHost.command("cmd_show_video_ad", "0");
        // The reward string resource appearing in the latest bridge script marks that the reward
        // reached the game.
        until(() -> lastScript().contains(ResourceUtils.getString(R.string.ilRJm90UTtGJSqe2)));

        // The server pays 10 coins per unit of eCPM: 40 for this ad
        assertEquals(balance + 40, balance());
        assertEquals(TestHost.rewardScript(40), lastScript());
        // The shown ad is gone and the slot loads the next one
        until(() -> rewarded.getCurrentAd() != null);
    }

    @Test
    public void openSlotPlaysItsVideoAndPaysTheBid() throws Exception {
        // MAX ads at eCPM 1.0: the RTB open slot's bid of 2.5 is the best
        loadSlots("0.001");
        long balance = balance();

        // At eCPM 1.0 the MAX slots lose to the 2.5 bids, so the show picks the open slot and asks
        // for its video screen.
        TestHost.command("cmd_show_video_ad", "0");
        // Robolectric records startActivity without launching anything, so the test builds the
        // requested screen from its intent to let the video run.
        Robolectric.buildActivity(TouchTrackingContainer.class, startedScreen()).setup();
        until(() -> lastScript().contains(ResourceUtils.getString(R.string.ilRJm90UTtGJSqe2)));

        // A 2.5 eCPM at 10 coins per unit gives 25.
        assertEquals(balance + 25, balance());
        assertEquals(TestHost.rewardScript(25), lastScript());
    }

    @Test
    public void failedShowPaysNothingAndReloadsTheSlot() throws Exception {
        AdManager adManager = loadSlots("0.001");
        OpenAdManager open = slot(adManager.openAdCache, SourceTypes.openAd);
        // The slot's current ad; the show must hand this very object to the video screen as its
        // "rtbAD" extra.
        AdMedia shown = open.getLoadedAd();
        long balance = balance();
        // Script count before the show; an unchanged count proves no reward script ran.
        int scripts = Cocos2dxJavascriptJavaBridge.getScripts().size();

        TestHost.command("cmd_show_video_ad", "0");
        assertEquals(shown, startedScreen().getSerializableExtra("rtbAD"));
        // The video screen's player fails: it reports the error to the slot that launched it
        RtbVideoActivity.rtbTracker.onAdFailed(shown);
        until(() -> open.getLoadedAd() != null);

        // A different auction id shows the slot fetched a new ad instead of keeping the failed
        // one.
        assertNotEquals(shown.getAuctionId(), open.getLoadedAd().getAuctionId());
        assertEquals(balance, balance());
        assertEquals(scripts, Cocos2dxJavascriptJavaBridge.getScripts().size());
    }

    @Test
    public void ecpmRulesFromRegisterStartAdjustOnce() throws Exception {
        AppConfig.init(true);
        // The server's rules: impressions of eCPM 1.0 or more, two of them
        RegisterInfo registered = JsonUtils.fromJson(post(callback -> AdTracker.getInstance().register(callback)), RegisterInfo.class);
        AppConfig.logEcpmRules(registered.getResponseWrapper());
        long reports = attributionReports();

        // 0.5 is under the 1.0 minimum and does not count; 2.0 counts as the first of the two
        // needed.
        AdjustManager.checkAdEcpm(0.5);
        AdjustManager.checkAdEcpm(2.0);
        // Lets pending work finish so a premature report would already be counted here.
        TestHost.settle();
        assertEquals(reports, attributionReports());

        // Started by the second impression at the minimum eCPM: Adjust reports the attribution
        AdjustManager.checkAdEcpm(2.0);
        until(() -> attributionReports() == reports + 1);
        // A third qualifying impression after the report sends nothing more, so the rules fire
        // once.
        AdjustManager.checkAdEcpm(3.0);
        TestHost.settle();
        assertEquals(reports + 1, attributionReports());
    }

    /**
     * The game screen's start (placements from the server, the AppLovin SDK); the four slots load
     * once the placements are in, when the SDK starts again.
     */
    private static AdManager loadSlots(String maxRevenue) throws Exception {
        // The tests pair each value with an eCPM a thousand times larger, e.g. 0.004 with 4.0.
        System.setProperty("applovin.stub.revenue", maxRevenue);
        AdManager.instance = null;
        Robolectric.buildActivity(TouchTrackingLayout.class).setup();
        AdManager adManager = AdManager.getInstance();
        // Placements for every type in allTypes must be in sourceInfoMap before the SDK restart.
        until(() -> AdManager.sourceInfoMap.keySet().containsAll(List.of(AdManager.allTypes)));
        adManager.reinitAdSdk();
        // Slots can still be missing from their caches, so each null check guards its readiness
        // call.
        until(() -> {
            InterstitialAdManager interstitial = slot(adManager.interstitialCache, SourceTypes.interstitial);
            RewardedAdManager rewarded = slot(adManager.rewardedCache, SourceTypes.rewarded);
            OpenAdManager open = slot(adManager.openAdCache, SourceTypes.openAd);
            NativeAdManager nativeAd = slot(adManager.nativeCache, SourceTypes.nativeAd);
            return interstitial != null && interstitial.isAdReady() && rewarded != null && rewarded.isRewardedReady()
                    && open != null && open.getLoadedAd() != null && nativeAd != null && nativeAd.getAd() != null;
        });
        return adManager;
    }

    /**
     * Reads one slot from a type-keyed cache of AtomicReferences; the raw Map and unchecked cast
     * let one helper serve all four manager types, giving null when the type has no entry yet.
     */
    private static <T> T slot(java.util.Map cache, String code) {
        AtomicReference<T> reference = (AtomicReference<T>) cache.get(code);
        return reference == null ? null : reference.get();
    }

    /** The video screen the show asked for. */
    private static Intent startedScreen() {
        // Pops the next recorded start, so each call consumes one intent; with none recorded it
        // returns null and the next line throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TouchTrackingContainer.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String lastScript() {
        List<String> scripts = Cocos2dxJavascriptJavaBridge.getScripts();
        // An empty string when nothing has run yet keeps contains checks false instead of
        // throwing.
        return scripts.isEmpty() ? "" : scripts.get(scripts.size() - 1);
    }

    private static long attributionReports() {
        // Counts requests the server recorded that contain the quoted attribution message.
        return TestHost.posts(0, "\"" + GameStringsAlt.attributionMessage + "\"").size();
    }

    private static void until(BooleanSupplier condition) {
        // Fails the test when TestHost.play reports the condition was not met.
        assertTrue(TestHost.play(condition));
    }
}

package com.ixvalor.fzhrxk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import briralor.regill.uniters.unpent.playsome.AccountBundle;

import com.app.core.strings.ApiConstants;
import com.ixvalor.fzhrxk.util.JsonUtils;

import evleren.borshts.forcite.EcpmInfo;

import gameserver.TestHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

/** Requests of AdTracker through JsonPostClient to the game server's stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class JsonPostClientTest {
    @BeforeClass
    public static void startServer() {
        TestHost.server();
    }

    @Test
    public void rewardedPassRaisesTheBalanceThatIsReadBack() throws Exception {
        long before = balance();

        String[] pass = post(callback -> AdTracker.getInstance()
                .requestPass(EcpmInfo.builder().netPrice(2.0).ecpm(0.0).build(), callback));

        assertNull(pass[1]);
        assertEquals(before + 20, balance());
    }

    @Test
    public void unknownMessageComesBackAsErrorWithTheServersMessage() throws Exception {
        String[] reply = post(callback -> AdTracker.getInstance().requestMoney("noSuchPath", callback));

        assertNull(reply[0]);
        assertEquals("unknown message: noSuchPath", reply[1]);
    }

    private static long balance() throws Exception {
        String[] reply = post(callback -> AdTracker.getInstance().requestMoney(ApiConstants.balanceUrl, callback));
        AccountBundle bundle = JsonUtils.fromJson(reply[0], AccountBundle.class);
        return bundle.getAccounts().get(0).getBalance();
    }

    /** Runs the call and the main looper until its callback: {json of onSuccess, msg of onError}. */
    private static String[] post(Consumer<JsonPostClient.ResultCallback> call) throws Exception {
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
        for (int i = 0; i < 500 && reply[0] == null && reply[1] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply;
    }
}

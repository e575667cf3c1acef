package gameserver;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertNotNull;

import android.os.Looper;

import briralor.regill.uniters.unpent.playsome.AccountBundle;

import com.app.core.strings.ApiConstants;
import com.ixvalor.fzhrxk.ads.AdTracker;
import com.ixvalor.fzhrxk.ads.JsonPostClient;
import com.ixvalor.fzhrxk.util.JsonUtils;

import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: one game server stand-in per test JVM, at the port of the app's setting
 * (Endpoints.BASE_URL is read once per Robolectric sandbox, so every test class must reach the
 * same server), a wait that runs the main looper while replies arrive on OkHttp's threads, and
 * app requests run to their answer.
 */
public final class TestHost {
    private static GameServer server;

    public static synchronized GameServer server() {
        if (server == null) {
            try {
                server = new GameServer().start(GameServer.settingPort());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** What the server received after the first {@code from} requests. */
    public static List<String> receivedSince(int from) {
        List<String> all = server().received();
        return all.subList(Math.min(from, all.size()), all.size());
    }

    /** Runs the main looper until the condition holds; false when it doesn't within 10 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Moves the main looper's clock on, running what falls due. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs an app request and the main looper until it answers: {payload, error message}. */
    public static String[] reply(Consumer<JsonPostClient.ResultCallback> call) {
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
        assertNotNull("server error: " + reply[1], reply[0]);
        return reply[0];
    }

    /** The balance the server holds for the user the app sends. */
    public static long balance() {
        String reply = post(callback -> AdTracker.getInstance().requestMoney(ApiConstants.balanceUrl, callback));
        return JsonUtils.fromJson(reply, AccountBundle.class).getAccounts().get(0).getBalance();
    }
}

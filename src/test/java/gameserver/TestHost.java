package gameserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: one game server stand-in per test JVM, at the port of the app's setting
 * (Endpoints.BASE_URL is read once per Robolectric sandbox, so every test class must reach the
 * same server), and a wait that runs the main looper while replies arrive on OkHttp's threads.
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
}

package com.ixvalor.fzhrxk.ads;

import gameserver.GameServer;

/**
 * The game server's stand-in for the tests: one per test JVM (per Robolectric sandbox, where
 * Endpoints.BASE_URL reads its setting once), started on a free loopback port at first use.
 */
public final class LoopbackServer {
    private static GameServer server;

    private LoopbackServer() {
    }

    public static synchronized GameServer get() {
        if (server == null) {
            try {
                server = new GameServer().start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("server.base.url", server.baseUrl());
        }
        return server;
    }
}

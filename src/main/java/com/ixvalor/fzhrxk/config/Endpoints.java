/*
 * Resolves the server base URL once, when the class initialises, and a non-empty system property
 * wins over the string resource.
 */
package com.ixvalor.fzhrxk.config;

import com.blankj.utilcode.util.Utils;
import com.bubble.crush.artonal.game.R;

/**
 * The game server's address, a setting: the system property server.base.url when set, else the
 * string resource server_base_url.
 */
public abstract class Endpoints {
    public static final String BASE_URL = baseUrl();

    private static String baseUrl() {
        String url = System.getProperty("server.base.url");
        // Without the property, this reads resources through Utils.getApp, so the class must not
        // load before the app context is set.
        return url != null && !url.isEmpty() ? url : Utils.getApp().getString(R.string.server_base_url);
    }
}

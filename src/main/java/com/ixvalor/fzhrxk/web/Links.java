package com.ixvalor.fzhrxk.web;

import com.blankj.utilcode.util.Utils;
import com.bubble.crush.artonal.game.R;

/**
 * The two web pages the game opens, both on the game's server: the same setting as the backend
 * address (the system property server.base.url when set, else the string resource
 * server_base_url).
 */
public final class Links {

    private static final String BASE = baseUrl();

    public static final String webPageUrl = BASE + "web.html";
    public static final String userAgreementUrl = BASE + "agreement.html";

    private Links() {
    }

    private static String baseUrl() {
        String url = System.getProperty("server.base.url");
        if (url == null || url.isEmpty()) {
            url = Utils.getApp().getString(R.string.server_base_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }
}

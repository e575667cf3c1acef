/*
 * Forms both addresses by appending a fixed path segment to Endpoints.BASE_URL; the private
 * constructor keeps the class from being instantiated.
 */
package com.ixvalor.fzhrxk.web;

import com.ixvalor.fzhrxk.config.Endpoints;

/**
 * The two web pages the game opens, both on the game's server (Endpoints.BASE_URL).
 */
public final class Links {

    public static final String webPageUrl = Endpoints.BASE_URL + "page";
    public static final String userAgreementUrl = Endpoints.BASE_URL + "agreement";

    private Links() {
    }
}

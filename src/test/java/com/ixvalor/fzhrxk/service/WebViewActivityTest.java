/*
 * Tests the web page screen, TouchTrackingView, on TestHost's server: how it starts and what Back
 * does. start() launches it the way the game's commands do, with the URL under "WebUrl" inside a
 * "WebBundle" extra, and checks the page is loaded. When the page has history, Back goes back
 * inside the page; when it has none, the screen finishes. Without the extra, the screen finishes
 * at once.
 */
package com.ixvalor.fzhrxk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.ixvalor.fzhrxk.web.Links;

import game.artonal.bubble.com.TouchTrackingView;

import gameserver.TestHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The web page screen, started as the game's commands start it, on the server stand-in's page. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @BeforeClass
    public static void startServer() {
        // The screen loads Links.webPageUrl from the server, so the server starts before any test.
        TestHost.server();
    }

    @Test
    public void backWithPageHistoryGoesBackInThePage() {
        TouchTrackingView activity = start();
        WebView webView = WebViewActivity.getWebView(activity);
        webView.loadUrl(Links.userAgreementUrl);
        // Together with the entry start() pushed, the history now holds two entries, so canGoBack
        // is true and Back should return to webPageUrl.
        shadowOf(webView).pushEntryToHistory(Links.userAgreementUrl);
        assertTrue(webView.canGoBack());

        pressBack(activity);

        // Going back lands on the first entry, the start URL, and the screen stays open.
        assertEquals(Links.webPageUrl, webView.getUrl());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWithoutPageHistoryClosesTheScreen() {
        TouchTrackingView activity = start();

        pressBack(activity);

        assertTrue(activity.isFinishing());
    }

    @Test
    public void startWithoutTheExtraClosesAtOnce() {
        // Built with no intent extras, the screen is already finishing after create().
        assertTrue(Robolectric.buildActivity(TouchTrackingView.class).create().get().isFinishing());
    }

    private static TouchTrackingView start() {
        Bundle bundle = new Bundle();
        bundle.putString("WebUrl", Links.webPageUrl);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TouchTrackingView.class)
                .putExtra("WebBundle", bundle);
        // setup() runs create, start, resume and makes the screen visible, so the page is loaded
        // before its URL is read.
        TouchTrackingView activity = Robolectric.buildActivity(TouchTrackingView.class, intent).setup().get();
        WebView webView = WebViewActivity.getWebView(activity);
        assertEquals(Links.webPageUrl, webView.getUrl());
        assertFalse(activity.isFinishing());
        // The shadow WebView keeps a page history only of the entries it is handed.
        shadowOf(webView).pushEntryToHistory(Links.webPageUrl);
        return activity;
    }

    /**
     * The Back key, pressed while the page has focus. The shadow WebView takes no focus and hands
     * no key to its listeners, so the page's key listener is handed the key as View's own dispatch
     * hands it; a key that the page does not take goes on to the screen.
     */
    private static void pressBack(TouchTrackingView activity) {
        WebView webView = WebViewActivity.getWebView(activity);
        // mListenerInfo and mOnKeyListener are View's private fields. They are read by reflection
        // because View offers no getter for its key listener.
        View.OnKeyListener page = ReflectionHelpers.getField(
                ReflectionHelpers.getField(webView, "mListenerInfo"), "mOnKeyListener");
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            if (!page.onKey(webView, KeyEvent.KEYCODE_BACK, event)) {
                activity.dispatchKeyEvent(event);
            }
        }
        // Runs what the key handling posted to the main looper, such as finishing or page
        // navigation, before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

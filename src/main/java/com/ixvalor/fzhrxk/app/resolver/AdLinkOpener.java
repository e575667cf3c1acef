/*
 * Starts an ACTION_VIEW intent for the link from the caller's activity, and whichever app handles
 * the URI's scheme opens it.
 */
package com.ixvalor.fzhrxk.app.resolver;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens an ad's click-through link in the browser; an empty link or a device without a browser
 * does nothing.
 */
public final class AdLinkOpener {

    private AdLinkOpener() {
    }

    public static void open(Activity activity, String url) {
        // Both null and "" return here, before Uri.parse sees them.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}

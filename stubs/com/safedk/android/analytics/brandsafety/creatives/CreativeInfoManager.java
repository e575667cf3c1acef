// Stand-in for SafeDK's WebView creative hooks
// (com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager): pass-through; each
// response hook returns the response it is handed.
package com.safedk.android.analytics.brandsafety.creatives;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public class CreativeInfoManager {
    public static void onResourceLoaded(String sdkPackage, WebView view, String url) {
    }

    public static void onWebViewPageFinished(String sdkPackage, WebView view, String url) {
    }

    public static WebResourceResponse onWebViewResponseWithHeaders(String sdkPackage, WebView view,
            WebResourceRequest request, WebResourceResponse response) {
        return response;
    }

    public static WebResourceResponse onWebViewResponse(String sdkPackage, WebView view, String url,
            WebResourceResponse response) {
        return response;
    }

    public static void onOverrideUrlLoading(String sdkPackage, WebView view, String url,
            boolean overridden) {
    }
}

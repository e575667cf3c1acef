/*
 * Abstract activity that shows a web page whose address comes from the launching intent, with a
 * header bar and a back button. onCreate fills the header first, then reads the URL and calls
 * setupWebView, which configures the WebView, attaches the client and listeners, and starts
 * loading; any failure there closes the screen. The URL and the view references are public fields
 * shared by setupWebView, onClick, onDestroy and the static getWebView. onDestroy detaches and
 * destroys the WebView, and every touch is reported to DetectTouchUtils.
 */
package com.ixvalor.fzhrxk.service;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bubble.crush.artonal.game.R;
import com.game.core.base.EventActivity;
import com.ixvalor.fzhrxk.util.ScreenUtils;
import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.util.HashMap;

public abstract class WebViewActivity extends EventActivity implements View.OnClickListener {

    /**
     * Read from the intent in onCreate, and defaults to the empty string when the bundle has no
     * WebUrl entry.
     */
    public String url;

    public RelativeLayout webContainer;

    public TextView titleView;

    /**
     * Set by setupWebView and cleared by onDestroy, so it is null before setup and after destroy;
     * getWebView returns it as it is.
     */
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vxTcbMnNwDQiSC);
        setupHeader();
        // Reading the bundle and setting up share one try. A missing WebBundle extra makes
        // getString throw on null, and any setup error does the same, so both end in finish().
        try {
            Bundle bundle = getIntent().getBundleExtra("WebBundle");
            url = bundle.getString("WebUrl","");
            setupWebView();
        } catch (Throwable throwable){
            finish();
            addPrimaryOffset(5652);
            addSecondaryOffset(7111);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Fills the header from resources: background, back icon and title text. It runs outside the
     * try in onCreate, so a missing view here is not caught.
     */
    public final void setupHeader() {
        View header = findViewById(R.id.eGBqR0nEmyIb3q);
        header.setBackground(ResourceUtils.getDrawable(this, com.bubble.crush.artonal.game.R.mipmap.us03vqEoh9pAUd));
        ImageView back = findViewById(R.id.rBVyQDX4aWbrdKzsV);
        back.setImageDrawable(ResourceUtils.getDrawable(this, com.bubble.crush.artonal.game.R.mipmap.xPlXzHL_tJN));
        TextView title = findViewById(R.id.aPrGR2wVOnqQT);
        title.setText(ResourceUtils.getString(com.bubble.crush.artonal.game.R.string.L_ItgdToRwXxzeJZt));
    }

    public final void setupWebView(){
        webContainer = findViewById(R.id.cEnY70BMIr4KpR7n1LELn);
        // This is the same title view setupHeader already filled, so its text stays as set there.
        titleView = findViewById(R.id.aPrGR2wVOnqQT);
        webView = findViewById(R.id.agECrNO77SrwoX);
        // The back button's clicks go to onClick, which finishes the screen.
        findViewById(R.id.rBVyQDX4aWbrdKzsV).setOnClickListener(this);
        // Makes the container as tall as the screen height that ScreenUtils reports, replacing the
        // layout's own height.
        webContainer.getLayoutParams().height = ScreenUtils.getScreenHeight();
        WebSettings webSettings =  webView.getSettings();
        // JavaScript and DOM storage are on so that pages which run scripts and keep local data
        // work.
        webSettings.setJavaScriptEnabled(true);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Wide viewport together with overview mode fits a wide page to the screen width when it
        // is first shown.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_NO_CACHE loads every resource from the network, so each visit shows current content
        // but does not fall back to a cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
                CreativeInfoManager.onResourceLoaded("com.adjust",webView, s);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                CreativeInfoManager.onWebViewPageFinished("com.adjust", webView, s);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // The default response passes through CreativeInfoManager, and whatever it returns
                // is what the WebView uses.
                return CreativeInfoManager.onWebViewResponseWithHeaders("com.adjust",webView, webResourceRequest, super.shouldInterceptRequest(webView, webResourceRequest));
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
                return CreativeInfoManager.onWebViewResponse("com.adjust", webView, s, super.shouldInterceptRequest(webView, s));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                Logger.d("Adjust|SafeDK: Execution> Lcom/ixvalor/fzhrxk/edtYQojtsOSZXaPri/vxTcbMnNwDQiSC$Z5Z45mlTerbJ4O7q9;->shouldOverrideUrlLoading(Landroid/webkit/WebView;Ljava/lang/String;)Z");
                // The default decision is made first, reported, then returned unchanged, so URL
                // handling stays as WebView would do it.
                boolean shouldOverrideUrlLoading = super.shouldOverrideUrlLoading(webView, s);
                CreativeInfoManager.onOverrideUrlLoading("com.adjust", webView, s, shouldOverrideUrlLoading);
                return shouldOverrideUrlLoading;
            }


        });
        webView.setLongClickable(true);
        // Returning true consumes every long press, so no selection or context menu appears.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // This listener is on the WebView, so it only sees keys while the WebView has focus.
        // Returning false hands every other key to default handling.
        // Back with page history goes back in the page; without, default handling closes the screen.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if // 处理返回键
                 (event.getAction() == KeyEvent.ACTION_DOWN &&
                        keyCode == KeyEvent.KEYCODE_BACK &&
                        getWebView(WebViewActivity.this).canGoBack()) {
                    getWebView(WebViewActivity.this).goBack();
                    return true;
                }
                return false;
            }
        });
        // Replaces the client set above
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
                CreativeInfoManager.onResourceLoaded("com.adjust",webView, s);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Unlike the earlier client, this one does not report page finish to
                // CreativeInfoManager.
                super.onPageFinished(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                return CreativeInfoManager.onWebViewResponseWithHeaders("com.adjust",webView, webResourceRequest, super.shouldInterceptRequest(webView, webResourceRequest));
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
                return CreativeInfoManager.onWebViewResponse("com.adjust", webView, s, super.shouldInterceptRequest(webView, s));
            }
        });
        // The header map is empty, so the request carries only the WebView's default headers.
        HashMap<String, String> map = new HashMap<>();
        webView.loadUrl(url, map);
    }


    @Override
    public void onClick(View v) {
        // Only the back button id is handled; clicks from any other view have no effect.
        switch (v.getId()){
            case R.id.rBVyQDX4aWbrdKzsV:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The WebView is taken out of its parent before destroy, since WebView.destroy expects
            // a view already removed from the hierarchy.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            // Nulling the field makes a repeated onDestroy skip this block and makes getWebView
            // return null afterwards.
            webView=null;
        }
    }

    public static WebView getWebView(WebViewActivity activity) {
        return activity.webView;
    }

    public int addPrimaryOffset(int value) {
        return value + 74315;
    }

    public int addSecondaryOffset(int value) {
        return value + 55086;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The report comes before dispatch, so it sees events even when a child consumes them; the
        // returned value comes only from super.
        DetectTouchUtils.activityOnTouch("com.adjust", ev);
        return super.dispatchTouchEvent(ev);
    }
}

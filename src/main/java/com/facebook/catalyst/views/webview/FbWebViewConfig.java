package com.facebook.catalyst.views.webview;

import android.webkit.WebView;

import com.facebook.react.views.webview.WebViewConfig;

/** The app's web view hook: its web views keep the settings the manager and JS props give them. */
public class FbWebViewConfig implements WebViewConfig {
    @Override
    public void configWebView(WebView webView) {}
}

// Stand-in for React Native's hook that configures each web view it builds (React Native core is not in the tree).
package com.facebook.react.views.webview;

import android.webkit.WebView;

public interface WebViewConfig {
    void configWebView(WebView webView);
}

// Stands in for the secure web view library's client; a(view, url) is told when a page has loaded.
package com.facebook.secure.securewebview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SecureWebViewClient extends WebViewClient {
  public void a(WebView webView, String url) {}
}

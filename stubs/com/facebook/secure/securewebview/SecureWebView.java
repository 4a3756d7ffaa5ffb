// Stands in for the secure web view library's WebView (its navigation check and settings wrapper).
package com.facebook.secure.securewebview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import javax.annotation.Nullable;

public class SecureWebView extends WebView {
  @Nullable public WebViewUriHandler a;

  public SecureWebView(Context context) {
    super(context);
    setWebViewClient(new NavigationCheckingClient(null));
  }

  public SecureWebSettings getSecureSettings() {
    return new SecureWebSettings(getSettings());
  }

  /** Turns off file and content access, which a page from the network never needs. */
  public void a() {
    getSettings().setAllowFileAccess(false);
    getSettings().setAllowContentAccess(false);
  }

  public void a(SecureWebViewClient client) {
    setWebViewClient(new NavigationCheckingClient(client));
  }

  final boolean handleNavigation(@Nullable Uri uri) {
    return a != null && a.handle(uri);
  }

  private final class NavigationCheckingClient extends WebViewClient {
    @Nullable private final SecureWebViewClient client;

    NavigationCheckingClient(@Nullable SecureWebViewClient client) {
      this.client = client;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      return handleNavigation(request.getUrl());
    }

    @Override
    public void onPageStarted(WebView view, String url, @Nullable Bitmap favicon) {
      if (client != null) {
        client.onPageStarted(view, url, favicon);
      }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      if (client != null) {
        client.a(view, url);
      }
    }
  }
}

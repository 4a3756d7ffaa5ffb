// Stands in for the secure web view library's settings wrapper.
package com.facebook.secure.securewebview;

import android.webkit.WebSettings;

public class SecureWebSettings {
  private final WebSettings settings;

  SecureWebSettings(WebSettings settings) {
    this.settings = settings;
  }

  /** Lets the page run its scripts. */
  public void a() {
    settings.setJavaScriptEnabled(true);
  }

  /** Lets the page keep DOM storage. */
  public void c() {
    settings.setDomStorageEnabled(true);
  }
}

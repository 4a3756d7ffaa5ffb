package com.lorletix.twilight.privacy.alaska

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.facebook.privacy.consent.garvoria.inappbrowser.ConsentOpenIABController

/**
 * Shows a link of the consent flow in a web view. When the screen closes, the close callback
 * stored under the "callback_key" extra is removed and runs once.
 */
class TwilightConsentFlowInAppBrowserActivity : Activity() {

  private var callbackKey: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    callbackKey = intent.getStringExtra("callback_key")
    val url = intent.getStringExtra("redirect_url")
    if (url == null) {
      finish()
      return
    }
    val webView = WebView(this)
    // Links inside the page stay in this screen instead of opening an outside browser.
    webView.webViewClient = WebViewClient()
    setContentView(webView)
    webView.loadUrl(url)
  }

  override fun onDestroy() {
    // A configuration change recreates the screen and keeps the callback for the new instance.
    if (isFinishing) {
      callbackKey?.let { ConsentOpenIABController.removeCallback(it) }?.onClose()
    }
    super.onDestroy()
  }
}

package com.lorletix.twilight.privacy.alaska

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import com.facebook.privacy.consent.garvoria.inappbrowser.ConsentOpenIABController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TwilightConsentFlowInAppBrowserActivityTest {
  @Test
  fun closingTheLinkRunsItsCloseCallbackOnce() {
    var closed = 0
    ConsentOpenIABController.callbacks["key-1"] =
        object : ConsentOpenIABController.IAWLinkCloseCallback {
          override fun onClose() {
            closed++
          }
        }
    val intent =
        Intent(RuntimeEnvironment.getApplication(), TwilightConsentFlowInAppBrowserActivity::class.java)
            .putExtra("redirect_url", "https://consent.example/terms")
            .putExtra("callback_key", "key-1")
    val controller = Robolectric.buildActivity(TwilightConsentFlowInAppBrowserActivity::class.java, intent).setup()
    val webView = controller.get().requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
    assertEquals("https://consent.example/terms", shadowOf(webView).lastLoadedUrl)

    // a recreated screen keeps the callback; only the finished one runs it
    controller.recreate()
    assertEquals(0, closed)
    controller.get().finish()
    controller.pause().stop().destroy()
    assertEquals(1, closed)
    assertNull(ConsentOpenIABController.removeCallback("key-1"))
  }
}

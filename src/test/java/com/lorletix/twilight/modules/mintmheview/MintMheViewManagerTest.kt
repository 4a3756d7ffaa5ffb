package com.lorletix.twilight.modules.mintmheview

import android.os.Looper
import com.facebook.react.ReactHostStandIn
import com.facebook.react.bridge.ReadableMap
import com.lorletix.twilight.TwilightApplication
import X.MintMheView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The engine view as JS builds it through the view manager the XOC package registers. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = TwilightApplication::class)
class MintMheViewManagerTest {
  private fun launch(mode: String): Pair<MintMheView, List<String?>> {
    val app = RuntimeEnvironment.getApplication() as TwilightApplication
    val js = ReactHostStandIn(app.reactNativeHost)
    val view = js.createView("MintMheView", app, mapOf("mode" to mode)) as MintMheView
    var states = emptyList<String?>()
    for (i in 0 until 500) {
      shadowOf(Looper.getMainLooper()).idle()
      states =
          js.jsCalls
              .filter { it.method == "receiveEvent" && it.args[1] == "topMintMheViewState" }
              .map { (it.args[2] as ReadableMap).getString("state") }
              .filterNotNull()
      if (states.isNotEmpty()) break
      Thread.sleep(10)
    }
    return view to states
  }

  @Test
  fun theCloudModeAttachesTheCloudEnginesViewAndTellsJs() {
    val (view, states) = launch("cloud")

    assertEquals(listOf("cloud"), states)
    assertEquals(1, view.childCount)
  }

  @Test
  fun theNativeModeTakesTheNativeEngine() {
    val (view, states) = launch("native")

    assertEquals(listOf("native"), states)
    assertEquals(1, view.childCount)
  }
}

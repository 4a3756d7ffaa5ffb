package com.facebook.fresco.dynamicsize

import android.net.Uri
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.fresco.urimod.Dimensions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DynamicSizeUriModifierTest {
  private fun config(chosenStrategy: Strategy, sizeList: List<Int>) =
      object : Config {
        override val strategy = chosenStrategy
        override val sizes = sizeList
        override val isSnapToNext = false
      }

  @Test
  fun containsPicksTheFirstSizeCoveringTheLargerSide() {
    val uri = Uri.parse("https://cdn.test/a.jpg?cstp=mx1080x1920&ctp=s1080x1920&_nc=1")
    val modifier = DynamicSizeUriModifier(config(Strategy.OPTIMAL, listOf(320, 480, 720, 1080)))

    val result = modifier.a(uri, Dimensions(540, 540), ScalingUtils.ScaleType.FIT_CENTER)

    assertEquals("https://cdn.test/a.jpg?cstp=mx1080x1920&ctp=s720x720&_nc=1", result.toString())
  }

  @Test
  fun fallsBackToCoverWhenNoSizeUnderTheSourceCoversTheView() {
    val uri = Uri.parse("https://cdn.test/a.jpg?cstp=mx400x400&ctp=s400x400")
    val modifier = DynamicSizeUriModifier(config(Strategy.OPTIMAL, listOf(100, 2000)))

    val result = modifier.a(uri, Dimensions(300, 300), ScalingUtils.ScaleType.CENTER_CROP)

    assertEquals("p100x100", result.getQueryParameter("ctp"))
  }

  @Test
  fun enlargeOnlyKeepsTheUriWhenTheChoiceIsNotLarger() {
    val uri = Uri.parse("https://cdn.test/a.jpg?cstp=mx1080x1920&ctp=s1080x1920")
    val modifier =
        DynamicSizeUriModifier(config(Strategy.ENLARGE_ONLY, listOf(320, 480, 720, 1080)))

    assertEquals(uri, modifier.a(uri, Dimensions(540, 540), ScalingUtils.ScaleType.FIT_CENTER))
  }
}

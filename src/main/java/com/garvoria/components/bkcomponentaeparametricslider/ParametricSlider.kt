/*
 * Builds a seek bar whose track is a rounded left-to-right gradient drawn from hex color strings.
 * applyStyle sets the thumb, shares it with the controller and paints the gradient at once from
 * the controller's model. A one-shot layout listener then repaints the gradient and resizes the
 * new drawable's bounds, because sizes are only known after layout.
 */
package com.garvoria.components.bkcomponentaeparametricslider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatSeekBar
import com.facebook.R
import kotlin.math.roundToInt

internal class ParametricSlider(context: Context) : AppCompatSeekBar(context) {
  internal val trackInset: Int = 4
  private val thumbOffset: Int = 10
  private val cornerRadius: Float = 100f

  fun applyStyle(controller: SliderController, height: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      splitTrack = false
      thumb = context.getDrawable(R.drawable.parametric_slider_thumb)
    }
    controller.thumb = thumb
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
          override fun onGlobalLayout() {
            // Removing itself makes this run once; otherwise every layout pass would rebuild the
            // drawable and reset its bounds.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Rebuilding here replaces progressDrawable, so the bounds set below apply to the new
            // drawable.
            controller.model?.gradientColors?.let { colors -> applyRampColors(colors) }
            // Once laid out, inset the track vertically so it sits inside the thumb.
            progressDrawable.setBounds(
                progressDrawable.bounds.left,
                progressDrawable.bounds.left + dpToPx(trackInset, context),
                progressDrawable.bounds.right,
                if (height == 0) {
                  // A height of zero keeps the drawable's existing bottom edge.
                  progressDrawable.bounds.bottom
                } else {
                  // With height 120 px at 320 dpi, the 4 dp inset is 8 px, so the bottom is 112.
                  height - dpToPx(trackInset, context)
                },
            )
          }
        })
    // Paints the gradient right away so the track is not blank until the first layout.
    controller.model?.gradientColors?.let { colors -> applyRampColors(colors) }
  }

  fun applyRampColors(rampColors: List<String>) {
    // Clearing the background leaves only the gradient track visible.
    background = null
    progressDrawable = buildGradientDrawable(rampColors)
    setThumbOffset(dpToPx(thumbOffset, context))
  }

  private fun buildGradientDrawable(colors: List<String>): GradientDrawable {
    return GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            parseColors(colors).toIntArray(),
        )
        .apply {
          // The radius is in pixels and is not converted through dpToPx.
          setCornerRadius(this@ParametricSlider.cornerRadius)
        }
  }

  private fun parseColors(hexColors: List<String>): ArrayList<Int> {
    val resolved: ArrayList<Int> = ArrayList()
    for (hex in hexColors) {
      // Input is hex without the leading '#', so "FF0000" becomes "#FF0000"; an unparsable string
      // makes parseColor throw IllegalArgumentException.
      resolved.add(Color.parseColor("#".plus(hex)))
    }
    return resolved
  }

  private fun dpToPx(dp: Int, context: Context): Int {
    // Scales by densityDpi over 160, so 10 dp at 480 dpi gives 30 px, and 4 dp at 420 dpi gives
    // 10.5, which rounds to 11.
    return (dp * (context.resources.displayMetrics.densityDpi / 160f)).roundToInt()
  }
}

package com.facebook.rendercore

import android.view.View

/**
 * Min and max width and height packed in one Long, 16 bits each (min width, max width, min height,
 * max height, from the high bits down); a max of [Infinity] leaves that axis unbounded.
 */
class SizeConstraints private constructor() {
  companion object {
    const val Infinity: Int = 0xFFFF

    /** Whether the width has a bound. */
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = Helper.getMaxWidth(constraints) != Infinity

    /** Whether the height has a bound. */
    @JvmStatic fun hasBoundedHeight(constraints: Long): Boolean = Helper.getMaxHeight(constraints) != Infinity

    @JvmStatic
    fun fromMeasureSpecs(widthSpec: Int, heightSpec: Int): Long {
      val width = rangeOf(widthSpec)
      val height = rangeOf(heightSpec)
      return Helper.pack(width[0], width[1], height[0], height[1])
    }

    private fun rangeOf(spec: Int): IntArray {
      val size = minOf(View.MeasureSpec.getSize(spec), Infinity - 1)
      return when (View.MeasureSpec.getMode(spec)) {
        View.MeasureSpec.EXACTLY -> intArrayOf(size, size)
        View.MeasureSpec.AT_MOST -> intArrayOf(0, size)
        else -> intArrayOf(0, Infinity)
      }
    }
  }

  object Helper {
    @JvmStatic
    fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        (minWidth.toLong() and 0xFFFF shl 48) or
            (maxWidth.toLong() and 0xFFFF shl 32) or
            (minHeight.toLong() and 0xFFFF shl 16) or
            (maxHeight.toLong() and 0xFFFF)

    @JvmStatic fun getMinWidth(constraints: Long): Int = (constraints ushr 48 and 0xFFFF).toInt()

    @JvmStatic fun getMaxWidth(constraints: Long): Int = (constraints ushr 32 and 0xFFFF).toInt()

    @JvmStatic fun getMinHeight(constraints: Long): Int = (constraints ushr 16 and 0xFFFF).toInt()

    @JvmStatic fun getMaxHeight(constraints: Long): Int = (constraints and 0xFFFF).toInt()
  }
}

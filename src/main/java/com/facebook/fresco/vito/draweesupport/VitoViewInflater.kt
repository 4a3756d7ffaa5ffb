/*
 * Builds an ImageOptions.Builder from a view's XML attributes by reading the
 * GenericDraweeHierarchy styleable. Each attribute set in XML is mapped onto the builder, and five
 * attributes with no Vito counterpart throw. The typed array is recycled in a finally block, so it
 * is returned on success and on the exception alike. The builder comes back unbuilt, so callers
 * can still change it.
 */
package com.facebook.fresco.vito.draweesupport

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.facebook.drawee.R
import com.facebook.drawee.drawable.AutoRotateDrawable
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater
import com.facebook.fresco.vito.options.BorderOptions
import com.facebook.fresco.vito.options.ImageOptions
import com.facebook.fresco.vito.options.RoundingOptions

object VitoViewInflater {
  /** Factory method for generating the ImageOptions builder from XML attrs */
  @JvmStatic
  fun inflateOptions(context: Context, attrs: AttributeSet?): ImageOptions.Builder {
    // With no attributes, obtainStyledAttributes is never called and the builder starts from
    // ImageOptions.N unchanged.
    if (attrs == null) {
      return ImageOptions.a(ImageOptions.N)
    }
    val imageOptionsBuilder = ImageOptions.a(ImageOptions.N)
    val gdhAttrs =
        context.obtainStyledAttributes(attrs, R.styleable.GenericDraweeHierarchy)
    try {
      // Only indices that carry a value in the XML are visited, so attributes left out of the
      // layout leave the builder as it was.
      for (i in 0 until gdhAttrs.indexCount) {
        val attr = gdhAttrs.getIndex(i)
        if (attr == R.styleable.GenericDraweeHierarchy_actualImageScaleType) {
          imageOptionsBuilder.a(GenericDraweeHierarchyInflater.a(gdhAttrs, attr))
        } else if (attr == R.styleable.GenericDraweeHierarchy_placeholderImage) {
          val placeholderDrawable =
              GenericDraweeHierarchyInflater.a(
                  context, gdhAttrs, R.styleable.GenericDraweeHierarchy_placeholderImage)
          // The drawable is stored in q, and o and p are reset to null and 0; the failure image
          // below follows the same pattern with B, x and y.
          imageOptionsBuilder.q = placeholderDrawable
          imageOptionsBuilder.o = null
          imageOptionsBuilder.p = 0
        } else if (attr == R.styleable.GenericDraweeHierarchy_progressBarImage) {
          var progressBarDrawable =
              GenericDraweeHierarchyInflater.a(
                  context, gdhAttrs, R.styleable.GenericDraweeHierarchy_progressBarImage)
          // A missing progress drawable leaves the builder untouched. The rotation interval is
          // read only when a drawable exists. An interval of 0 or below, which is also the default
          // when absent, keeps the drawable as is, while a value such as 1000 wraps it in an
          // AutoRotateDrawable with that interval.
          if (progressBarDrawable != null) {
            val autoRotateInterval =
                gdhAttrs.getInteger(R.styleable.GenericDraweeHierarchy_progressBarAutoRotateInterval, 0)
            progressBarDrawable =
                if (autoRotateInterval <= 0) progressBarDrawable
                else AutoRotateDrawable(progressBarDrawable, autoRotateInterval)
            imageOptionsBuilder.a(progressBarDrawable)
          }
        } else if (attr == R.styleable.GenericDraweeHierarchy_fadeDuration) {
          imageOptionsBuilder.b(
              gdhAttrs.getInt(R.styleable.GenericDraweeHierarchy_fadeDuration, 0))
        } else if (attr == R.styleable.GenericDraweeHierarchy_placeholderImageScaleType) {
          imageOptionsBuilder.b(GenericDraweeHierarchyInflater.a(gdhAttrs, attr))
        } else if (attr == R.styleable.GenericDraweeHierarchy_failureImage) {
          val failureImageDrawable =
              GenericDraweeHierarchyInflater.a(
                  context, gdhAttrs, R.styleable.GenericDraweeHierarchy_failureImage)
          imageOptionsBuilder.x = null
          imageOptionsBuilder.y = 0
          imageOptionsBuilder.B = failureImageDrawable
        } else if (attr == R.styleable.GenericDraweeHierarchy_failureImageScaleType) {
          imageOptionsBuilder.c(GenericDraweeHierarchyInflater.a(gdhAttrs, attr))
        } else if (attr == R.styleable.GenericDraweeHierarchy_progressBarImageScaleType) {
          imageOptionsBuilder.d(GenericDraweeHierarchyInflater.a(gdhAttrs, attr))
        } else if (attr == R.styleable.GenericDraweeHierarchy_overlayImage) {
          imageOptionsBuilder.b(GenericDraweeHierarchyInflater.a(context, gdhAttrs, attr))
        } else if (attr == R.styleable.GenericDraweeHierarchy_roundAsCircle) {
          // Only a true value sets circular rounding; false adds nothing.
          if (gdhAttrs.getBoolean(attr, false)) {
            imageOptionsBuilder.a(RoundingOptions(true, 0f, null, true, true))
          }
        } else if (attr == R.styleable.GenericDraweeHierarchy_roundedCornerRadius) {
          val defaultValue = 0
          val roundWith =
              gdhAttrs.getDimensionPixelSize(
                  R.styleable.GenericDraweeHierarchy_roundedCornerRadius, defaultValue)
          // A radius of 0 or less adds no rounding. For a positive radius, a corner is rounded
          // only when its physical flag and its matching start/end flag are both true. All flags
          // default to true. A rounded corner gets the full radius and the others stay 0f.
          if (roundWith > 0) {
            var topLeftRadius = 0f
            var topRightRadius = 0f
            var bottomLeftRadius = 0f
            var bottomRightRadius = 0f
            val roundTopLeft =
                gdhAttrs.getBoolean(R.styleable.GenericDraweeHierarchy_roundTopLeft, true)
            val roundTopRight =
                gdhAttrs.getBoolean(R.styleable.GenericDraweeHierarchy_roundTopRight, true)
            val roundBottomLeft =
                gdhAttrs.getBoolean(R.styleable.GenericDraweeHierarchy_roundBottomLeft, true)
            val roundBottomRight =
                gdhAttrs.getBoolean(R.styleable.GenericDraweeHierarchy_roundBottomRight, true)
            val roundTopStart =
                gdhAttrs.getBoolean(R.styleable.GenericDraweeHierarchy_roundTopStart, true)
            val roundTopEnd =
                gdhAttrs.getBoolean(R.styleable.GenericDraweeHierarchy_roundTopEnd, true)
            val roundBottomStart =
                gdhAttrs.getBoolean(R.styleable.GenericDraweeHierarchy_roundBottomStart, true)
            val roundBottomEnd =
                gdhAttrs.getBoolean(R.styleable.GenericDraweeHierarchy_roundBottomEnd, true)
            // Layout direction is only read from API 17 on; before that, start and end map as in
            // left-to-right.
            val isRtl =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                    context.resources.configuration.layoutDirection ==
                        View.LAYOUT_DIRECTION_RTL
                else false
            // In right-to-left, start is the right edge. For example, with roundTopStart false and
            // RTL, top-left still rounds, because it pairs with roundTopEnd, while top-right does
            // not.
            val isTopLeftRounded =
                if (isRtl) roundTopLeft && roundTopEnd
                else roundTopLeft && roundTopStart
            val isTopRightRounded =
                if (isRtl) roundTopRight && roundTopStart
                else roundTopRight && roundTopEnd
            val isBottomRightRounded =
                if (isRtl) roundBottomRight && roundBottomStart
                else roundBottomRight && roundBottomEnd
            val isBottomLeftRounded =
                if (isRtl) roundBottomLeft && roundBottomEnd
                else roundBottomLeft && roundBottomStart
            if (isTopLeftRounded) {
              topLeftRadius = roundWith.toFloat()
            }
            if (isTopRightRounded) {
              topRightRadius = roundWith.toFloat()
            }
            if (isBottomRightRounded) {
              bottomRightRadius = roundWith.toFloat()
            }
            if (isBottomLeftRounded) {
              bottomLeftRadius = roundWith.toFloat()
            }
            // The radii are passed clockwise from top-left: top-left, top-right, bottom-right,
            // bottom-left.
            imageOptionsBuilder.a(
                RoundingOptions.a(
                    topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius))
          }
        } else if (attr == R.styleable.GenericDraweeHierarchy_roundingBorderWidth) {
          val borderWidth =
              gdhAttrs.getDimensionPixelSize(R.styleable.GenericDraweeHierarchy_roundingBorderWidth, 0)
                  .toFloat()
          // A width of 0 skips the border, so a color or padding given alone has no effect.
          // Otherwise the color defaults to 0 and the padding to 0 px.
          if (borderWidth != 0f) {
            val borderColor =
                gdhAttrs.getColor(R.styleable.GenericDraweeHierarchy_roundingBorderColor, 0)
            val padding =
                gdhAttrs.getDimensionPixelSize(R.styleable.GenericDraweeHierarchy_roundingBorderPadding, 0)
            imageOptionsBuilder.a(BorderOptions.a(borderColor, borderWidth, padding))
          }
        } else if (attr == R.styleable.GenericDraweeHierarchy_retryImage ||
            attr == R.styleable.GenericDraweeHierarchy_retryImageScaleType ||
            attr == R.styleable.GenericDraweeHierarchy_roundWithOverlayColor ||
            attr == R.styleable.GenericDraweeHierarchy_pressedStateOverlayImage ||
            attr == R.styleable.GenericDraweeHierarchy_backgroundImage) {
          // Attributes matched by no branch, such as a corner flag on its own, are skipped
          // silently; these five stop inflation instead.
          throw UnsupportedOperationException("Not supported for Vito")
        }
      }
    } finally {
      // Runs even when a branch throws; the array must not be read after this.
      gdhAttrs.recycle()
    }
    return imageOptionsBuilder
  }
}

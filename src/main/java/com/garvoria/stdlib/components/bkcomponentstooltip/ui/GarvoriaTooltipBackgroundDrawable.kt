package com.garvoria.stdlib.components.bkcomponentstooltip.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Draws a tooltip's bubble over the tooltip bounds, with an arrow across the gap between the bubble
 * and the edge of the container it faces (the anchor's side), and the shadow when there is one.
 */
class GarvoriaTooltipBackgroundDrawable(context: Context?, private val tooltipInfo: TooltipInfo) : Drawable() {
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
  private val path = Path()

  init {
    val attributes = tooltipInfo.attributes
    paint.color = attributes.backgroundColor
    val shadow = attributes.shadow
    if (shadow != null) {
      paint.setShadowLayer(shadow.radius, shadow.dx, shadow.dy, shadow.color)
    } else if (attributes.shadowSize > 0f) {
      paint.setShadowLayer(attributes.shadowSize, 0f, 0f, 0x40000000)
    }
  }

  override fun draw(canvas: Canvas) {
    val attributes = tooltipInfo.attributes
    val bubble = RectF(tooltipInfo.positionInfo.tooltipBounds)
    val container = tooltipInfo.positionInfo.containerBounds
    path.reset()
    path.addRoundRect(bubble, attributes.cornerRadius, attributes.cornerRadius, Path.Direction.CW)
    if (attributes.arrowType != ArrowType.NONE) {
      val centerX = bubble.centerX()
      val gapAbove = bubble.top
      val gapBelow = container.height() - bubble.bottom
      if (gapAbove > 0f && gapAbove >= gapBelow) {
        path.moveTo(centerX - gapAbove, bubble.top)
        path.lineTo(centerX, 0f)
        path.lineTo(centerX + gapAbove, bubble.top)
        path.close()
      } else if (gapBelow > 0f) {
        path.moveTo(centerX - gapBelow, bubble.bottom)
        path.lineTo(centerX, container.height())
        path.lineTo(centerX + gapBelow, bubble.bottom)
        path.close()
      }
    }
    canvas.drawPath(path, paint)
    attributes.backgroundDrawable?.let {
      it.setBounds(bubble.left.toInt(), bubble.top.toInt(), bubble.right.toInt(), bubble.bottom.toInt())
      it.draw(canvas)
    }
  }

  override fun setAlpha(alpha: Int) {
    paint.alpha = alpha
    invalidateSelf()
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    paint.colorFilter = colorFilter
    invalidateSelf()
  }

  @Deprecated("Deprecated in Java")
  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

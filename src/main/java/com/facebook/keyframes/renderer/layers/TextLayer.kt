package com.facebook.keyframes.renderer.layers

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.facebook.keyframes.common.KeyframesException
import com.facebook.keyframes.model.Layer
import com.facebook.keyframes.renderer.KeyframesContext

/** The layer's text on one line, its top at the layer origin, in the text color and font size. */
internal class TextLayer @Throws(KeyframesException::class) constructor(
    context: KeyframesContext,
    layer: Layer,
) : AbstractLayer(context, layer) {
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

  override fun updateContent(keyframeNs: Float) {
    paint.textSize = layer.fontSize * context.scale
    paint.color = layer.textColor?.toInt() ?: Color.BLACK
    paint.alpha = paint.alpha * alpha / 255
  }

  override fun computeContentBounds(outRect: RectF) {
    val text = layer.text ?: return
    paint.textSize = layer.fontSize * context.scale
    val metrics = paint.fontMetrics
    outRect.set(0f, 0f, paint.measureText(text), metrics.descent - metrics.ascent)
  }

  override fun drawContent(canvas: Canvas) {
    val text = layer.text ?: return
    canvas.drawText(text, 0f, -paint.fontMetrics.ascent, paint)
  }
}

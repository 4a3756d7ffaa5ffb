package com.facebook.keyframes.renderer.layers

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.facebook.keyframes.common.KeyframesException
import com.facebook.keyframes.model.Layer
import com.facebook.keyframes.renderer.KeyframesContext

/** A document bitmap, chosen by the layer's bitmapId and drawn at its model size. */
internal class BitmapLayer @Throws(KeyframesException::class) constructor(
    context: KeyframesContext,
    layer: Layer,
) : AbstractLayer(context, layer) {
  private val model = context.getBitmap(layer.bitmapId)
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
  private val dest = RectF()

  override fun updateContent(keyframeNs: Float) {
    paint.alpha = alpha
  }

  override fun computeContentBounds(outRect: RectF) {
    if (model.bitmap == null) return
    outRect.set(0f, 0f, model.size.width * context.scale, model.size.height * context.scale)
  }

  override fun drawContent(canvas: Canvas) {
    val bitmap = model.bitmap?.takeUnless { it.isRecycled } ?: return
    dest.set(0f, 0f, model.size.width * context.scale, model.size.height * context.scale)
    canvas.drawBitmap(bitmap, null, dest, paint)
  }
}

package com.facebook.keyframes.renderer.layers

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.facebook.keyframes.common.KeyframesException
import com.facebook.keyframes.model.Layer
import com.facebook.keyframes.renderer.KeyframesContext
import com.facebook.keyframes.renderer.RenderUtils
import com.facebook.keyframes.renderer.interpolators.ObjectAnimationInterpolator
import com.facebook.keyframes.renderer.interpolators.ScalarAnimationInterpolator

/** A shape: its path, filled and stroked with the layer's colors at the layer's alpha. */
internal open class PathLayer @Throws(KeyframesException::class) constructor(
    context: KeyframesContext,
    layer: Layer,
) : AbstractLayer(context, layer) {
  private var path: Path? = null
  protected var drawnPath: Path? = null
  private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
  private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
  private var hasFill = false
  private var hasStroke = false

  override fun updateContent(keyframeNs: Float) {
    val speed = context.config.speed
    val cache = context.interpolationCache
    path =
        RenderUtils.resolvePath(
            layer.path, layer.pathAnimation, cache.path, path, keyframeNs, speed, context.scale,
            context.scale)
    drawnPath = path
    val fill =
        ObjectAnimationInterpolator.interpolate(
            layer.fillColor, layer.fillColorAnimation, keyframeNs, speed, cache.color)
    hasFill = fill != null
    if (fill != null) {
      setColor(fillPaint, fill.toInt())
    }
    val stroke =
        ObjectAnimationInterpolator.interpolate(
            layer.strokeColor, layer.strokeColorAnimation, keyframeNs, speed, cache.color)
    strokePaint.strokeWidth =
        ScalarAnimationInterpolator.interpolate(
            layer.strokeWidth, layer.strokeWidthAnimation, keyframeNs, speed) * context.scale
    hasStroke = stroke != null && strokePaint.strokeWidth > 0f
    if (stroke != null) {
      setColor(strokePaint, stroke.toInt())
    }
  }

  // The color's own alpha is scaled by the layer's alpha.
  private fun setColor(paint: Paint, color: Int) {
    paint.color = color
    paint.alpha = paint.alpha * alpha / 255
  }

  override fun computeContentBounds(outRect: RectF) {
    val p = drawnPath ?: return
    p.computeBounds(outRect, true)
    if (hasStroke) {
      val half = strokePaint.strokeWidth / 2f
      outRect.inset(-half, -half)
    }
  }

  override fun drawContent(canvas: Canvas) {
    val p = drawnPath ?: return
    if (hasFill) {
      canvas.drawPath(p, fillPaint)
    }
    if (hasStroke) {
      canvas.drawPath(p, strokePaint)
    }
  }

  override fun reset() {
    super.reset()
    path?.rewind()
  }
}

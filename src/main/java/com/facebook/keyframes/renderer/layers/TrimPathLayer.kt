package com.facebook.keyframes.renderer.layers

import android.graphics.Path
import android.graphics.PathMeasure
import com.facebook.keyframes.common.KeyframesException
import com.facebook.keyframes.model.Layer
import com.facebook.keyframes.renderer.KeyframesContext
import com.facebook.keyframes.renderer.interpolators.ScalarAnimationInterpolator

/**
 * A shape drawn only between trimStart and trimEnd, as fractions of its length moved by
 * trimOffset. A trimEnd of 0 means the end of the path.
 */
internal class TrimPathLayer @Throws(KeyframesException::class) constructor(
    context: KeyframesContext,
    layer: Layer,
) : PathLayer(context, layer) {
  private val measure = PathMeasure()
  private val trimmed = Path()

  override fun updateContent(keyframeNs: Float) {
    super.updateContent(keyframeNs)
    val full = drawnPath ?: return
    val speed = context.config.speed
    val start =
        ScalarAnimationInterpolator.interpolate(
            layer.trimStart, layer.trimStartAnimation, keyframeNs, speed)
    var end =
        ScalarAnimationInterpolator.interpolate(
            layer.trimEnd, layer.trimEndAnimation, keyframeNs, speed)
    if (end <= 0f) {
      end = 1f
    }
    val offset =
        ScalarAnimationInterpolator.interpolate(
            layer.trimOffset, layer.trimOffsetAnimation, keyframeNs, speed)
    measure.setPath(full, false)
    val length = measure.length
    trimmed.rewind()
    measure.getSegment((start + offset) * length, (end + offset) * length, trimmed, true)
    drawnPath = trimmed
  }
}

package com.facebook.keyframes.renderer.layers

import android.graphics.Canvas
import android.graphics.RectF
import com.facebook.keyframes.common.KeyframesException
import com.facebook.keyframes.model.Layer
import com.facebook.keyframes.renderer.KeyframesContext

/** A sound's place in the tree: it has no pixels, only a time span and children. */
internal class AudioLayer @Throws(KeyframesException::class) constructor(
    context: KeyframesContext,
    layer: Layer,
) : AbstractLayer(context, layer) {

  override fun drawContent(canvas: Canvas) {}

  override fun computeContentBounds(outRect: RectF) {}

  override fun updateContent(keyframeNs: Float) {}
}

package com.facebook.keyframes.renderer.layers

import android.graphics.Matrix
import com.facebook.keyframes.common.KeyframesException
import com.facebook.keyframes.model.Layer
import com.facebook.keyframes.model.Scene
import com.facebook.keyframes.renderer.KeyframesContext

/** The root of a scene's layer tree, which the drawable updates and draws once a frame. */
class SceneLayer @Throws(KeyframesException::class) private constructor(
    context: KeyframesContext,
    layer: Layer,
) : ContainerLayer(context, layer) {

  fun update(fraction: Float, parentMatrix: Matrix?, alpha: Int) {
    render(fraction, parentMatrix, alpha.toFloat())
  }

  // Links the tree, then unions its bounds, which draw() culls by.
  fun finishUpdate() {
    link()
    getBounds()
  }

  // Paths were cached at the old scale, so the tree rebuilds them.
  fun onScaleChanged() {
    reset()
  }

  companion object {
    @JvmStatic
    @Throws(KeyframesException::class)
    fun create(context: KeyframesContext, scene: Scene): SceneLayer =
        SceneLayer(context, scene.layer)
  }
}

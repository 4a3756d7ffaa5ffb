/*
 * Receives Fresco Vito image load callbacks and hands a loaded keyframes animatable to the shared
 * controller. The controller then applies the state that KeyframeAttachBinder stored. Drawables of
 * any other type are reported as errors and ignored.
 */
package com.garvoria.components.bkcomponentskeyframe

import android.graphics.drawable.Drawable
import com.facebook.fresco.imageformat.keyframes.AnimatableKeyframesDrawable
import com.facebook.fresco.vito.listener.BaseImageListener
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.keyframes.garvoria.KeyframesGarvoriaController
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter

internal class KeyframeImageListener(private val controller: KeyframesGarvoriaController) :
    BaseImageListener() {
  override fun a(
      id: Long,
      imageOrigin: Int,
      imageInfo: ImageInfo?,
      drawable: Drawable?
  ) {
    if (drawable !is AnimatableKeyframesDrawable) {
      GarvoriaErrorReporter.a(
          BKGarvoriaComponentsKeyframeBinderUtil.TAG,
          "Can only use BKGarvoriaComponentsKeyframeBinderUtil with AnimatableKeyframesDrawable",
          null)
      return
    }

    // Setting controller.animatable also lets the binder's next bind call apply() directly, and
    // lets its unbind save progress from this animatable.
    val keyframesAnimatable = drawable.keyframesAnimatable
    // Only a different animatable triggers controller.apply(). Repeated callbacks for the same one
    // do nothing.
    if (controller.animatable != keyframesAnimatable) {
      controller.animatable = keyframesAnimatable
      controller.apply()
    }
  }
}

/*
 * Adapts a pipeline DrawableFactory to ImageOptionsDrawableFactory. A wrapped factory that is
 * itself an ImageOptionsDrawableFactory receives the options, and any other factory is called
 * without them.
 */
package com.facebook.fresco.vito.draweesupport

import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.facebook.fresco.vito.options.ImageOptions
import com.facebook.fresco.vito.options.ImageOptionsDrawableFactory
import com.facebook.imagepipeline.drawable.DrawableFactory
import com.facebook.imagepipeline.image.CloseableImage

/** Exposing the options to the custom drawable factory. */
class DrawableFactoryWrapper(private val drawableFactory: DrawableFactory) :
    ImageOptionsDrawableFactory {

  override fun createDrawable(
      resources: Resources,
      closeableImage: CloseableImage,
      imageOptions: ImageOptions
  ): Drawable? {
    // When a returns false for the image, no drawable is made and null is returned; otherwise the
    // options-aware path is tried before falling back to b.
    return if (!drawableFactory.a(closeableImage)) {
      null
    } else if (drawableFactory is ImageOptionsDrawableFactory) {
      (drawableFactory as ImageOptionsDrawableFactory).createDrawable(
          resources, closeableImage, imageOptions)
    } else {
      drawableFactory.b(closeableImage)
    }
  }
}

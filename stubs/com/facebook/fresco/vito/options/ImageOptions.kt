// Stand-in for the image library's image-view options (scale type, colour filter, fade, cache choice, rotation) and their builder.
package com.facebook.fresco.vito.options

import android.graphics.ColorFilter
import android.graphics.PointF
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.common.RotationOptions
import com.facebook.imagepipeline.request.ImageRequest

class ImageOptions private constructor(builder: Builder) {
  @JvmField val scaleType: ScalingUtils.ScaleType? = builder.scaleType
  @JvmField val focusPoint: PointF? = builder.focusPoint
  @JvmField val colorFilter: ColorFilter? = builder.colorFilter
  @JvmField val tintColor: Int? = builder.tintColor
  @JvmField val fadeDurationMs: Int = builder.fadeDurationMs
  @JvmField val cacheChoice: ImageRequest.CacheChoice = builder.cacheChoice
  @JvmField val rotationOptions: RotationOptions? = builder.rotationOptions
  @JvmField val autoPlay: Boolean = builder.J
  @JvmField val resizeToViewport: Boolean = builder.resizeToViewport
  @JvmField val useOptimalVariant: Boolean = builder.useOptimalVariant
  @JvmField val skipDiskCache: Boolean = builder.skipDiskCache
  @JvmField val skipMemoryCache: Boolean = builder.skipMemoryCache
  @JvmField val progressiveRendering: Boolean = builder.progressiveRendering

  fun toBuilder(): Builder = Builder(this)

  class Builder internal constructor(base: ImageOptions?) {
    internal var scaleType: ScalingUtils.ScaleType? = base?.scaleType
    internal var focusPoint: PointF? = base?.focusPoint
    internal var colorFilter: ColorFilter? = base?.colorFilter
    internal var tintColor: Int? = base?.tintColor
    internal var fadeDurationMs: Int = base?.fadeDurationMs ?: 0
    internal var cacheChoice: ImageRequest.CacheChoice =
        base?.cacheChoice ?: ImageRequest.CacheChoice.DEFAULT
    internal var rotationOptions: RotationOptions? = base?.rotationOptions
    internal var resizeToViewport: Boolean = base?.resizeToViewport ?: false
    internal var useOptimalVariant: Boolean = base?.useOptimalVariant ?: false
    internal var skipDiskCache: Boolean = base?.skipDiskCache ?: false
    internal var skipMemoryCache: Boolean = base?.skipMemoryCache ?: false
    internal var progressiveRendering: Boolean = base?.progressiveRendering ?: false

    /** Whether an animated image starts playing by itself once set. */
    @JvmField var J: Boolean = base?.autoPlay ?: true

    fun a(scaleType: ScalingUtils.ScaleType?): Builder = apply { this.scaleType = scaleType }

    fun a(focusPoint: PointF?): Builder = apply { this.focusPoint = focusPoint }

    fun a(colorFilter: ColorFilter?): Builder = apply { this.colorFilter = colorFilter }

    /** Tints the image with the colour. */
    fun a(tintColor: Int): Builder = apply { this.tintColor = tintColor }

    /** Fades the image in over the given milliseconds. */
    fun b(fadeDurationMs: Int): Builder = apply { this.fadeDurationMs = fadeDurationMs }

    fun a(cacheChoice: ImageRequest.CacheChoice): Builder = apply { this.cacheChoice = cacheChoice }

    fun a(rotationOptions: RotationOptions?): Builder = apply { this.rotationOptions = rotationOptions }

    /** Skips the disk cache for this image. */
    fun a(skip: Boolean): Builder = apply { skipDiskCache = skip }

    /** Skips the memory cache for this image. */
    fun b(skip: Boolean): Builder = apply { skipMemoryCache = skip }

    /** Decodes the image at the size of the view it is shown in. */
    fun c(resize: Boolean): Builder = apply { resizeToViewport = resize }

    /** Renders progressive images as their scans arrive. */
    fun d(progressive: Boolean): Builder = apply { progressiveRendering = progressive }

    /** Picks the best-fitting variant of the image. */
    fun e(optimal: Boolean): Builder = apply { useOptimalVariant = optimal }

    fun b(): ImageOptions = ImageOptions(this)
  }

  companion object {
    /** The default options. */
    @JvmField val N: ImageOptions = ImageOptions(Builder(null))

    @JvmStatic fun a(base: ImageOptions): Builder = Builder(base)
  }
}

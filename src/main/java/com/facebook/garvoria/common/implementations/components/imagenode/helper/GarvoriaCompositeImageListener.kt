package com.facebook.garvoria.common.implementations.components.imagenode.helper

import android.graphics.drawable.Drawable
import com.facebook.fresco.vito.listener.ImageListener
import com.facebook.imagepipeline.image.ImageInfo

/**
 * Forwards every image event to each listener in list order.
 */
class GarvoriaCompositeImageListener : ImageListener {
  /**
   * Starts with room for two listeners; it can grow past that.
   */
  @JvmField val listeners: MutableList<ImageListener> = ArrayList(2)

  // Dispatch the events to the listeners in the list.
  private fun dispatch(function: (ImageListener) -> Unit) {
    // The index range is fixed when the loop starts. Listeners added during dispatch are skipped,
    // and if the list shrinks, the out-of-range read ends the dispatch.
    for (i in listeners.indices) {
      val listener =
          try {
            listeners[i]
          } catch (e: IndexOutOfBoundsException) {
            // The list shrank while dispatching.
            return
          }
      function(listener)
    }
  }

  override fun onSubmit(id: Long, callerContext: Any?) {
    dispatch { imageListener: ImageListener -> imageListener.onSubmit(id, callerContext) }
  }

  override fun onPlaceholderSet(id: Long, placeholder: Drawable?) {
    dispatch { imageListener: ImageListener ->
      imageListener.onPlaceholderSet(id, placeholder)
    }
  }

  override fun onFinalImageSet(id: Long, imageOrigin: Int, imageInfo: ImageInfo?, drawable: Drawable?) {
    dispatch { imageListener: ImageListener ->
      imageListener.onFinalImageSet(id, imageOrigin, imageInfo, drawable)
    }
  }

  override fun onIntermediateImageSet(id: Long, imageInfo: ImageInfo?) {
    dispatch { imageListener: ImageListener ->
      imageListener.onIntermediateImageSet(id, imageInfo)
    }
  }

  override fun onIntermediateImageFailed(id: Long, throwable: Throwable?) {
    dispatch { imageListener: ImageListener ->
      imageListener.onIntermediateImageFailed(id, throwable)
    }
  }

  override fun onFailure(id: Long, error: Drawable?, throwable: Throwable?) {
    dispatch { imageListener: ImageListener ->
      imageListener.onFailure(id, error, throwable)
    }
  }

  override fun onRelease(id: Long) {
    dispatch { imageListener: ImageListener ->
      imageListener.onRelease(id)
    }
  }
}

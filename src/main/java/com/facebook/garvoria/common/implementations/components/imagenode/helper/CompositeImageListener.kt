package com.facebook.garvoria.common.implementations.components.imagenode.helper

import android.graphics.drawable.Drawable
import com.facebook.fresco.vito.listener.ImageListener
import com.facebook.imagepipeline.image.ImageInfo

/** Chains multiple listeners to a single listener */
class CompositeImageListener : ImageListener {
  /**
   * Listeners are notified in list order.
   */
  @JvmField val listeners: MutableList<ImageListener> = ArrayList(2)

  private fun notifyListeners(function: (imageListener: ImageListener) -> Unit) {
    // The range is fixed at loop start, so listeners added during a callback are skipped until the
    // next event. Indexing instead of an iterator avoids ConcurrentModificationException when a
    // callback changes the list.
    for (i in listeners.indices) {
      val listener: ImageListener
      try {
        listener = listeners[i]
      } catch (ex: IndexOutOfBoundsException) {
        // The list shrank while iterating; stop notifying.
        return
      }
      // Outside the try, so an exception thrown by a listener propagates and later listeners are
      // not notified.
      function(listener)
    }
  }

  override fun onSubmit(id: Long, callerContext: Any?) =
      notifyListeners { it.onSubmit(id, callerContext) }

  override fun onPlaceholderSet(id: Long, placeholder: Drawable?) =
      notifyListeners { it.onPlaceholderSet(id, placeholder) }

  override fun onFinalImageSet(
      id: Long,
      imageOrigin: Int,
      imageInfo: ImageInfo?,
      drawable: Drawable?,
  ) = notifyListeners { it.onFinalImageSet(id, imageOrigin, imageInfo, drawable) }

  override fun onIntermediateImageSet(id: Long, imageInfo: ImageInfo?) =
      notifyListeners { it.onIntermediateImageSet(id, imageInfo) }

  override fun onIntermediateImageFailed(id: Long, throwable: Throwable?) =
      notifyListeners { it.onIntermediateImageFailed(id, throwable) }

  override fun onFailure(id: Long, error: Drawable?, throwable: Throwable?) =
      notifyListeners { it.onFailure(id, error, throwable) }

  override fun onRelease(id: Long) = notifyListeners { it.onRelease(id) }
}

/*
 * Forwards every ImageListener callback to each listener in a public mutable list, in list order,
 * by passing each override's call as a lambda to one shared loop.
 */
package com.facebook.garvoria.common.implementations.components.imagenode.helper

import android.graphics.drawable.Drawable
import com.facebook.fresco.vito.listener.ImageListener
import com.facebook.imagepipeline.image.ImageInfo

/** Chains multiple listeners to a single listener */
class CompositeImageListener : ImageListener {
  /**
   * Callers add and remove listeners directly through this field, and notification follows the
   * list's order.
   */
  @JvmField val listeners: MutableList<ImageListener> = ArrayList(2)

  private fun notifyListeners(function: (imageListener: ImageListener) -> Unit) {
    // The index range is fixed when the loop starts; with 2 listeners where the first removes one,
    // index 1 throws and notification stops early.
    for (i in listeners.indices) {
      val listener: ImageListener
      try {
        listener = listeners[i]
      } catch (ex: IndexOutOfBoundsException) {
        // The list shrank while iterating; stop notifying.
        return
      }
      function(listener)
    }
  }

  /**
   * Each overload wraps its matching call unchanged.
   */
  override fun a(id: Long, callerContext: Any?) =
      notifyListeners { it.a(id, callerContext) }

  override fun a(id: Long, placeholder: Drawable?) =
      notifyListeners { it.a(id, placeholder) }

  override fun a(
      id: Long,
      imageOrigin: Int,
      imageInfo: ImageInfo?,
      drawable: Drawable?,
  ) = notifyListeners { it.a(id, imageOrigin, imageInfo, drawable) }

  override fun a(id: Long, imageInfo: ImageInfo?) =
      notifyListeners { it.a(id, imageInfo) }

  override fun a(id: Long, throwable: Throwable?) =
      notifyListeners { it.a(id, throwable) }

  override fun a(id: Long, error: Drawable?, throwable: Throwable?) =
      notifyListeners { it.a(id, error, throwable) }

  override fun a(id: Long) = notifyListeners { it.a(id) }
}

/*
 * Combines several Fresco Vito image listeners into one by relaying each callback, with its
 * arguments unchanged, to every listener in a shared list, in list order.
 */
package com.facebook.garvoria.common.implementations.components.imagenode.helper

import android.graphics.drawable.Drawable
import com.facebook.fresco.vito.listener.ImageListener
import com.facebook.imagepipeline.image.ImageInfo

class GarvoriaCompositeImageListener : ImageListener {
  /**
   * Public and mutable so callers add and remove listeners directly; it starts with capacity for
   * two.
   */
  @JvmField val listeners: MutableList<ImageListener> = ArrayList(2)

  // Dispatch the events to the listeners in the list.
  private fun dispatch(function: (ImageListener) -> Unit) {
    // The index range is fixed when the loop starts, so a list that shrinks during a callback ends
    // dispatch through the catch. With listeners A, B and C, if B removes itself, index 2 is out
    // of bounds and C is not called.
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

  override fun a(id: Long, callerContext: Any?) {
    dispatch { imageListener: ImageListener -> imageListener.a(id, callerContext) }
  }

  override fun a(id: Long, placeholder: Drawable?) {
    dispatch { imageListener: ImageListener ->
      imageListener.a(id, placeholder)
    }
  }

  override fun a(id: Long, imageOrigin: Int, imageInfo: ImageInfo?, drawable: Drawable?) {
    dispatch { imageListener: ImageListener ->
      imageListener.a(id, imageOrigin, imageInfo, drawable)
    }
  }

  override fun a(id: Long, imageInfo: ImageInfo?) {
    dispatch { imageListener: ImageListener ->
      imageListener.a(id, imageInfo)
    }
  }

  override fun a(id: Long, throwable: Throwable?) {
    dispatch { imageListener: ImageListener ->
      imageListener.a(id, throwable)
    }
  }

  override fun a(id: Long, error: Drawable?, throwable: Throwable?) {
    dispatch { imageListener: ImageListener ->
      imageListener.a(id, error, throwable)
    }
  }

  override fun a(id: Long) {
    dispatch { imageListener: ImageListener ->
      imageListener.a(id)
    }
  }
}

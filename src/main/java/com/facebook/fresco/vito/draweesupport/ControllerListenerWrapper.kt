/*
 * Adapts a ControllerListener<ImageInfo> to the ImageListener interface. Each override forwards
 * its call to the wrapped listener with the Long id turned into a string by makeId, and drops
 * arguments the target call does not take. Equality and hashing follow the wrapped listener.
 */
package com.facebook.fresco.vito.draweesupport

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import com.facebook.drawee.controller.ControllerListener
import com.facebook.fresco.vito.listener.ImageListener
import com.facebook.imagepipeline.image.ImageInfo

/** Util class to wrap the legacy [ControllerListener] into the new [ImageListener]. */
internal class ControllerListenerWrapper(
    private val controllerListener: ControllerListener<ImageInfo>
) : ImageListener {
  /**
   * For example, id 42 becomes "v42".
   */
  private fun makeId(id: Long): String = "v$id"

  override fun a(id: Long) {
    controllerListener.a(makeId(id))
  }

  /**
   * This overload forwards nothing, so the drawable never reaches the wrapped listener.
   */
  override fun a(id: Long, drawable: Drawable?) {}

  override fun a(id: Long, imageInfo: ImageInfo?) {
    controllerListener.b(makeId(id), imageInfo)
  }

  override fun a(
      id: Long,
      index: Int,
      imageInfo: ImageInfo?,
      drawable: Drawable?
  ) {
    // The index is not forwarded, and the drawable is passed only when it is an Animatable;
    // otherwise null goes through.
    controllerListener.a(makeId(id), imageInfo, drawable as? Animatable)
  }

  override fun a(id: Long, value: Any?) {
    controllerListener.a(makeId(id), value)
  }

  override fun a(id: Long, throwable: Throwable?) {
    controllerListener.a(makeId(id), throwable)
  }

  override fun a(id: Long, drawable: Drawable?, throwable: Throwable?) {
    // The drawable is dropped; only the id and the throwable are passed on.
    controllerListener.b(makeId(id), throwable)
  }

  /**
   * Two wrappers are equal when their wrapped listeners are equal, so collections that compare
   * listeners treat two wrappers of one listener as the same entry.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ControllerListenerWrapper

    if (controllerListener != other.controllerListener) return false

    return true
  }

  override fun hashCode(): Int {
    return controllerListener.hashCode()
  }

  companion object {}
}

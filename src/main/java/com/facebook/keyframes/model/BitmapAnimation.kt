/*
 * Plain model holding an animation's alpha and its bitmap index array.
 */
package com.facebook.keyframes.model

open class BitmapAnimation {
  var alpha: Float = 0f
  /**
   * Reading this before a subclass sets it throws UninitializedPropertyAccessException.
   */
  lateinit var bitmapIndices: IntArray
    protected set
}

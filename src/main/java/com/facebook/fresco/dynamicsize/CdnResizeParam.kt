/*
 * Holds one resize request and its text form: the mode letter, then width x height, so COVER at
 * 512 by 512 encodes as p512x512. Equality and hash use only mode and dimensions, the same values
 * encoded is built from.
 */
package com.facebook.fresco.dynamicsize

import com.facebook.fresco.urimod.Dimensions

internal class CdnResizeParam(private val mode: CdnMode, val dimensions: Dimensions) {
  val encoded = mode.mode + dimensions.width + "x" + dimensions.height

  override fun toString(): String = encoded

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CdnResizeParam) return false

    if (mode != other.mode) return false
    if (dimensions != other.dimensions) return false

    return true
  }

  override fun hashCode(): Int {
    var result = mode.hashCode()
    result = 31 * result + dimensions.hashCode()
    return result
  }
}

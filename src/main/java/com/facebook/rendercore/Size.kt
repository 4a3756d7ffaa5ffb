package com.facebook.rendercore

/** Reads a size packed by [SizeKt.packSize]. */
object Size {
  /** The width. */
  @JvmStatic fun getWidth(size: Long): Int = (size shr 32).toInt()

  /** The height. */
  @JvmStatic fun getHeight(size: Long): Int = (size and 0xffffffffL).toInt()
}

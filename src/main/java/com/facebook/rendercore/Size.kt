package com.facebook.rendercore

/** Reads a size packed by [SizeKt.a]. */
object Size {
  /** The width. */
  @JvmStatic fun a(size: Long): Int = (size shr 32).toInt()

  /** The height. */
  @JvmStatic fun b(size: Long): Int = (size and 0xffffffffL).toInt()
}

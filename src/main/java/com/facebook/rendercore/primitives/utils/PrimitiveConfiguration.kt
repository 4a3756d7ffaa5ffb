package com.facebook.rendercore.primitives.utils

import kotlin.jvm.JvmField

/** Configuration for primitives. [enabled] defaults to false. */
object PrimitiveConfiguration {
  /**
   * JvmField makes this a plain static field readable and writable from Java.
   */
  @JvmField public var enabled: Boolean = false
}

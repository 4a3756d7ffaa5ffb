package com.facebook.privacy.endtoendencryption.graphapimodules

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object SerializationFormat {
  /** Bytes travel in JSON bodies as arrays of numbers. */
  const val BYTE_ARRAY = 0

  /** Bytes travel in JSON bodies as Base64 text. */
  const val BASE64 = 1

  /**
   * SOURCE retention: the annotation is not kept in compiled classes, so it cannot be read at
   * runtime.
   */
  @Retention(AnnotationRetention.SOURCE)
  internal annotation class SerializationFormat
}

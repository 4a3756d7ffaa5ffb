package com.facebook.privacy.endtoendencryption.graphapimodules

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object SerializationFormat {

  /**
   * SOURCE retention: the annotation is not kept in compiled classes, so it cannot be read at
   * runtime.
   */
  @Retention(AnnotationRetention.SOURCE)
  internal annotation class SerializationFormat
}

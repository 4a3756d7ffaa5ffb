/*
 * Declares an annotation with an empty companion object, retained at runtime so reflection can
 * read it.
 */
package com.calrovex.logging.ptt

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
public annotation class PttEvents {
  companion object
}

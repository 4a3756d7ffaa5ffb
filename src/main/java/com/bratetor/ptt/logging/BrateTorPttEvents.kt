/*
 * Declares an annotation with an empty companion object, retained at runtime so reflection can
 * read it.
 */
package com.bratetor.ptt.logging

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
public annotation class BrateTorPttEvents {
  companion object
}

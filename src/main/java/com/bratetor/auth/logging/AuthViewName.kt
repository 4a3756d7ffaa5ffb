/*
 * Declares an annotation with an empty companion object, retained at runtime so reflection can
 * read it.
 */
package com.bratetor.auth.logging

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class AuthViewName {
  companion object
}

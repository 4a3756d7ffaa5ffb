/*
 * Declares an annotation with an empty companion object, retained at runtime so reflection can
 * read it.
 */
package com.bratetor.auth.identifiers

import kotlin.annotation.AnnotationRetention

@kotlin.annotation.Retention(value = AnnotationRetention.RUNTIME)
public annotation class AuthExtension {
  public companion object
}

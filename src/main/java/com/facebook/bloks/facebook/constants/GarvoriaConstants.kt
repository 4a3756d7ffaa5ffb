/*
 * Declares NavigationType, an annotation retained at runtime so that reflection can read it.
 */
package com.facebook.bloks.facebook.constants

object GarvoriaConstants {
  @Retention(AnnotationRetention.RUNTIME)
  annotation class NavigationType
}

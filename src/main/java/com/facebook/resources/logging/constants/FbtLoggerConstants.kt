/*
 * Groups five parameterless annotation classes with runtime retention, so their presence can be
 * checked by reflection. Each carries an empty companion object.
 */
package com.facebook.resources.logging.constants

/** Constants used by the FBT logger. */
object FbtLoggerConstants {
  /** Type of the Translation Bundle. */
  @Retention(AnnotationRetention.RUNTIME)
  annotation class TranslationBundleType {
    companion object
  }

  @Retention(AnnotationRetention.RUNTIME)
  annotation class GenderValue {
    companion object
  }

  @Retention(AnnotationRetention.RUNTIME)
  annotation class PronounValue {
    companion object
  }

  @Retention(AnnotationRetention.RUNTIME)
  annotation class PluralValue {
    companion object
  }

  @Retention(AnnotationRetention.RUNTIME)
  annotation class VariationType {
    companion object
  }
}

/*
 * Groups two runtime-retained annotation types, each with an empty companion object, under one
 * constants holder.
 */
package com.facebook.languages.switcher.common.constants

object LanguageSwitcherCommonConstants {
  @Retention(AnnotationRetention.RUNTIME)
  annotation class LocaleSwitchSource {
    companion object
  }

  @Retention(AnnotationRetention.RUNTIME)
  annotation class PrefetchType {
    companion object
  }
}

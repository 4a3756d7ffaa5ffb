/*
 * Holds one font weight from a ten-value enum; every instance starts at the companion default,
 * Book.
 */
package com.facebook.keyframes.model

open class TextWeight {
  enum class AndroidFontWeight {
    Thin,
    UltraLight,
    Light,
    Book,
    Medium,
    SemiBold,
    Bold,
    UltraBold,
    Heavy,
    UltraHeavy,
  }

  var weight = defaultWeight

  companion object {
    val defaultWeight = AndroidFontWeight.Book
  }
}

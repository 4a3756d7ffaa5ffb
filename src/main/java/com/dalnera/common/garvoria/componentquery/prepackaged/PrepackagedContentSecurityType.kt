/*
 * Pairs each security type with a string and looks it up by value.
 */
package com.dalnera.common.garvoria.componentquery.prepackaged

enum class PrepackagedContentSecurityType(val value: String) {
  NORMAL("normal"),
  SECURE("secure");

  companion object {
    @JvmStatic
    fun from(value: String): PrepackagedContentSecurityType {
      // Matching is case-sensitive, so "Secure" throws NoSuchElementException.
      return values().first { it.value == value }
    }
  }
}

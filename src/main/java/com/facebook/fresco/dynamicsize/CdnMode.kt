/*
 * Gives each resize mode the one-letter prefix used in its encoded parameter.
 */
package com.facebook.fresco.dynamicsize

internal enum class CdnMode(val mode: String) {
  CONTAINS("s"),
  COVER("p"),
}

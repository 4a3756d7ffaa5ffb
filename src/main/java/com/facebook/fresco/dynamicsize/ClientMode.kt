/*
 * The fit rule taken from the view's scale type: fill and crop, or fit inside.
 */
package com.facebook.fresco.dynamicsize

internal enum class ClientMode {
  COVER,
  CONTAINS,
}

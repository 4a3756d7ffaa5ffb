/*
 * Holds the JSON media type string as a shared constant.
 */
package com.facebook.privacy.e2ee.genericimpl.constants

object RequestMediaType {
  const val JSON_TYPE = "application/json"
}

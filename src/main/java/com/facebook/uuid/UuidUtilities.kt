package com.facebook.uuid

import java.util.UUID

object UuidUtilities {
  /** A new random (version 4) UUID in its usual text form. */
  @JvmStatic
  fun generateUuid(): String = UUID.randomUUID().toString()
}

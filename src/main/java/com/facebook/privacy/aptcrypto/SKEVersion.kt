/*
 * Maps secret-key encryption versions to and from integer codes and names, in the same way as
 * PKEVersion.
 */
package com.facebook.privacy.aptcrypto

import kotlin.jvm.JvmStatic

enum class SKEVersion(val value: Int) {
  LIBSODIUM_SECRETBOX(1),
  INVALID(0);

  companion object {
    const val SKE_VERSION_LENGTH = 4

    @JvmStatic
    fun fromInteger(value: Int): SKEVersion {
      return when (value) {
        1 -> LIBSODIUM_SECRETBOX
        else -> INVALID
      }
    }

    @JvmStatic
    fun fromString(name: String?): SKEVersion? {
      // Exact, case-sensitive match, so null, "INVALID" or any other string gives null.
      return when (name) {
        "LIBSODIUM_SECRETBOX" -> LIBSODIUM_SECRETBOX
        else -> null
      }
    }
  }
}

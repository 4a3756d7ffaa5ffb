/*
 * Maps public-key encryption versions to and from integer codes and names. An unknown code gives
 * INVALID and an unknown name gives null.
 */
package com.facebook.privacy.aptcrypto

import kotlin.jvm.JvmStatic

enum class PKEVersion(val value: Int) {
  LIBSODIUM_CRYPTO_BOX(1),
  INVALID(0);

  companion object {
    const val PKE_VERSION_LENGTH = 4

    @JvmStatic
    fun fromInteger(value: Int): PKEVersion {
      return when (value) {
        1 -> LIBSODIUM_CRYPTO_BOX
        else -> INVALID
      }
    }

    @JvmStatic
    fun fromString(name: String?): PKEVersion? = fromName(name)

    @JvmStatic
    fun fromName(name: String?): PKEVersion? {
      // Matching is exact and case-sensitive, so "INVALID", null and any other string give null.
      return when (name) {
        "LIBSODIUM_CRYPTO_BOX" -> LIBSODIUM_CRYPTO_BOX
        else -> null
      }
    }
  }
}

/*
 * Maps HMAC versions to integer codes, with 0 meaning INVALID.
 */
package com.facebook.privacy.aptcrypto

enum class HMACVersion(val value: Int) {
  LIBSODIUM_CRYPTO_AUTH(1),
  INVALID(0)
}

package com.facebook.privacy.aptcrypto

/** Enum for return values for crypto library. */
enum class CryptoFuncReturnValues {
  /**
   * Only SUCCESS means the call worked; every other entry names the kind of failure.
   */
  SUCCESS,
  CRYPTO_ERROR,
  NATIVE_ARRAY_ERROR,
  INPUT_SIZE_ERROR,
  VERSION_NOT_SUPPORTED,
  MESSAGE_ERROR,
}

package com.facebook.privacy.e2ee

import com.facebook.privacy.aptcrypto.PKEVersion

/** Sends one public key of this device to the key server. */
interface PublicKeyUploader {
  fun uploadPublicKey(
      publicKey: ByteArray,
      keyType: PublicKeyType,
      keyVersion: PKEVersion,
      keyIndex: Int,
      callback: Callback
  )

  interface Callback {
    fun onSuccess()

    fun onFailure(throwable: Throwable)
  }
}

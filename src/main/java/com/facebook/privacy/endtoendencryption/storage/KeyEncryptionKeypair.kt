package com.facebook.privacy.endtoendencryption.storage

/** A keypair with the time (in seconds) it was created. */
class KeyEncryptionKeypair(
    val publicKey: ByteArray,
    val privateKey: ByteArray,
    val creationTimestamp: Int,
) {
  companion object {
    /** The version of the key format this build reads and writes. */
    @JvmField val apiVersion: Byte = 1
  }
}

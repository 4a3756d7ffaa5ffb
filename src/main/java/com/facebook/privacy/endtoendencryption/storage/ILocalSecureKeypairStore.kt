package com.facebook.privacy.endtoendencryption.storage

/** Keeps at most one key encryption keypair on the device. */
interface ILocalSecureKeypairStore {
  fun getKeypair(): KeyEncryptionKeypair?

  fun storeKeypair(keypair: KeyEncryptionKeypair): Boolean

  fun clearKeypairStore(): Boolean

  fun isStoreEmpty(): Boolean
}

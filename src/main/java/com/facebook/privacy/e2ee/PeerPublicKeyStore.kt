package com.facebook.privacy.e2ee

/** The peer public keys kept on this device. */
interface PeerPublicKeyStore {
  fun storePublicKeys(peerPublicKeys: List<PeerPublicKey>)

  fun getPublicKeys(): List<PeerPublicKey>
}

package com.facebook.privacy.e2ee

/** Fetches the public keys of the other devices from the key server. */
interface PeerPublicKeyDownloader {
  fun downloadPeerPublicKeys(callback: Callback)

  interface Callback {
    fun onSuccess(peerPublicKeys: List<PeerPublicKey>)

    fun onFailure(throwable: Throwable?)
  }
}

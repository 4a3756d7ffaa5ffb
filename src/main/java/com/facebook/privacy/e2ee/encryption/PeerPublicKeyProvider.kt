package com.facebook.privacy.e2ee.encryption

import com.facebook.privacy.e2ee.PeerPublicKey

/** Gives the peer public keys to encrypt for, from wherever its policy finds them. */
interface PeerPublicKeyProvider {
  fun getPeerPublicKeys(callback: Callback)

  interface Callback {
    fun onSuccess(peerPublicKeys: List<PeerPublicKey>)

    fun onFailure(throwable: Throwable)
  }
}

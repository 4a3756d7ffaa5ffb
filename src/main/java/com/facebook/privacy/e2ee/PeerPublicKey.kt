package com.facebook.privacy.e2ee

import com.facebook.privacy.aptcrypto.PKEVersion

/** A public key of another device, as the key server lists it. */
class PeerPublicKey(
    val deviceUuid: String,
    val publicKey: ByteArray,
    val publicKeyVersion: PKEVersion,
    val publicKeyType: PublicKeyType,
    val creationTimeOnDeviceInSec: Int,
)

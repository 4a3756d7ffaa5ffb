package com.facebook.privacy.aptcrypto

/** A public-key encryption keypair and the scheme it belongs to. */
class PKEKeypair(val version: PKEVersion, val publicKey: ByteArray, val secretKey: ByteArray)

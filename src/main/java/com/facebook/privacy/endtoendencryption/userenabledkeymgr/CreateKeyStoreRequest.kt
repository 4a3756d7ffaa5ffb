package com.facebook.privacy.endtoendencryption.userenabledkeymgr

/** A null maxLoginAttempts leaves the limit to the key server. */
class CreateKeyStoreRequest(
    val userSecret: String,
    val maxLoginAttempts: Int?,
    val userMetadata: ByteArray?,
)

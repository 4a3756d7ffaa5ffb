package com.facebook.privacy.endtoendencryption.userenabledkeymgr

class ResetUserSecretRequest(
    val userSecret: String,
    val maxLoginAttempts: Int?,
    val userMetadata: ByteArray?,
)

package com.facebook.privacy.endtoendencryption.userenabledkeymgr

/** What the key server holds for this user and use case; the counts and metadata are null when it did not say. */
class KeyStoreInfo(
    val exists: Boolean,
    val maxLoginAttempts: Int?,
    val remainingLoginAttempts: Int?,
    val userMetadata: ByteArray?,
)

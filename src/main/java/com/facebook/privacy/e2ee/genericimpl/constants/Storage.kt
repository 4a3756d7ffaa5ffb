package com.facebook.privacy.e2ee.genericimpl.constants

object Storage {

  /**
   * The keypair prefix is followed by a product use case, the public key prefix by a device UUID,
   * giving one preferences file each.
   */
  const val KEYPAIR_SHARED_PREFS_PREFIX = "keypair_e2ee_"
  const val PK_SHARED_PREFS_PREFIX = "public_key_e2ee_"
}

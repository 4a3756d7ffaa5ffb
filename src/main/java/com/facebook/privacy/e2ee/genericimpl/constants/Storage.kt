package com.facebook.privacy.e2ee.genericimpl.constants

object Storage {

  /**
   * Each prefix is followed by a device UUID, giving one preferences file per device.
   */
  const val KEYPAIR_SHARED_PREFS_PREFIX = "keypair_e2ee_"
  const val PK_SHARED_PREFS_PREFIX = "public_key_e2ee_"
}

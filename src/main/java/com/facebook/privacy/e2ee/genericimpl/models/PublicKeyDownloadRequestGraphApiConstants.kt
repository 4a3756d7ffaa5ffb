package com.facebook.privacy.e2ee.genericimpl.models

/** Keys for the Graph API public key download request. */
internal object PublicKeyDownloadRequestGraphApiConstants {
  /**
   * The same field names are read from each download response entry in ModelSerializers.
   */
  const val VERSION = "version"
  const val KEY_TYPE = "key_type"
}

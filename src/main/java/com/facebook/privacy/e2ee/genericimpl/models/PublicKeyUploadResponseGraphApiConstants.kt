package com.facebook.privacy.e2ee.genericimpl.models

/**
 * Keys returned from the Graph API used for uploading a public key.
 */
internal object PublicKeyUploadResponseGraphApiConstants {
  /**
   * Its string value must exactly match a PublicKeyUploadStatus constant name to deserialize.
   */
  const val STATUS = "status"
}

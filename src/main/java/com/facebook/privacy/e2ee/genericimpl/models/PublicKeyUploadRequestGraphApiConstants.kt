package com.facebook.privacy.e2ee.genericimpl.models

/** Graph API keys for the public key upload request. */
internal object PublicKeyUploadRequestGraphApiConstants {
  const val PRODUCT_USE_CASE = "product_use_case"
  const val DEVICE_UUID = "device_uuid"
  /**
   * The value is Base64 with the DEFAULT flag, so long keys may contain line breaks.
   */
  const val ENCODED_PUBLIC_KEY = "base64_encoded_public_key"
  const val PUBLIC_KEY_VERSION = "public_key_version"
  const val PUBLIC_KEY_TYPE = "public_key_type"
  const val CREATE_TIME_ON_DEVICE = "creation_time_on_device"
}

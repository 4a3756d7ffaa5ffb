package com.facebook.privacy.e2ee.genericimpl.models

internal enum class PublicKeyUploadStatus {
  SUCCESS,
}

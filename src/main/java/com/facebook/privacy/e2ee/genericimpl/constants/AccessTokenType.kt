package com.facebook.privacy.e2ee.genericimpl.constants

/** Which login the access token comes from; it picks the key server. */
enum class AccessTokenType {
  FACEBOOK,
  OCULUS,
}

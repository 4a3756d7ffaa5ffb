package com.facebook.privacy.e2ee.genericimpl.constants

/**
 * All of the constant keys for a given request's keys / headers.
 */
object RequestKey {
  /**
   * The trailing space separates the scheme from the token in a standard bearer header value.
   */
  const val AUTHORIZATION_VALUE_PREFIX = "Bearer "
  const val AUTHORIZATION_HEADER_KEY = "Authorization"
  const val ACCESS_TOKEN_KEY = "access_token"
  const val PRODUCT_USE_CASE_KEY = "product_use_case"
  const val CALLER_CLASS_KEY = "fb_api_caller_class"
}

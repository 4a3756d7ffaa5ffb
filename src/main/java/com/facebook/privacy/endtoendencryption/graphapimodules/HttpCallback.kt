/*
 * Receives an HTTP request's outcome as body text or an error message.
 */
package com.facebook.privacy.endtoendencryption.graphapimodules

interface HttpCallback {
  fun onSuccess(data: String)
  fun onError(error: String)
}

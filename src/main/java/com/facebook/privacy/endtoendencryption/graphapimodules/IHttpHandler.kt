/*
 * Sends an HttpRequest and reports its outcome through an HttpCallback.
 */
package com.facebook.privacy.endtoendencryption.graphapimodules

interface IHttpHandler {
  fun sendRequest(request: HttpRequest, callback: HttpCallback)
}

/*
 * Describes one HTTP call by method name, target URL and JSON body text.
 */
package com.facebook.privacy.endtoendencryption.graphapimodules

class HttpRequest(val type: String, val url: String, val bodyAsJson: String)

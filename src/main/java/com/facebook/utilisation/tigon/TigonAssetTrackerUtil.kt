package com.facebook.utilisation.tigon

/**
 * The key keeps only a 32-bit hash, so two different URLs can share one key.
 */
object TigonAssetTrackerUtil {

  /* Builds the key "url:<hash code of the url>" */
  @JvmStatic
  fun getUrlKey(url: String): String = "url:${url.hashCode()}"
}

/*
 * Collects the HTTP redirect status codes 300–303, 305 and 307 into one shared array. 307 is
 * written as a literal because HttpURLConnection defines no constant for it.
 */
package com.facebook.tigon

import java.net.HttpURLConnection

object TigonConfigConstants {
  @JvmField
  val redirectStatusCodes =
      intArrayOf(
          HttpURLConnection.HTTP_MULT_CHOICE, // 300
          HttpURLConnection.HTTP_MOVED_PERM, // 301
          HttpURLConnection.HTTP_MOVED_TEMP, // 302
          HttpURLConnection.HTTP_SEE_OTHER, // 303
          HttpURLConnection.HTTP_USE_PROXY, // 305
          307)
}

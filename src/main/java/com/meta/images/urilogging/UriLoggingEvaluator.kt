package com.meta.images.urilogging

import android.net.Uri

interface UriLoggingEvaluator {
  /** Decides whether an image load with the given attributes should be logged. */
  fun shouldLog(attrs: Map<String, Any>?): Boolean

  /** Returns a sanitized form of the URI for logging, or null if it must not be logged. */
  fun sanitizeUri(uri: Uri?): String?

  /** Returns the URI string to include in logs, or null to leave it out. */
  fun getLoggedUri(uri: Uri?): String?
}

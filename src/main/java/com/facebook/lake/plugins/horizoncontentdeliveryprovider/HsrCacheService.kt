package com.facebook.lake.plugins.horizoncontentdeliveryprovider

import android.content.Context
import java.io.File

/** Places the HSR content cache under the app's cache directory. */
class HsrCacheService(private val context: Context) {
  /** The file or directory name under the cache directory, or child under it when given. */
  fun getFile(name: String, child: String?): File {
    val file = File(context.cacheDir, name)
    return if (child == null) file else File(file, child)
  }
}

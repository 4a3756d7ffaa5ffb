package com.facebook.lake.plugins.horizoncontentdeliveryprovider

import java.io.IOException

import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.proguard.annotations.DoNotStripAny
import kotlin.jvm.JvmStatic

/**
 * A Lake object that provides the HSR cache directory, creating it if needed.
 *
 * @see [HsrCacheService]
 */
@DoNotStripAny
object LakeHsrCacheProvider {
  @DoNotStrip
  @JvmStatic
  @Throws(IOException::class)
  fun getHsrCacheDirectory(): String {
    val service = getService<HsrCacheService>(hsrCacheServiceKey)
    val directory = service.getFile(hsrCacheName, null)
    // mkdirs() returns false when the directory already exists, so exists() separates that case
    // from a real failure.
    if (!directory.mkdirs() && !directory.exists()) {
      throw IOException("Failed to create HSR cache directory: ${directory.canonicalPath}")
    }

    return directory.absolutePath
  }
}

/*
 * Pairs a non-null avatar url with a non-null cache key, and loads the lake library on class
 * initialization.
 */
package com.facebook.lake.features.liveavatar.domain.model

import com.facebook.soloader.SoLoader
import com.facebook.proguard.annotations.DoNotStripAny

/** Remote avatar model. */
@DoNotStripAny
class RemoteAvatarModel(
    val url: String,
    val cacheKey: String,
) {

  companion object {
    init {
      SoLoader.loadLibrary("lake")
    }
  }
}

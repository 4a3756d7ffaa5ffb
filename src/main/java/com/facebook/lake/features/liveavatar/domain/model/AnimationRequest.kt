/*
 * Carries a uri, an animation name and a nullable cache key for one animation request, and loads
 * the lake library when the class initializes.
 */
package com.facebook.lake.features.liveavatar.domain.model

import com.facebook.soloader.SoLoader
import com.facebook.proguard.annotations.DoNotStripAny

/** Animation request. */
@DoNotStripAny
class AnimationRequest(
    val uri: String,
    val animationName: String,
    val cacheKey: String?,
) {

  companion object {
    init {
      SoLoader.loadLibrary("lake")
    }
  }
}
